/*
 * Wraps a banner item layout whose FrameLayout root holds one ShapeableImageView, and exposes both
 * as final fields. inflate builds the view tree and delegates to bind. bind checks that the image
 * child is present and otherwise throws with its resource name.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RingBannerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView bannerImg;

  public RingBannerItemBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView bannerImg) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent only supplies layout params, and a
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.ring_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, any break here means banner_img was not found, and id still
    // holds that id.
    missingId: {
      id = R.id.banner_img;
      ShapeableImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException is
      // thrown.
      return new RingBannerItemBinding((FrameLayout) rootView, bannerImg);
    }
    // getResourceName converts the missing id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
