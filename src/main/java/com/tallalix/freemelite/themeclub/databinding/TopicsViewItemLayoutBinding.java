/*
 * Binds the views of topics_view_item_layout to typed fields: the LinearLayout root, which is also
 * stored as container, and a ShapeableImageView found by the topics_image id. Each inflate
 * overload creates the tree from the resource and calls bind on its root. bind returns the
 * binding, or throws naming topics_image when that child is not found.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class TopicsViewItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ShapeableImageView topicsImage;

  public TopicsViewItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ShapeableImageView topicsImage) {
    this.rootView = rootView;
    this.container = container;
    this.topicsImage = topicsImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicsViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicsViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout parameters from parent here. Adding to parent is left to the
    // branch below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.topics_view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicsViewItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below.
    int id;
    missingId: {
      // A root of another layout type throws ClassCastException here, before the image lookup can
      // report anything.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.topics_image;
      ShapeableImageView topicsImage = ViewBindings.findChildViewById(rootView, id);
      if (topicsImage == null) {
        break missingId;
      }

      return new TopicsViewItemLayoutBinding((LinearLayout) rootView, container, topicsImage);
    }
    // The only lookup in this block is topics_image, so that is the id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
