/*
 * Binds fragment_author_wallpaper_layout, exposing its RecyclerView and a SmartRefreshLayout as
 * final fields on a LinearLayout root. Inflation always goes through bind. bind resolves both IDs
 * in order and throws a NullPointerException naming the first one it cannot find, so a returned
 * binding always has both views set.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAuthorWallpaperLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This binding reuses the author_theme_recy ID from the author theme binding; each binding
   * searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final RecyclerView authorThemeRecy;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  public FragmentAuthorWallpaperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView authorThemeRecy, @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.authorThemeRecy = authorThemeRecy;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; it is added to parent only when attachToParent is true, and
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_author_wallpaper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorWallpaperLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.author_theme_recy;
      RecyclerView authorThemeRecy = ViewBindings.findChildViewById(rootView, id);
      if (authorThemeRecy == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake_case IDs used elsewhere, and the field keeps that
      // name.
      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentAuthorWallpaperLayoutBinding((LinearLayout) rootView, authorThemeRecy,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
