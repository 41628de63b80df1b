/*
 * Holds typed references to the views of the launcher_interstial_layout resource, whose root is a
 * NativeSelfRenderAdContainer. The inflate methods create the tree and hand it to bind, which
 * collects ten children by id and reuses the root itself as adContainer. An instance is built only
 * when every lookup succeeds; otherwise bind throws, naming the first absent id in its fixed
 * order. The private constructor means every public field of an instance is non-null.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvezo.polyunion.view.NativeSelfRenderAdContainer;
import com.tallalix.freemelite.ad.droi.R;

/**
 * A view binding is a class that contains direct references to all views in a layout
 * that have an ID. This allows for type safe access to views.
 */
public final class LauncherInterstialLayoutBinding implements ViewBinding {
  /**
   * Refers to the same object as adContainer, because bind passes the root for both.
   */
  @NonNull
  private final NativeSelfRenderAdContainer rootView;

  @NonNull
  public final ImageView adBigImage;

  @NonNull
  public final TextView adButton;

  /**
   * Not looked up by id; bind assigns the cast root here, so it equals getRoot.
   */
  @NonNull
  public final NativeSelfRenderAdContainer adContainer;

  @NonNull
  public final TextView adNativeAuthor;

  @NonNull
  public final LinearLayout adNativeDownload;

  @NonNull
  public final TextView adNativePermission;

  @NonNull
  public final TextView adNativePrivacy;

  @NonNull
  public final TextView adNativeVersion;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView imageCardview;

  /**
   * Reachable only from bind, which supplies the root twice, as rootView and as adContainer.
   */
  private LauncherInterstialLayoutBinding(@NonNull NativeSelfRenderAdContainer rootView,
      @NonNull ImageView adBigImage, @NonNull TextView adButton,
      @NonNull NativeSelfRenderAdContainer adContainer, @NonNull TextView adNativeAuthor,
      @NonNull LinearLayout adNativeDownload, @NonNull TextView adNativePermission,
      @NonNull TextView adNativePrivacy, @NonNull TextView adNativeVersion,
      @NonNull TextView adTitle, @NonNull ImageView iconImage, @NonNull CardView imageCardview) {
    this.rootView = rootView;
    this.adBigImage = adBigImage;
    this.adButton = adButton;
    this.adContainer = adContainer;
    this.adNativeAuthor = adNativeAuthor;
    this.adNativeDownload = adNativeDownload;
    this.adNativePermission = adNativePermission;
    this.adNativePrivacy = adNativePrivacy;
    this.adNativeVersion = adNativeVersion;
    this.adTitle = adTitle;
    this.iconImage = iconImage;
    this.imageCardview = imageCardview;
  }

  @Override
  @NonNull
  public NativeSelfRenderAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherInterstialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherInterstialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the NativeSelfRenderAdContainer root rather than
    // the parent; attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.launcher_interstial_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherInterstialLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id first, so a break leaves id naming the missing view. With
    // ad_native_version absent, the author, download, permission and privacy lookups pass, id
    // becomes R.id.ad_native_version and the search stops.
    missingId: {
      id = R.id.ad_big_image;
      ImageView adBigImage = ViewBindings.findChildViewById(rootView, id);
      if (adBigImage == null) {
        break missingId;
      }

      id = R.id.ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      // This cast runs only after ad_big_image and ad_button are found. If either is missing, the
      // missing-view error is thrown first; otherwise a root of another class throws
      // ClassCastException here, before the remaining lookups.
      NativeSelfRenderAdContainer adContainer = (NativeSelfRenderAdContainer) rootView;

      id = R.id.ad_native_author;
      TextView adNativeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (adNativeAuthor == null) {
        break missingId;
      }

      id = R.id.ad_native_download;
      LinearLayout adNativeDownload = ViewBindings.findChildViewById(rootView, id);
      if (adNativeDownload == null) {
        break missingId;
      }

      id = R.id.ad_native_permission;
      TextView adNativePermission = ViewBindings.findChildViewById(rootView, id);
      if (adNativePermission == null) {
        break missingId;
      }

      id = R.id.ad_native_privacy;
      TextView adNativePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (adNativePrivacy == null) {
        break missingId;
      }

      id = R.id.ad_native_version;
      TextView adNativeVersion = ViewBindings.findChildViewById(rootView, id);
      if (adNativeVersion == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.image_cardview;
      // CardView comes from the androidx cardview library; a view with this id of another class
      // fails the assignment cast.
      CardView imageCardview = ViewBindings.findChildViewById(rootView, id);
      if (imageCardview == null) {
        break missingId;
      }

      return new LauncherInterstialLayoutBinding((NativeSelfRenderAdContainer) rootView, adBigImage,
          adButton, adContainer, adNativeAuthor, adNativeDownload, adNativePermission,
          adNativePrivacy, adNativeVersion, adTitle, iconImage, imageCardview);
    }
    // Converts the stored numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
