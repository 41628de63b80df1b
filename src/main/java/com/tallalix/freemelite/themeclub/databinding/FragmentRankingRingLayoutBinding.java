/*
 * Binds fragment_ranking_ring_layout, a FrameLayout root with a NestedScrollView and three
 * RankingRingView instances. inflate creates the tree from the resource and delegates to bind,
 * which can also be called on a view inflated elsewhere. All four ids must resolve, or bind throws
 * before any binding exists, so callers never receive a partly filled instance.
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
import com.tallalix.freemelite.themeclub.view.RankingRingView;

public final class FragmentRankingRingLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The data_layout id is also used by the theme and wallpaper ranking layouts; within this layout
   * it must be a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView dataLayout;

  @NonNull
  public final RankingRingView douyingRingRanking;

  @NonNull
  public final RankingRingView hotRingRanking;

  @NonNull
  public final RankingRingView lastedRingRanking;

  public FragmentRankingRingLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView dataLayout, @NonNull RankingRingView douyingRingRanking,
      @NonNull RankingRingView hotRingRanking, @NonNull RankingRingView lastedRingRanking) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.douyingRingRanking = douyingRingRanking;
    this.hotRingRanking = hotRingRanking;
    this.lastedRingRanking = lastedRingRanking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingRingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false still lets the inflater build layout parameters from
   * parent; the explicit addView below is the only place the root joins a parent.
   */
  @NonNull
  public static FragmentRankingRingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ranking_ring_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingRingLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.data_layout;
      NestedScrollView dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // A type mismatch here surfaces as a ClassCastException from the typed lookup, not as the
      // missing-view exception, which covers only null results.
      id = R.id.douying_ring_ranking;
      RankingRingView douyingRingRanking = ViewBindings.findChildViewById(rootView, id);
      if (douyingRingRanking == null) {
        break missingId;
      }

      id = R.id.hot_ring_ranking;
      RankingRingView hotRingRanking = ViewBindings.findChildViewById(rootView, id);
      if (hotRingRanking == null) {
        break missingId;
      }

      id = R.id.lasted_ring_ranking;
      RankingRingView lastedRingRanking = ViewBindings.findChildViewById(rootView, id);
      if (lastedRingRanking == null) {
        break missingId;
      }

      // All three ranking views are required: if one is removed from the layout, every bind call
      // fails with its id in the message, for example hot_ring_ranking.
      return new FragmentRankingRingLayoutBinding((FrameLayout) rootView, dataLayout,
          douyingRingRanking, hotRingRanking, lastedRingRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
