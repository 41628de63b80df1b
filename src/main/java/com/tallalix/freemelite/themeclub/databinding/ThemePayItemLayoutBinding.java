/*
 * Binds theme_pay_item_layout, whose LinearLayout root serves as both rootView and container, to
 * six required children: four TextViews, a ShapeableImageView and a LinearLayout. The inflate
 * overloads inflate the layout, optionally attach it, and hand the root to bind. bind casts the
 * root, then resolves the children by id in a fixed order, and constructs the binding only when
 * all of them exist. Every field is final and set in the constructor.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ThemePayItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textPreviewType;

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

  public ThemePayItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView textPreviewType,
      @NonNull ShapeableImageView themePreview, @NonNull TextView themePrice,
      @NonNull TextView themeTitle, @NonNull TextView themeType,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.container = container;
    this.textPreviewType = textPreviewType;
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
  public static ThemePayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemePayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, comes back for bind. The manual
    // addView below means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_pay_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePayItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that isn't a LinearLayout throws
      // ClassCastException even if every child id is present.
      LinearLayout container = (LinearLayout) rootView;

      // Each id is stored before its search, so a break reports the first one missing. If
      // text_preview_type, theme_preview and theme_price are found but theme_title is not, the
      // error names theme_title and theme_type and title_layout go unchecked.
      id = R.id.text_preview_type;
      TextView textPreviewType = ViewBindings.findChildViewById(rootView, id);
      if (textPreviewType == null) {
        break missingId;
      }

      id = R.id.theme_preview;
      // The generic lookup is cast at this assignment, so a view with this id that isn't a
      // ShapeableImageView throws ClassCastException.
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

      // Reaching this point means all six lookups returned non-null views; container and the cast
      // root are the same object.
      return new ThemePayItemLayoutBinding((LinearLayout) rootView, container, textPreviewType,
          themePreview, themePrice, themeTitle, themeType, titleLayout);
    }
    // getResourceName gives the full resource name of the missing id; the error type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
