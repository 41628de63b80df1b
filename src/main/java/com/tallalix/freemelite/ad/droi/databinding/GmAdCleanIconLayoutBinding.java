/*
 * Binds the inflated gm_ad_clean_icon_layout tree to eight typed child views, held as final fields
 * so callers skip repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id and then either calls the private constructor or
 * throws. Since only bind reaches the constructor, every instance holds a non-null reference in
 * each field. Each reference is the view found at bind time, even if the hierarchy changes later.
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

public final class GmAdCleanIconLayoutBinding implements ViewBinding {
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
  public final TextView adTitle;

  @NonNull
  public final FrameLayout imageCardview;

  @NonNull
  public final RelativeLayout ttAdLogo;

  /**
   * Private so that bind, after finding every argument, is the only way to build an instance.
   */
  private GmAdCleanIconLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView adButton,
      @NonNull RelativeLayout adContainer, @NonNull ImageView adDislike,
      @NonNull ShapeableImageView adImage, @NonNull TextView adSource, @NonNull TextView adTitle,
      @NonNull FrameLayout imageCardview, @NonNull RelativeLayout ttAdLogo) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adContainer = adContainer;
    this.adDislike = adDislike;
    this.adImage = adImage;
    this.adSource = adSource;
    this.adTitle = adTitle;
    this.imageCardview = imageCardview;
    this.ttAdLogo = ttAdLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmAdCleanIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_ attributes get no LayoutParams, so whoever adds
    // the root to a container must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmAdCleanIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because attaching through LayoutInflater returns the
    // parent instead of the inflated root that bind needs; a non-null parent is still used to
    // build the root's LayoutParams.
    View root = inflater.inflate(R.layout.gm_ad_clean_icon_layout, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation attaches it while keeping the inflated root in
      // hand for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmAdCleanIconLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if ad_button is found but
    // ad_container is not, id holds ad_container, the later ids are never searched and the message
    // names only ad_container.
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

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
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

      // The FrameLayout cast runs only after all eight lookups succeed.
      return new GmAdCleanIconLayoutBinding((FrameLayout) rootView, adButton, adContainer,
          adDislike, adImage, adSource, adTitle, imageCardview, ttAdLogo);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
