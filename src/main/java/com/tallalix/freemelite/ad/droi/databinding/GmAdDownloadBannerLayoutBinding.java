/*
 * Binds the gm_ad_download_banner_layout hierarchy to ten typed child views held as final fields.
 * Its ids and view types match GmAdCommonBannerLayoutBinding, but it inflates a different layout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind checks each required
 * id in a fixed order and either builds the binding through the private constructor or throws
 * naming the first missing id. Each instance therefore has a non-null view in every field.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class GmAdDownloadBannerLayoutBinding implements ViewBinding {
  /**
   * Comes from casting the bound view in bind, so the layout root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adButton;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView adDislike;

  @NonNull
  public final ShapeableImageView adImage;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final ImageView adTipImage;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final FrameLayout btnLayout;

  @NonNull
  public final FrameLayout imageCardview;

  @NonNull
  public final RelativeLayout ttAdLogo;

  /**
   * Private so an instance exists only after bind has found each of the ten views.
   */
  private GmAdDownloadBannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView adButton, @NonNull RelativeLayout adContainer, @NonNull ImageView adDislike,
      @NonNull ShapeableImageView adImage, @NonNull TextView adSource,
      @NonNull ImageView adTipImage, @NonNull TextView adTitle, @NonNull FrameLayout btnLayout,
      @NonNull FrameLayout imageCardview, @NonNull RelativeLayout ttAdLogo) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adContainer = adContainer;
    this.adDislike = adDislike;
    this.adImage = adImage;
    this.adSource = adSource;
    this.adTipImage = adTipImage;
    this.adTitle = adTitle;
    this.btnLayout = btnLayout;
    this.imageCardview = imageCardview;
    this.ttAdLogo = ttAdLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns FrameLayout, the type bind cast the root to, so callers can use FrameLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static GmAdDownloadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no LayoutParams from a container until the caller adds
    // it with some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmAdDownloadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach: an attaching inflate would return the
    // parent, and bind needs the layout's own root; the parent is still used for the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.gm_ad_download_banner_layout, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the inflated view that bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmAdDownloadBannerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Each miss ends the search: if ad_image is missing, id holds ad_image, ad_source and the
    // later ids are never looked up, and the exception names only ad_image.
    missingId: {
      id = R.id.ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      id = R.id.ad_container;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_dislike;
      ImageView adDislike = ViewBindings.findChildViewById(rootView, id);
      if (adDislike == null) {
        break missingId;
      }

      id = R.id.ad_image;
      ShapeableImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_source;
      TextView adSource = ViewBindings.findChildViewById(rootView, id);
      if (adSource == null) {
        break missingId;
      }

      id = R.id.ad_tip_image;
      ImageView adTipImage = ViewBindings.findChildViewById(rootView, id);
      if (adTipImage == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      FrameLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.image_cardview;
      FrameLayout imageCardview = ViewBindings.findChildViewById(rootView, id);
      if (imageCardview == null) {
        break missingId;
      }

      id = R.id.tt_ad_logo;
      RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (ttAdLogo == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast to FrameLayout is the last step that
      // can fail.
      return new GmAdDownloadBannerLayoutBinding((FrameLayout) rootView, adButton, adContainer,
          adDislike, adImage, adSource, adTipImage, adTitle, btnLayout, imageCardview, ttAdLogo);
    }
    // Turns the numeric id into its package:type/entry resource name so the thrown message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
