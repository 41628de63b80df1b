/*
 * Builds typed references to the views of the dialog_activity layout and keeps them as final
 * fields, so callers can reach each view directly. Both inflate overloads build the view tree from
 * the layout resource and hand its root to bind. bind looks up twenty-six child ids in a fixed
 * order, and when every lookup succeeds it passes the views, with the root cast to LinearLayout,
 * into the constructor. Because the fields are final and set once, a binding stays tied to the
 * tree it was built from. If any id is absent, bind throws rather than returning a partly filled
 * binding.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.newssource.R;
import com.tallalix.thridprovider.view.DownloadTextView;
import com.tallalix.thridprovider.view.ExpandableTextView;
import com.tallalix.thridprovider.view.TextProgressBar;

/**
 * Meets the ViewBinding contract by returning from getRoot the LinearLayout stored at
 * construction.
 */
public final class DialogActivityBinding implements ViewBinding {
  /**
   * Top-level view of the bound tree: it is the same object passed to bind, cast to LinearLayout,
   * and is not a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView appCatename;

  @NonNull
  public final ScrollView appContent;

  @NonNull
  public final TextView appDeveloper;

  @NonNull
  public final LinearLayout appHead;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appInstallCount;

  /**
   * Typed as ExpandableTextView, so the view with id app_intro must be that class or a subclass; a
   * different class makes the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView appIntro;

  @NonNull
  public final RecyclerView appPictures;

  @NonNull
  public final TextView appSize;

  /**
   * appStar1 through appStar5 are five separate fields bound to app_star_1 to app_star_5, not an
   * array, so code that updates all five must name each one.
   */
  @NonNull
  public final ImageView appStar1;

  @NonNull
  public final ImageView appStar2;

  @NonNull
  public final ImageView appStar3;

  @NonNull
  public final ImageView appStar4;

  @NonNull
  public final ImageView appStar5;

  @NonNull
  public final TextView appTime;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView appVersion;

  /**
   * Like appIntro and progressbarId, this field has a custom view type, so the view under
   * bottom_btn must be a DownloadTextView.
   */
  @NonNull
  public final DownloadTextView bottomBtn;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RelativeLayout permissionId;

  @NonNull
  public final RelativeLayout privacyId;

  @NonNull
  public final TextProgressBar progressbarId;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView title;

