/*
 * Keeps direct references to a video list item layout: a LinearLayout root holding a
 * ShapeableImageView and two TextViews. The inflate overloads build the view tree and pass it to
 * bind. bind looks up each child once by id and stores it in a final field. It fails with the
 * resource name of the first absent child, so every field of a returned binding is set.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class VideoItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView videoBg;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView vip;

  public VideoItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView videoBg, @NonNull TextView videoTitle, @NonNull TextView vip) {
    this.rootView = rootView;
    this.videoBg = videoBg;
    this.videoTitle = videoTitle;
    this.vip = vip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; parent only supplies layout params, and addView attaches
    // afterwards, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.video_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it naming the first missing child, checked
    // in the order video_bg, video_title, vip.
    missingId: {
      id = R.id.video_bg;
      ShapeableImageView videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new VideoItemLayoutBinding((LinearLayout) rootView, videoBg, videoTitle, vip);
    }
    // Reached only through a break; getResourceName converts the missing id into readable text for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
