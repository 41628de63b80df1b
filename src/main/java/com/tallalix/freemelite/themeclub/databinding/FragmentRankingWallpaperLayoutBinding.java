/*
 * Binds fragment_ranking_wallpaper_layout: a FrameLayout root, a NestedScrollView and three
 * ranking views of type RankingThemeView, the same view class the theme ranking binding uses.
 * Callers go through an inflate overload or call bind on an existing root. bind checks the four
 * ids in order and returns a binding only when all of them resolve, otherwise it throws with the
 * name of the first missing id.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.view.RankingThemeView;

public final class FragmentRankingWallpaperLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView dataLayout;

  /**
   * RankingThemeView is reused for the wallpaper rankings; this field type must match the class
   * declared for free_wallpaper_ranking in the layout, or the lookup fails with
   * ClassCastException.
   */
  @NonNull
  public final RankingThemeView freeWallpaperRanking;

  @NonNull
  public final RankingThemeView hotWallpaperRanking;

  @NonNull
  public final RankingThemeView newWallpaperRanking;

  public FragmentRankingWallpaperLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView dataLayout, @NonNull RankingThemeView freeWallpaperRanking,
      @NonNull RankingThemeView hotWallpaperRanking, @NonNull RankingThemeView newWallpaperRanking) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.freeWallpaperRanking = freeWallpaperRanking;
    this.hotWallpaperRanking = hotWallpaperRanking;
    this.newWallpaperRanking = newWallpaperRanking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_ranking_wallpaper_layout, parent, false);
    // A true flag with a null parent fails at addView, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingWallpaperLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.data_layout;
      NestedScrollView dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.free_wallpaper_ranking;
      RankingThemeView freeWallpaperRanking = ViewBindings.findChildViewById(rootView, id);
      if (freeWallpaperRanking == null) {
        break missingId;
      }

      id = R.id.hot_wallpaper_ranking;
      RankingThemeView hotWallpaperRanking = ViewBindings.findChildViewById(rootView, id);
      if (hotWallpaperRanking == null) {
        break missingId;
      }

      id = R.id.new_wallpaper_ranking;
      RankingThemeView newWallpaperRanking = ViewBindings.findChildViewById(rootView, id);
      if (newWallpaperRanking == null) {
        break missingId;
      }

      return new FragmentRankingWallpaperLayoutBinding((FrameLayout) rootView, dataLayout,
          freeWallpaperRanking, hotWallpaperRanking, newWallpaperRanking);
    }
    // Reached only through a break, so id names the view for which findChildViewById returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
