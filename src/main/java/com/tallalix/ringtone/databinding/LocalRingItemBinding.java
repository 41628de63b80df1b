/*
 * Binds one local_ring_item row: a LinearLayout root holding a title, two other text views, a play
 * image, a description LinearLayout and a FrameLayout container. The one-argument inflate builds a
 * detached row, and the three-argument form inflates against a parent. Both pass the root to bind,
 * which resolves the six children by id and throws if any is absent. The resulting object holds
 * only references to the views it was built from.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class LocalRingItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView audioItemAword;

  @NonNull
  public final LinearLayout audioItemDesLayout;

  @NonNull
  public final TextView audioItemTitle;

  @NonNull
  public final TextView audioModify;

  @NonNull
  public final ImageView audioPlayImg;

  @NonNull
  public final FrameLayout container;

  public LocalRingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView audioItemAword,
      @NonNull LinearLayout audioItemDesLayout, @NonNull TextView audioItemTitle,
      @NonNull TextView audioModify, @NonNull ImageView audioPlayImg,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.audioItemAword = audioItemAword;
    this.audioItemDesLayout = audioItemDesLayout;
    this.audioItemTitle = audioItemTitle;
    this.audioModify = audioModify;
    this.audioPlayImg = audioPlayImg;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalRingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false means the row root gets no layout params from a container; use the
    // three-argument form when a parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalRingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this call returns the row itself, which bind needs.
    // When attachToParent is true the row is added by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.local_ring_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalRingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audio_item_aword;
      TextView audioItemAword = ViewBindings.findChildViewById(rootView, id);
      if (audioItemAword == null) {
        break missingId;
      }

      id = R.id.audio_item_des_layout;
      LinearLayout audioItemDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioItemDesLayout == null) {
        break missingId;
      }

      id = R.id.audio_item_title;
      TextView audioItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioItemTitle == null) {
        break missingId;
      }

      id = R.id.audio_modify;
      TextView audioModify = ViewBindings.findChildViewById(rootView, id);
      if (audioModify == null) {
        break missingId;
      }

      id = R.id.audio_play_img;
      ImageView audioPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayImg == null) {
        break missingId;
      }

      // The generic lookup infers FrameLayout from the assignment, so a view under container of
      // another class fails here with a ClassCastException rather than at use.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new LocalRingItemBinding((LinearLayout) rootView, audioItemAword, audioItemDesLayout,
          audioItemTitle, audioModify, audioPlayImg, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
