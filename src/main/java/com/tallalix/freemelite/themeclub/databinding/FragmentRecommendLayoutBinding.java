/*
 * Binds fragment_recommend_layout: a FrameLayout root holding an AppBarLayout, a
 * SmartRefreshLayout, a NestedScrollView, several custom content views, a FragmentContainerView
 * and a sort bar. bind resolves twelve ids in a fixed order. For sort_layout it does not keep the
 * raw view; it hands that view to FragmentRecommendSortLayoutBinding.bind, so the result holds the
 * nested binding as a field. A missing id at this level or inside the sort bar ends bind with a
 * NullPointerException, and only a fully resolved tree yields an instance.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.view.BannerView;
import com.tallalix.freemelite.themeclub.view.BigPictureView;
import com.tallalix.freemelite.themeclub.view.RecommendGridView;
import com.tallalix.freemelite.themeclub.view.RecommendHorizontalView;
import com.tallalix.freemelite.themeclub.view.ThemeTopicsView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRecommendLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BannerView bannerView;

  /**
   * Filled from the id components_big_picture, so the field name and the id differ.
   */
  @NonNull
  public final BigPictureView bigPictureView;

  @NonNull
  public final RecommendHorizontalView componentsOne;

  /**
   * componentsTwo and componentsThree share the RecommendGridView type; only their ids tell them
   * apart.
   */
  @NonNull
  public final RecommendGridView componentsThree;

  @NonNull
  public final RecommendGridView componentsTwo;

  /**
   * Holds only the container view; this class does not attach any fragment to it.
   */
  @NonNull
  public final FragmentContainerView recommendThemeFragment;

  @NonNull
  public final TextView recommendThemeTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding rather than a View: its own fields give the discount, free, rank and
   * ring-rank entries, and its getRoot returns the view found under sort_layout.
   */
  @NonNull
  public final FragmentRecommendSortLayoutBinding sortLayout;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final ThemeTopicsView topicsView;

  /**
   * Stores the twelve children and the root without checking them; bind is the path that
   * guarantees none are null.
   */
  public FragmentRecommendLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BannerView bannerView,
      @NonNull BigPictureView bigPictureView, @NonNull RecommendHorizontalView componentsOne,
      @NonNull RecommendGridView componentsThree, @NonNull RecommendGridView componentsTwo,
      @NonNull FragmentContainerView recommendThemeFragment,
      @NonNull TextView recommendThemeTitle, @NonNull NestedScrollView scrollView,
      @NonNull FragmentRecommendSortLayoutBinding sortLayout,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull ThemeTopicsView topicsView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.bigPictureView = bigPictureView;
    this.componentsOne = componentsOne;
    this.componentsThree = componentsThree;
    this.componentsTwo = componentsTwo;
    this.recommendThemeFragment = recommendThemeFragment;
    this.recommendThemeTitle = recommendThemeTitle;
    this.scrollView = scrollView;
    this.sortLayout = sortLayout;
    this.swipeLayout = swipeLayout;
    this.topicsView = topicsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given it only supplies layout parameters at inflate time; adding the root to
   * the parent happens afterwards and needs a non-null parent.
   */
  @NonNull
  public static FragmentRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.components_big_picture;
      BigPictureView bigPictureView = ViewBindings.findChildViewById(rootView, id);
      if (bigPictureView == null) {
        break missingId;
      }

      id = R.id.components_one;
      RecommendHorizontalView componentsOne = ViewBindings.findChildViewById(rootView, id);
      if (componentsOne == null) {
        break missingId;
      }

      id = R.id.components_three;
      RecommendGridView componentsThree = ViewBindings.findChildViewById(rootView, id);
      if (componentsThree == null) {
        break missingId;
      }

      id = R.id.components_two;
      RecommendGridView componentsTwo = ViewBindings.findChildViewById(rootView, id);
      if (componentsTwo == null) {
        break missingId;
      }

      id = R.id.recommend_theme_fragment;
      FragmentContainerView recommendThemeFragment = ViewBindings.findChildViewById(rootView, id);
      if (recommendThemeFragment == null) {
        break missingId;
      }

      id = R.id.recommend_theme_title;
      TextView recommendThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendThemeTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The view found under sort_layout becomes the root of the nested binding, so it must be a
      // LinearLayout that contains the four sort entries.
      id = R.id.sort_layout;
      View sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }
      // Errors from the nested bind are not caught. A missing child such as free_layout throws
      // from inside this call with that child's id, and the checks for swipeLayout and topics_view
      // never run.
      FragmentRecommendSortLayoutBinding binding_sortLayout = FragmentRecommendSortLayoutBinding.bind(sortLayout);

      // swipeLayout is looked up after the sort bar, so a layout missing both sort_layout and
      // swipeLayout reports sort_layout.
      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.topics_view;
      ThemeTopicsView topicsView = ViewBindings.findChildViewById(rootView, id);
      if (topicsView == null) {
        break missingId;
      }

      return new FragmentRecommendLayoutBinding((FrameLayout) rootView, appbar, bannerView,
          bigPictureView, componentsOne, componentsThree, componentsTwo, recommendThemeFragment,
          recommendThemeTitle, scrollView, binding_sortLayout, swipeLayout, topicsView);
    }
    // For the ids checked directly here, the message names the id that failed, for example
    // topics_view when the topics view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
