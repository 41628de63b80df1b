/*
 * Gives typed access to the fragment_mine_wallpaper_layout tree, whose NestedScrollView root
 * contains a ComponentsGridView, a ThemeLikeView and a ComponentsHorizontalView. The inflate
 * overloads build the tree and pass its root to bind. bind finds the three views by id and builds
 * the binding, or throws naming the first id it cannot find.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.view.ComponentsGridView;
import com.tallalix.freemelite.themeclub.view.ComponentsHorizontalView;
import com.tallalix.freemelite.themeclub.view.ThemeLikeView;

public final class FragmentMineWallpaperLayoutBinding implements ViewBinding {

  /**
   * NestedScrollView accepts only one direct child. bind never matches the root itself, so the
   * three bound views sit inside, or are, that single child.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ComponentsGridView downloadWallpaperView;

  /**
   * Bound from like_theme_view, while FragmentMineLayoutBinding binds the same type from
   * theme_like_view.
   */
  @NonNull
  public final ThemeLikeView likeThemeView;

  @NonNull
  public final ComponentsHorizontalView systemWallpaperView;

  public FragmentMineWallpaperLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ComponentsGridView downloadWallpaperView, @NonNull ThemeLikeView likeThemeView,
      @NonNull ComponentsHorizontalView systemWallpaperView) {
    this.rootView = rootView;
    this.downloadWallpaperView = downloadWallpaperView;
    this.likeThemeView = likeThemeView;
    this.systemWallpaperView = systemWallpaperView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root instead of parent depends on attachToRoot being false here.
    View root = inflater.inflate(R.layout.fragment_mine_wallpaper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineWallpaperLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.download_wallpaper_view;
      ComponentsGridView downloadWallpaperView = ViewBindings.findChildViewById(rootView, id);
      if (downloadWallpaperView == null) {
        break missingId;
      }

      id = R.id.like_theme_view;
      ThemeLikeView likeThemeView = ViewBindings.findChildViewById(rootView, id);
      if (likeThemeView == null) {
        break missingId;
      }

      id = R.id.system_wallpaper_view;
      ComponentsHorizontalView systemWallpaperView = ViewBindings.findChildViewById(rootView, id);
      if (systemWallpaperView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's top element is a
      // NestedScrollView.
      return new FragmentMineWallpaperLayoutBinding((NestedScrollView) rootView,
          downloadWallpaperView, likeThemeView, systemWallpaperView);
    }
    // For example, if download_wallpaper_view is found but like_theme_view is not, like_theme_view
    // is reported and system_wallpaper_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
