/*
 * Binds fragment_recommend_sort_layout, a LinearLayout root containing four LinearLayout entries.
 * It can be used on its own through inflate or bind, and it is also nested, because
 * FragmentRecommendLayoutBinding.bind passes it the view found under sort_layout. bind checks
 * discount_layout, free_layout, rank_layout and ring_rank_layout in that order and throws with the
 * resource name of the first missing one.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class FragmentRecommendSortLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final LinearLayout freeLayout;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final LinearLayout ringRankLayout;

  /**
   * All four entries share the LinearLayout type, so if two ids were swapped in the layout, bind
   * would still succeed but the fields would point at the other entries.
   */
  public FragmentRecommendSortLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discountLayout, @NonNull LinearLayout freeLayout,
      @NonNull LinearLayout rankLayout, @NonNull LinearLayout ringRankLayout) {
    this.rootView = rootView;
    this.discountLayout = discountLayout;
    this.freeLayout = freeLayout;
    this.rankLayout = rankLayout;
    this.ringRankLayout = ringRankLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, so the caller must add getRoot to a view hierarchy.
   */
  @NonNull
  public static FragmentRecommendSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendSortLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // When this binding is nested, the NullPointerException raised here propagates out through the
    // enclosing layout's bind, so the reported id may belong to this layout, for example
    // ring_rank_layout.
    missingId: {
      id = R.id.discount_layout;
      LinearLayout discountLayout = ViewBindings.findChildViewById(rootView, id);
      if (discountLayout == null) {
        break missingId;
      }

      id = R.id.free_layout;
      LinearLayout freeLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeLayout == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.ring_rank_layout;
      LinearLayout ringRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (ringRankLayout == null) {
        break missingId;
      }

      // The cast requires the passed root, including the sort_layout view in the nested case, to
      // be a LinearLayout.
      return new FragmentRecommendSortLayoutBinding((LinearLayout) rootView, discountLayout,
          freeLayout, rankLayout, ringRankLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
