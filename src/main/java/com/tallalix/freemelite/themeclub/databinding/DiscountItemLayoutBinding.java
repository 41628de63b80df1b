/*
 * Wraps the discount_item_layout resource: a LinearLayout root holding a preview image, a mark
 * image, title, type, price and preview-type texts, and a title container. The two inflate
 * overloads create the view tree and pass its root to bind. bind resolves every child by id in a
 * fixed order and returns a holder whose fields are all final and non-null. A child that cannot be
 * found stops binding with a NullPointerException naming that child's resource id, so a holder
 * never exists with only some views bound.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DiscountItemLayoutBinding implements ViewBinding {
  /**
   * This is the same object as rootLayout. It is the field that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textPreviewType;

  @NonNull
  public final ImageView themeMark;

  @NonNull
  public final ShapeableImageView themePreview;

  @NonNull
  public final TextView themePrice;

  @NonNull
  public final TextView themeTitle;

  @NonNull
  public final TextView themeType;

  @NonNull
  public final LinearLayout titleLayout;

  public DiscountItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView textPreviewType,
      @NonNull ImageView themeMark, @NonNull ShapeableImageView themePreview,
      @NonNull TextView themePrice, @NonNull TextView themeTitle, @NonNull TextView themeType,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.textPreviewType = textPreviewType;
    this.themeMark = themeMark;
    this.themePreview = themePreview;
    this.themePrice = themePrice;
    this.themeTitle = themeTitle;
    this.themeType = themeType;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params suited to parent
    // without being added to it. Attachment, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.discount_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // rootLayout names the root view itself, so it is taken by a cast rather than a child
      // lookup, which searches below the root. A root that is not a LinearLayout throws a
      // ClassCastException here, before any id is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Lookups run in this order. If both theme_mark and theme_price are absent, the error
      // reports theme_mark because it is the first to fail.
      id = R.id.text_preview_type;
      TextView textPreviewType = ViewBindings.findChildViewById(rootView, id);
      if (textPreviewType == null) {
        break missingId;
      }

      id = R.id.theme_mark;
      ImageView themeMark = ViewBindings.findChildViewById(rootView, id);
      if (themeMark == null) {
        break missingId;
      }

      id = R.id.theme_preview;
      ShapeableImageView themePreview = ViewBindings.findChildViewById(rootView, id);
      if (themePreview == null) {
        break missingId;
      }

      id = R.id.theme_price;
      TextView themePrice = ViewBindings.findChildViewById(rootView, id);
      if (themePrice == null) {
        break missingId;
      }

      id = R.id.theme_title;
      TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeTitle == null) {
        break missingId;
      }

      id = R.id.theme_type;
      TextView themeType = ViewBindings.findChildViewById(rootView, id);
      if (themeType == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new DiscountItemLayoutBinding((LinearLayout) rootView, rootLayout, textPreviewType,
          themeMark, themePreview, themePrice, themeTitle, themeType, titleLayout);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into a
    // package:id/name string for the message, for example one ending in :id/theme_type when only
    // that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
