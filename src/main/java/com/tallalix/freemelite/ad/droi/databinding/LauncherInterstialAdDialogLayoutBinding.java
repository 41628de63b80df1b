/*
 * Holds typed references to the seven id-bearing children of the
 * launcher_interstial_ad_dialog_layout resource under a RelativeLayout root. inflate creates the
 * tree and passes it to bind; bind can also wrap a tree inflated elsewhere. bind checks every
 * child in declaration order and returns an instance only when all seven are present, so the
 * public fields are never null.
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
public final class LauncherInterstialAdDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adCloseBtn;

  @NonNull
  public final RelativeLayout adCloseLayout;

  @NonNull
  public final ImageView adSettings;

  @NonNull
  public final FrameLayout adTipLayout;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView dislickTv;

  @NonNull
  public final TextView tvAdClose;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private LauncherInterstialAdDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView adCloseBtn, @NonNull RelativeLayout adCloseLayout,
      @NonNull ImageView adSettings, @NonNull FrameLayout adTipLayout,
      @NonNull FrameLayout adView, @NonNull TextView dislickTv, @NonNull TextView tvAdClose) {
    this.rootView = rootView;
    this.adCloseBtn = adCloseBtn;
    this.adCloseLayout = adCloseLayout;
    this.adSettings = adSettings;
    this.adTipLayout = adTipLayout;
    this.adView = adView;
    this.dislickTv = dislickTv;
    this.tvAdClose = tvAdClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherInterstialAdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the returned root is detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherInterstialAdDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the dialog root even when a parent
    // is supplied, and addView below does the attaching.
    View root = inflater.inflate(R.layout.launcher_interstial_ad_dialog_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherInterstialAdDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup exits the block with id still holding that lookup's id. For example, if only
    // dislick_tv is missing, the first five lookups pass, id is R.id.dislick_tv, and tv_ad_close
    // is not searched.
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

      id = R.id.ad_settings;
      ImageView adSettings = ViewBindings.findChildViewById(rootView, id);
      if (adSettings == null) {
        break missingId;
      }

      id = R.id.ad_tip_layout;
      FrameLayout adTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (adTipLayout == null) {
        break missingId;
      }

      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.dislick_tv;
      TextView dislickTv = ViewBindings.findChildViewById(rootView, id);
      if (dislickTv == null) {
        break missingId;
      }

      id = R.id.tv_ad_close;
      TextView tvAdClose = ViewBindings.findChildViewById(rootView, id);
      if (tvAdClose == null) {
        break missingId;
      }

      // Casting the root requires a RelativeLayout; another root class throws ClassCastException
      // after all lookups succeed.
      return new LauncherInterstialAdDialogLayoutBinding((RelativeLayout) rootView, adCloseBtn,
          adCloseLayout, adSettings, adTipLayout, adView, dislickTv, tvAdClose);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
