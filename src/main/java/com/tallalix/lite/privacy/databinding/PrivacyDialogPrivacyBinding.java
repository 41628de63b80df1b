/*
 * Exposes the views of the privacy consent dialog layout as typed, final fields. A caller inflates
 * through either inflate overload, which ends in bind, or hands an already inflated root to bind.
 * bind searches the root for nine required children in a fixed order and stops at the first one
 * that is missing. It then turns that id into a resource name for the NullPointerException
 * message. The root must be a LinearLayout, and it fills both rootLayout and layout.
 */
package com.tallalix.lite.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.lite.privacy.R;

public final class PrivacyDialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * Same object as rootLayout; both come from casting rootView.
   */
  @NonNull
  public final LinearLayout layout;

  /**
   * The permission list this dialog displays, filled elsewhere.
   */
  @NonNull
  public final RecyclerView permissionInfos;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View space;

  public PrivacyDialogPrivacyBinding(@NonNull LinearLayout rootLayout,
      @NonNull CheckBox agreeCheckBox, @NonNull LinearLayout layout,
      @NonNull RecyclerView permissionInfos, @NonNull NestedScrollView scrollView,
      @NonNull TextView agreeText, @NonNull TextView contentText, @NonNull TextView disagreeText,
      @NonNull TextView secondTitle, @NonNull TextView title, @NonNull View space) {
    this.rootLayout = rootLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.layout = layout;
    this.permissionInfos = permissionInfos;
    this.scrollView = scrollView;
    this.agreeText = agreeText;
    this.contentText = contentText;
    this.disagreeText = disagreeText;
    this.secondTitle = secondTitle;
    this.title = title;
    this.space = space;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PrivacyDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params; the caller attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately; a null parent with
    // attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.privacy_dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so the break path knows which view was
    // absent.
    missingId: {
      // The checkbox is checked before the root is cast, so when it is missing the error names
      // cb_agree even if the root is not a LinearLayout.
      id = R.id.cb_agree;
      CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is some other ViewGroup.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.rv_permission_infos;
      RecyclerView permissionInfos = ViewBindings.findChildViewById(rootView, id);
      if (permissionInfos == null) {
        break missingId;
      }

      id = R.id.sv;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView disagreeText = ViewBindings.findChildViewById(rootView, id);
      if (disagreeText == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The final lookup, so every other view has already been found when this one is checked.
      id = R.id.v_space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new PrivacyDialogPrivacyBinding((LinearLayout) rootView, agreeCheckBox, layout,
          permissionInfos, scrollView, agreeText, contentText, disagreeText, secondTitle, title,
          space);
    }
    // Example: if tv_content and tv_title are both missing, tv_content is checked first and is the
    // only one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
