/*
 * Binds theme_preview_item_layout, whose entire content is a single ImageView. That view is both
 * the root and previewImage, so bind does no child lookup and only checks for null and casts.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallalix.freemelite.themeclub.R;

public final class ThemePreviewItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView previewImage;

  public ThemePreviewItemLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePreviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemePreviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.theme_preview_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePreviewItemLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // previewImage and rootView end up as the same ImageView instance; a root of another type
    // throws ClassCastException here.
    ImageView previewImage = (ImageView) rootView;

    return new ThemePreviewItemLayoutBinding((ImageView) rootView, previewImage);
  }
}
