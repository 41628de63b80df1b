/*
 * Wraps fragment_live_wallpaper_layout, which has no child views with IDs, so the binding holds
 * only its LinearLayout root. Both inflate overloads end in bind, which only checks for null and
 * casts the root.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallalix.freemelite.themeclub.R;

public final class FragmentLiveWallpaperLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentLiveWallpaperLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_wallpaper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveWallpaperLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check makes a null argument fail here
    // with a clear message instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new FragmentLiveWallpaperLayoutBinding((LinearLayout) rootView);
  }
}
