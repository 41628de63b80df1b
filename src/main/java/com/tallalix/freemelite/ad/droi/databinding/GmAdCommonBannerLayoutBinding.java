/*
 * Binds the gm_ad_common_banner_layout hierarchy to ten typed child views, including a tip image
 * and a button container, each kept as a final field. Control always ends in bind. The inflate
 * overloads only inflate the layout and hand its root to bind. bind searches the children in a
 * fixed order and either builds the binding or throws on the first missing id. The constructor is
 * private, so no instance can exist with a null view field. The root must be a FrameLayout,
 * because bind casts it to one.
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

public final class GmAdCommonBannerLayoutBinding implements ViewBinding {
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
   * Takes the views in the order bind found them; only bind calls it, so every argument has
   * already been checked for null.
   */
  private GmAdCommonBannerLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView adButton,
      @NonNull RelativeLayout adContainer, @NonNull ImageView adDislike,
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
    // Narrows ViewBinding's View return type to FrameLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static GmAdCommonBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the root keeps no LayoutParams from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmAdCommonBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with attach returns the
    // parent, not this layout's root; the parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.gm_ad_common_banner_layout, parent, false);
    if (attachToParent) {
      // The manual addView gives the same attachment that inflate would have done, while root
      // stays the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmAdCommonBannerLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Example: if the first six ids resolve but ad_title is missing, id holds ad_title when the
    // block is left, btn_layout and the rest are never looked up, and only ad_title appears in the
    // message.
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

      // Reached only when all ten lookups found a view; the FrameLayout cast is the last check and
      // throws ClassCastException if the root is some other view type.
      return new GmAdCommonBannerLayoutBinding((FrameLayout) rootView, adButton, adContainer,
          adDislike, adImage, adSource, adTipImage, adTitle, btnLayout, imageCardview, ttAdLogo);
    }
    // The numeric id becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