  /**
   * Stores each argument unchanged and checks none of them itself. The non-null promise comes from
   * bind, which calls this only after every lookup returned a view, so a direct caller must keep
   * the same promise.
   */
  public DialogActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView appCatename,
      @NonNull ScrollView appContent, @NonNull TextView appDeveloper,
      @NonNull LinearLayout appHead, @NonNull ImageView appIcon, @NonNull TextView appInstallCount,
      @NonNull ExpandableTextView appIntro, @NonNull RecyclerView appPictures,
      @NonNull TextView appSize, @NonNull ImageView appStar1, @NonNull ImageView appStar2,
      @NonNull ImageView appStar3, @NonNull ImageView appStar4, @NonNull ImageView appStar5,
      @NonNull TextView appTime, @NonNull TextView appTitle, @NonNull TextView appVersion,
      @NonNull DownloadTextView bottomBtn, @NonNull FrameLayout bottomLayout,
      @NonNull ImageView close, @NonNull RelativeLayout permissionId,
      @NonNull RelativeLayout privacyId, @NonNull TextProgressBar progressbarId,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView title) {
    this.rootView = rootView;
    this.appCatename = appCatename;
    this.appContent = appContent;
    this.appDeveloper = appDeveloper;
    this.appHead = appHead;
    this.appIcon = appIcon;
    this.appInstallCount = appInstallCount;
    this.appIntro = appIntro;
    this.appPictures = appPictures;
    this.appSize = appSize;
    this.appStar1 = appStar1;
    this.appStar2 = appStar2;
    this.appStar3 = appStar3;
    this.appStar4 = appStar4;
    this.appStar5 = appStar5;
    this.appTime = appTime;
    this.appTitle = appTitle;
    this.appVersion = appVersion;
    this.bottomBtn = bottomBtn;
    this.bottomLayout = bottomLayout;
    this.close = close;
    this.permissionId = permissionId;
    this.privacyId = privacyId;
    this.progressbarId = progressbarId;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.title = title;
  }

  /**
   * Returns the same LinearLayout on every call; every bound child field lives inside this tree,
   * so this is the view to place in a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment. Without a parent, the root's
   * layout_ attributes are not turned into LayoutParams until the root is added somewhere.
   */
  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates dialog_activity and binds it. When attachToParent is true, parent must be non-null,
   * because it is dereferenced to add the root.
   */
  @NonNull
  public static DialogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply LayoutParams for the root without
    // adding it. Inflate then returns the layout's own root instead of parent, and that root is
    // what bind needs.
    View root = inflater.inflate(R.layout.dialog_activity, parent, false);
    // The root is added to the end of parent's children before bind runs, so if bind then throws,
    // the view is still attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing tree, such as one inflated elsewhere. rootView must be a LinearLayout whose
   * descendants hold all twenty-six ids, or this method throws.
   */
  @NonNull
  public static DialogActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks past the return to the error
    // lines below. The block ends in a return, so the error lines run only after a break.
    missingId: {
      id = R.id.app_catename;
      // findChildViewById returns null when no view under rootView has this id. Its return type is
      // taken from the variable, so a view of the wrong class under this id throws
      // ClassCastException instead of yielding null.
      TextView appCatename = ViewBindings.findChildViewById(rootView, id);
      if (appCatename == null) {
        break missingId;
      }

      id = R.id.app_content;
      ScrollView appContent = ViewBindings.findChildViewById(rootView, id);
      if (appContent == null) {
        break missingId;
      }

      id = R.id.app_developer;
      TextView appDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (appDeveloper == null) {
        break missingId;
      }

      id = R.id.app_head;
      LinearLayout appHead = ViewBindings.findChildViewById(rootView, id);
      if (appHead == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_install_count;
      TextView appInstallCount = ViewBindings.findChildViewById(rootView, id);
      if (appInstallCount == null) {
        break missingId;
      }

      id = R.id.app_intro;
      ExpandableTextView appIntro = ViewBindings.findChildViewById(rootView, id);
      if (appIntro == null) {
        break missingId;
      }

      id = R.id.app_pictures;
      RecyclerView appPictures = ViewBindings.findChildViewById(rootView, id);
      if (appPictures == null) {
        break missingId;
      }

      id = R.id.app_size;
      TextView appSize = ViewBindings.findChildViewById(rootView, id);
      if (appSize == null) {
        break missingId;
      }

      id = R.id.app_star_1;
      ImageView appStar1 = ViewBindings.findChildViewById(rootView, id);
      if (appStar1 == null) {
        break missingId;
      }

      id = R.id.app_star_2;
      ImageView appStar2 = ViewBindings.findChildViewById(rootView, id);
      if (appStar2 == null) {
        break missingId;
      }

      id = R.id.app_star_3;
      ImageView appStar3 = ViewBindings.findChildViewById(rootView, id);
      if (appStar3 == null) {
        break missingId;
      }

      id = R.id.app_star_4;
      ImageView appStar4 = ViewBindings.findChildViewById(rootView, id);
      if (appStar4 == null) {
        break missingId;
      }

      id = R.id.app_star_5;
      ImageView appStar5 = ViewBindings.findChildViewById(rootView, id);
      if (appStar5 == null) {
        break missingId;
      }

      id = R.id.app_time;
      TextView appTime = ViewBindings.findChildViewById(rootView, id);
      if (appTime == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.bottom_btn;
      DownloadTextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.permissionId;
      RelativeLayout permissionId = ViewBindings.findChildViewById(rootView, id);
      if (permissionId == null) {
        break missingId;
      }

      id = R.id.privacyId;
      RelativeLayout privacyId = ViewBindings.findChildViewById(rootView, id);
      if (privacyId == null) {
        break missingId;
      }

      id = R.id.progressbar_id;
      TextProgressBar progressbarId = ViewBindings.findChildViewById(rootView, id);
      if (progressbarId == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views; the cast requires the layout's
      // root element to be a LinearLayout.
      return new DialogActivityBinding((LinearLayout) rootView, appCatename, appContent,
          appDeveloper, appHead, appIcon, appInstallCount, appIntro, appPictures, appSize, appStar1,
          appStar2, appStar3, appStar4, appStar5, appTime, appTitle, appVersion, bottomBtn,
          bottomLayout, close, permissionId, privacyId, progressbarId, textView3, textView4, title);
    }
    // Turns the numeric id into its full resource name, so a missing app_time is reported in the
    // form package:id/app_time. Only the first missing id in lookup order is reported; ids after
    // it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout does not match this binding. It is thrown as a NullPointerException,
    // so a caller that catches by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
