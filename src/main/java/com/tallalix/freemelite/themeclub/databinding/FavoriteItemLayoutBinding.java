/*
 * Binds the favorite_item_layout resource, a LinearLayout row with these parts: a selection
 * checkbox, a checkbox background image, a preview image, a mark image, title, price and
 * preview-type texts, and a title container. The inflate overloads build the tree and hand its
 * root to bind. bind resolves each child by id, stops at the first that is missing, and only then
 * constructs the holder with final, non-null fields. The root is exposed twice, as rootView for
 * getRoot and as rootLayout, and both point at the same object.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FavoriteItemLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same instance as rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox collectSelect;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textPreviewType;

  @NonNull
  public final ShapeableImageView themeCheckboxBg;

  @NonNull
  public final ImageView themeMark;

  @NonNull
  public final ShapeableImageView themePreview;

  @NonNull
  public final TextView themePrice;

  @NonNull
  public final TextView themeTitle;

  @NonNull
  public final LinearLayout titleLayout;

  public FavoriteItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox collectSelect, @NonNull LinearLayout rootLayout,
      @NonNull TextView textPreviewType, @NonNull ShapeableImageView themeCheckboxBg,
      @NonNull ImageView themeMark, @NonNull ShapeableImageView themePreview,
      @NonNull TextView themePrice, @NonNull TextView themeTitle,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.collectSelect = collectSelect;
    this.rootLayout = rootLayout;
    this.textPreviewType = textPreviewType;
    this.themeCheckboxBg = themeCheckboxBg;
    this.themeMark = themeMark;
    this.themePreview = themePreview;
    this.themePrice = themePrice;
    this.themeTitle = themeTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, because the inflater never attaches here. A true
    // attachToParent adds the root with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.favorite_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // collect_select is checked before the root cast. A missing checkbox is therefore reported
      // as a NullPointerException even when the root is not a LinearLayout.
      id = R.id.collect_select;
      AppCompatCheckBox collectSelect = ViewBindings.findChildViewById(rootView, id);
      if (collectSelect == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up. A root of another type throws a
      // ClassCastException here, after the checkbox check and before the remaining lookups.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.text_preview_type;
      TextView textPreviewType = ViewBindings.findChildViewById(rootView, id);
      if (textPreviewType == null) {
        break missingId;
      }

      // theme_checkbox_bg and theme_preview are separate ids that both resolve to
      // ShapeableImageView. The one reported missing is whichever comes first in this sequence.
      id = R.id.theme_checkbox_bg;
      ShapeableImageView themeCheckboxBg = ViewBindings.findChildViewById(rootView, id);
      if (themeCheckboxBg == null) {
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

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new FavoriteItemLayoutBinding((LinearLayout) rootView, collectSelect, rootLayout,
          textPreviewType, themeCheckboxBg, themeMark, themePreview, themePrice, themeTitle,
          titleLayout);
    }
    // For example, if theme_price is the first absent child, id equals R.id.theme_price here and
    // the message ends with :id/theme_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
