/*
 * Binds the four text views of view_apply_wallpaper_layout, found by the ids wallpaper_apply_all,
 * wallpaper_apply_cancel, wallpaper_apply_launch and wallpaper_apply_lockscreen, to typed fields
 * beside the LinearLayout root. inflate creates the tree from the resource and passes the root to
 * bind. bind looks up the four ids in a fixed order and stops at the first one that is missing.
 * The error therefore reports only one id, even when several are absent.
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

public final class ViewApplyWallpaperLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView applyAll;

  @NonNull
  public final TextView applyCancel;

  @NonNull
  public final TextView applyLaunch;

  @NonNull
  public final TextView applyLockscreen;

  /**
   * Stores the views as given and checks nothing; bind is the path that ensures each was found.
   */
  public ViewApplyWallpaperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView applyAll, @NonNull TextView applyCancel, @NonNull TextView applyLaunch,
      @NonNull TextView applyLockscreen) {
    this.rootView = rootView;
    this.applyAll = applyAll;
    this.applyCancel = applyCancel;
    this.applyLaunch = applyLaunch;
    this.applyLockscreen = applyLockscreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewApplyWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewApplyWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters. The view is attached below through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_apply_wallpaper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewApplyWallpaperLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names. With both cancel and
      // lockscreen absent, bind stops at wallpaper_apply_cancel and reports that one.
      id = R.id.wallpaper_apply_all;
      TextView applyAll = ViewBindings.findChildViewById(rootView, id);
      if (applyAll == null) {
        break missingId;
      }

      id = R.id.wallpaper_apply_cancel;
      TextView applyCancel = ViewBindings.findChildViewById(rootView, id);
      if (applyCancel == null) {
        break missingId;
      }

      id = R.id.wallpaper_apply_launch;
      TextView applyLaunch = ViewBindings.findChildViewById(rootView, id);
      if (applyLaunch == null) {
        break missingId;
      }

      id = R.id.wallpaper_apply_lockscreen;
      TextView applyLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (applyLockscreen == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ViewApplyWallpaperLayoutBinding((LinearLayout) rootView, applyAll, applyCancel,
          applyLaunch, applyLockscreen);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
