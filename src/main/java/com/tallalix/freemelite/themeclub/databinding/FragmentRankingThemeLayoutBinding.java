/*
 * Binds fragment_ranking_theme_layout, a FrameLayout root with a NestedScrollView and three
 * RankingThemeView children, each exposed as a final public field. Both inflate overloads end in
 * bind. bind resolves data_layout, free_theme_ranking, hot_theme_ranking and new_theme_ranking in
 * that order and throws a NullPointerException carrying the resource name of the first one it
 * cannot find.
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

public final class FragmentRankingThemeLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final RankingThemeView freeThemeRanking;

  @NonNull
  public final RankingThemeView hotThemeRanking;

  @NonNull
  public final RankingThemeView newThemeRanking;

  /**
   * Stores the views as given without checking them; bind is the path that guarantees none are
   * null.
   */
  public FragmentRankingThemeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView dataLayout, @NonNull RankingThemeView freeThemeRanking,
      @NonNull RankingThemeView hotThemeRanking, @NonNull RankingThemeView newThemeRanking) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.freeThemeRanking = freeThemeRanking;
    this.hotThemeRanking = hotThemeRanking;
    this.newThemeRanking = newThemeRanking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout parameters and is left
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentRankingThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingThemeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each null lookup jumps past the return to the code after the block, with id still holding
    // the value that failed. For example, a layout lacking only new_theme_ranking passes three
    // checks and then reports new_theme_ranking.
    missingId: {
      id = R.id.data_layout;
      NestedScrollView dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.free_theme_ranking;
      RankingThemeView freeThemeRanking = ViewBindings.findChildViewById(rootView, id);
      if (freeThemeRanking == null) {
        break missingId;
      }

      id = R.id.hot_theme_ranking;
      RankingThemeView hotThemeRanking = ViewBindings.findChildViewById(rootView, id);
      if (hotThemeRanking == null) {
        break missingId;
      }

      id = R.id.new_theme_ranking;
      RankingThemeView newThemeRanking = ViewBindings.findChildViewById(rootView, id);
      if (newThemeRanking == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout at the top of the layout, otherwise it raises
      // ClassCastException.
      return new FragmentRankingThemeLayoutBinding((FrameLayout) rootView, dataLayout,
          freeThemeRanking, hotThemeRanking, newThemeRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
