/*
 * Holds typed references to the views of the rightscreen_big_item_ad resource, whose root is a
 * NativeSelfRenderAdContainer that also serves as adContainer. inflate builds the tree and passes
 * it to bind, which finds two image children by id. An instance is built only when both exist;
 * otherwise bind throws, naming the first missing id.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvezo.polyunion.view.NativeSelfRenderAdContainer;
import com.tallalix.freemelite.ad.droi.R;

/**
 * A view binding is a class that contains direct references to all views in a layout
 * that have an ID. This allows for type safe access to views.
 */
public final class RightscreenBigItemAdBinding implements ViewBinding {
  @NonNull
  private final NativeSelfRenderAdContainer rootView;

  /**
   * Same object as the private root; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final NativeSelfRenderAdContainer adContainer;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView rightAdTag;

  /**
   * Only bind calls this, passing the root for both rootView and adContainer.
   */
  private RightscreenBigItemAdBinding(@NonNull NativeSelfRenderAdContainer rootView,
      @NonNull NativeSelfRenderAdContainer adContainer, @NonNull ImageView adImage,
      @NonNull ImageView rightAdTag) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.rightAdTag = rightAdTag;
  }

  @Override
  @NonNull
  public NativeSelfRenderAdContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static RightscreenBigItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RightscreenBigItemAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root; a parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.rightscreen_big_item_ad, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RightscreenBigItemAdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class throws ClassCastException even
      // when both image views are missing.
      NativeSelfRenderAdContainer adContainer = (NativeSelfRenderAdContainer) rootView;

      // If ad_image is missing, the break leaves id as R.id.ad_image and right_ad_tag is not
      // searched.
      id = R.id.ad_image;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.right_ad_tag;
      ImageView rightAdTag = ViewBindings.findChildViewById(rootView, id);
      if (rightAdTag == null) {
        break missingId;
      }

      return new RightscreenBigItemAdBinding((NativeSelfRenderAdContainer) rootView, adContainer,
          adImage, rightAdTag);
    }
    // Names the first missing id by its resource name; a missing right_ad_tag is reported only
    // when ad_image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
