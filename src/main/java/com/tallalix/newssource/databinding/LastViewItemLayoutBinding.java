/*
 * Maps the last_view_item_layout tree onto final fields: a RelativeLayout root and nine views
 * found by id beneath it. inflate builds the tree from the layout resource and passes its root to
 * bind. bind fetches app_cardview through content_layout in order and stops at the first id it
 * cannot find, throwing a NullPointerException that names it. If every id is found, it builds the
 * binding in one constructor call.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.newssource.R;
import com.tallalix.thridprovider.downloadapk._new.SmallDownloadTextView;

public final class LastViewItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView appCardview;

  @NonNull
  public final TextView appDes;

  @NonNull
  public final ImageView appIcon;

  /**
   * Typed as SmallDownloadTextView, so the view under app_install_action must be that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SmallDownloadTextView appInstallAction;

  @NonNull
  public final TextView appSize;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView appUpdate;

  /**
   * Declared as a plain View, so any view class under app_view satisfies the lookup; a caller that
   * needs a narrower type has to cast.
   */
  @NonNull
  public final View appView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Stores each argument as given with no checks of its own; bind supplies only views it found.
   */
  public LastViewItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CardView appCardview,
      @NonNull TextView appDes, @NonNull ImageView appIcon,
      @NonNull SmallDownloadTextView appInstallAction, @NonNull TextView appSize,
      @NonNull TextView appTitle, @NonNull TextView appUpdate, @NonNull View appView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.appCardview = appCardview;
    this.appDes = appDes;
    this.appIcon = appIcon;
    this.appInstallAction = appInstallAction;
    this.appSize = appSize;
    this.appTitle = appTitle;
    this.appUpdate = appUpdate;
    this.appView = appView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not converted into LayoutParams
   * until it is added to a container.
   */
  @NonNull
  public static LastViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's own root rather than parent; parent,
    // when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.last_view_item_layout, parent, false);
    // If attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants contain all nine ids below.
   */
  @NonNull
  public static LastViewItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error lines, with id still holding the missing
    // id.
    missingId: {
      id = R.id.app_cardview;
      CardView appCardview = ViewBindings.findChildViewById(rootView, id);
      if (appCardview == null) {
        break missingId;
      }

      id = R.id.app_des;
      TextView appDes = ViewBindings.findChildViewById(rootView, id);
      if (appDes == null) {
        break missingId;
      }

      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_install_action;
      SmallDownloadTextView appInstallAction = ViewBindings.findChildViewById(rootView, id);
      if (appInstallAction == null) {
        break missingId;
      }

      id = R.id.app_size;
      TextView appSize = ViewBindings.findChildViewById(rootView, id);
      if (appSize == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.app_update;
      TextView appUpdate = ViewBindings.findChildViewById(rootView, id);
      if (appUpdate == null) {
        break missingId;
      }

      id = R.id.app_view;
      View appView = ViewBindings.findChildViewById(rootView, id);
      if (appView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Runs only when all nine views were found; the cast requires the layout root to be a
      // RelativeLayout.
      return new LastViewItemLayoutBinding((RelativeLayout) rootView, appCardview, appDes, appIcon,
          appInstallAction, appSize, appTitle, appUpdate, appView, contentLayout);
    }
    // Names only the first missing id in lookup order. For example, a missing app_des is reported
    // while app_icon and the ids after it go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
