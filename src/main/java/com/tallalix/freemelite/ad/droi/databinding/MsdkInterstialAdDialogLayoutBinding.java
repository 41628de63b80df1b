/*
 * Holds typed references to the four id-bearing children of the msdk_interstial_ad_dialog_layout
 * resource under a RelativeLayout root. The inflate methods create the tree and pass it to bind,
 * which searches for each child in a fixed order. An instance exists only when all four are found;
 * otherwise bind throws, naming the first absent id.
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

/**
 * A view binding is a class that contains direct references to all views in a layout
 * that have an ID. This allows for type safe access to views.
 */
public final class MsdkInterstialAdDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adCloseBtn;

  @NonNull
  public final RelativeLayout adCloseLayout;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView tvAdClose;

  /**
   * Private; bind is the only caller, and it runs only after every argument is non-null.
   */
  private MsdkInterstialAdDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adCloseBtn, @NonNull RelativeLayout adCloseLayout,
      @NonNull FrameLayout adView, @NonNull TextView tvAdClose) {
    this.rootView = rootView;
    this.adCloseBtn = adCloseBtn;
    this.adCloseLayout = adCloseLayout;
    this.adView = adView;
    this.tvAdClose = tvAdClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsdkInterstialAdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsdkInterstialAdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root; a non-null parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.msdk_interstial_ad_dialog_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsdkInterstialAdDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search and left unchanged on break. If ad_view is missing, id is
    // R.id.ad_view and tv_ad_close is never searched.
    missingId: {
      id = R.id.ad_close_btn;
      ImageView adCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (adCloseBtn == null) {
        break missingId;
      }

      id = R.id.ad_close_layout;
      RelativeLayout adCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (adCloseLayout == null) {
        break missingId;
      }

      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.tv_ad_close;
      TextView tvAdClose = ViewBindings.findChildViewById(rootView, id);
      if (tvAdClose == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new MsdkInterstialAdDialogLayoutBinding((RelativeLayout) rootView, adCloseBtn,
          adCloseLayout, adView, tvAdClose);
    }
    // Reached only by a break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
