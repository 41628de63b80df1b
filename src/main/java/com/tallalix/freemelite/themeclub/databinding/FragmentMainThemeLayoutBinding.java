/*
 * Gives typed access to the views of the fragment_main_theme_layout tree: ten descendants plus the
 * FrameLayout root, each held in a final public field. Both inflate overloads build the tree from
 * the layout resource and pass its root to bind. bind can also be called on a tree inflated
 * elsewhere. It looks the views up by id one after another and either hands all of them to the
 * constructor or, at the first absent id, throws with that id's resource name. Each call yields a
 * new binding that refers only into its own tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.view.BannerView;
import com.tallalix.freemelite.themeclub.view.ComponentsGridView;
import com.tallalix.freemelite.themeclub.view.ComponentsHorizontalView;
import com.tallalix.freemelite.themeclub.view.ThemeNestedScrollableHost;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMainThemeLayoutBinding implements ViewBinding {

  /**
   * Same object that getRoot returns. bind casts the passed root to FrameLayout, so the layout's
   * top element must be one, or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ComponentsHorizontalView componentsOne;

  @NonNull
  public final ComponentsGridView componentsTwo;

  @NonNull
  public final ThemeNestedScrollableHost hotThemeView;

  @NonNull
  public final RecyclerView rankingRecy;

  @NonNull
  public final FragmentContainerView recommendThemeFragment;

  @NonNull
  public final TextView recommendThemeTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final BannerView themeBanner;

  public FragmentMainThemeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ComponentsHorizontalView componentsOne,
      @NonNull ComponentsGridView componentsTwo, @NonNull ThemeNestedScrollableHost hotThemeView,
      @NonNull RecyclerView rankingRecy, @NonNull FragmentContainerView recommendThemeFragment,
      @NonNull TextView recommendThemeTitle, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout swipeLayout, @NonNull BannerView themeBanner) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.componentsOne = componentsOne;
    this.componentsTwo = componentsTwo;
    this.hotThemeView = hotThemeView;
    this.rankingRecy = rankingRecy;
    this.recommendThemeFragment = recommendThemeFragment;
    this.recommendThemeTitle = recommendThemeTitle;
    this.scrollView = scrollView;
    this.swipeLayout = swipeLayout;
    this.themeBanner = themeBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. parent still supplies the layout
    // params, and the call returns the layout's own root rather than parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.fragment_main_theme_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainThemeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the shared error path after the block. The block ends in a
    // return, so the code after it runs only after a break.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches. The lookups run in alphabetical order of id
      // name.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.components_one;
      ComponentsHorizontalView componentsOne = ViewBindings.findChildViewById(rootView, id);
      if (componentsOne == null) {
        break missingId;
      }

      id = R.id.components_two;
      ComponentsGridView componentsTwo = ViewBindings.findChildViewById(rootView, id);
      if (componentsTwo == null) {
        break missingId;
      }

      id = R.id.hot_theme_view;
      ThemeNestedScrollableHost hotThemeView = ViewBindings.findChildViewById(rootView, id);
      if (hotThemeView == null) {
        break missingId;
      }

      id = R.id.ranking_recy;
      RecyclerView rankingRecy = ViewBindings.findChildViewById(rootView, id);
      if (rankingRecy == null) {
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

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.theme_banner;
      BannerView themeBanner = ViewBindings.findChildViewById(rootView, id);
      if (themeBanner == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view, so no argument here is null.
      return new FragmentMainThemeLayoutBinding((FrameLayout) rootView, appbar, componentsOne,
          componentsTwo, hotThemeView, rankingRecy, recommendThemeFragment, recommendThemeTitle,
          scrollView, swipeLayout, themeBanner);
    }
    // id still holds the lookup that broke out. If appbar is found but components_one is not,
    // components_one is named; with several views absent, only the earliest in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
