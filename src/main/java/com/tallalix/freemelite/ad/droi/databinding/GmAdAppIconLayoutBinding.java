/*
 * Binds gm_ad_app_icon_layout, whose FrameLayout root also serves as adContainer. The inflate
 * overloads inflate the layout without attaching it, add it to a parent if asked, and pass it to
 * bind. bind casts the root first, then looks up six child IDs in order and throws a
 * NullPointerException naming the first one missing. When all six are present, it returns a
 * binding whose rootView and adContainer are the same view.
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

public final class GmAdAppIconLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same instance as rootView, because bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView adDislike;

  @NonNull
  public final ShapeableImageView adImage;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final TextView adTitle;

  /**
   * Unlike the FolderBannerLayoutBinding field of the same name, this one is a FrameLayout, and
   * the lookup in bind is typed to match.
   */
  @NonNull
  public final FrameLayout imageCardview;

  @NonNull
  public final RelativeLayout ttAdLogo;

  @NonNull
  public static GmAdAppIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attaching off, the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmAdAppIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.gm_ad_app_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private GmAdAppIconLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView adDislike,
      @NonNull ShapeableImageView adImage, @NonNull TextView adSource, @NonNull TextView adTitle,
      @NonNull FrameLayout imageCardview, @NonNull RelativeLayout ttAdLogo) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adDislike = adDislike;
    this.adImage = adImage;
    this.adSource = adSource;
    this.adTitle = adTitle;
    this.imageCardview = imageCardview;
    this.ttAdLogo = ttAdLogo;
  }

  @NonNull
  public static GmAdAppIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing child can be reported. Every break below follows an
      // assignment to id, so the error path always has an ID to resolve.
      FrameLayout adContainer = (FrameLayout) rootView;

      id = R.id.ad_dislike;
      ImageView adDislike = ViewBindings.findChildViewById(rootView, id);
      if (adDislike == null) {
        break missingId;
      }

      id = R.id.ad_image;
      // The local type makes this lookup a checked cast, so a view with ad_image that is not a
      // ShapeableImageView throws ClassCastException.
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

      return new GmAdAppIconLayoutBinding((FrameLayout) rootView, adContainer, adDislike, adImage,
          adSource, adTitle, imageCardview, ttAdLogo);
    }
    // The stored ID becomes package:type/name. For example, if tt_ad_logo is the only one absent,
    // the five earlier lookups succeed and the message names tt_ad_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
