/*
 * Gives typed access to the fragment_mine_like_layout tree, binding a RecyclerView and a
 * SmartRefreshLayout under its LinearLayout root after bind has found both by id.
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

public final class FragmentMineLikeLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView likeThemeRecy;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  /**
   * Stores the views as given; only bind checks them for null.
   */
  public FragmentMineLikeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView likeThemeRecy, @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.likeThemeRecy = likeThemeRecy;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching, if requested, happens on the next lines,
    // which need a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLikeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.like_theme_recy;
      RecyclerView likeThemeRecy = ViewBindings.findChildViewById(rootView, id);
      if (likeThemeRecy == null) {
        break missingId;
      }

      // R.id.swipeLayout is the same constant the main theme binding uses. The search is confined
      // to this rootView, so each binding gets its own layout's view.
      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout or a subclass.
      return new FragmentMineLikeLayoutBinding((LinearLayout) rootView, likeThemeRecy, swipeLayout);
    }
    // With both views absent, like_theme_recy is named because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
