/*
 * Holds typed references to the views of the launcher_gm_interstial_layout resource, whose root is
 * a FrameLayout. Both inflate methods end in bind, and callers holding an existing view tree can
 * call bind directly. bind looks up eleven required children by id in a fixed order and builds an
 * instance only when all are found; otherwise it throws, naming the first absent id. The
 * constructor is private and only bind calls it, so every public field of an instance is a
 * non-null view from one tree.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * A view binding is a class that contains direct references to all views in a layout
 * that have an ID. This allows for type safe access to views.
 */
public final class LauncherGmInterstialLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adButton;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ShapeableImageView adIcon;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final LinearLayout adNativeDownload;

  @NonNull
  public final TextView adPermission;

  @NonNull
  public final TextView adPrivacy;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final TextView adVersion;

  @NonNull
  public final RelativeLayout ttAdLogo;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private LauncherGmInterstialLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView adButton,
      @NonNull LinearLayout adContainer, @NonNull ShapeableImageView adIcon,
      @NonNull ImageView adImage, @NonNull LinearLayout adNativeDownload,
      @NonNull TextView adPermission, @NonNull TextView adPrivacy, @NonNull TextView adSource,
      @NonNull TextView adTitle, @NonNull TextView adVersion, @NonNull RelativeLayout ttAdLogo) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adContainer = adContainer;
    this.adIcon = adIcon;
    this.adImage = adImage;
    this.adNativeDownload = adNativeDownload;
    this.adPermission = adPermission;
    this.adPrivacy = adPrivacy;
    this.adSource = adSource;
    this.adTitle = adTitle;
    this.adVersion = adVersion;
    this.ttAdLogo = ttAdLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherGmInterstialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached, so the
    // caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherGmInterstialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only supplies matching layout params, and
    // attaching is done below, so this returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.launcher_gm_interstial_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherGmInterstialLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the missing view. If
    // ad_icon is absent but ad_button and ad_container exist, id ends as R.id.ad_icon and the
    // later views are never searched.
    missingId: {
      id = R.id.ad_button;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of the missing-view error.
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ShapeableImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_native_download;
      LinearLayout adNativeDownload = ViewBindings.findChildViewById(rootView, id);
      if (adNativeDownload == null) {
        break missingId;
      }

      id = R.id.ad_permission;
      TextView adPermission = ViewBindings.findChildViewById(rootView, id);
      if (adPermission == null) {
        break missingId;
      }

      id = R.id.ad_privacy;
      TextView adPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (adPrivacy == null) {
        break missingId;
      }

      id = R.id.ad_source;
      TextView adSource = ViewBindings.findChildViewById(rootView, id);
      if (adSource == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.ad_version;
      TextView adVersion = ViewBindings.findChildViewById(rootView, id);
      if (adVersion == null) {
        break missingId;
      }

      id = R.id.tt_ad_logo;
      RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ttAdLogo == null) {
        break missingId;
      }

      // The passed root must be a FrameLayout; any other class throws ClassCastException even when
      // every child was found.
      return new LauncherGmInterstialLayoutBinding((FrameLayout) rootView, adButton, adContainer,
          adIcon, adImage, adNativeDownload, adPermission, adPrivacy, adSource, adTitle,
          adVersion, ttAdLogo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
