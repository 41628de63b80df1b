/*
 * Binds the fragment_payed_theme_layout resource, a RelativeLayout root holding an empty-state
 * RelativeLayout with two TextViews, a RecyclerView and a FrameLayout. The inflate overloads build
 * the view tree and pass it to bind. bind looks up the five children in a fixed order and either
 * builds the binding or throws with the resource name of the first missing id.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class FragmentPayedThemeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyPayed;

  @NonNull
  public final TextView goMainPage;

  @NonNull
  public final TextView orderEmptyDes;

  /**
   * Bound from the id rv, not from an id matching the field name, so the layout must keep that id
   * for this field to resolve.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as FrameLayout here, while the same swipeLayout id is a SmartRefreshLayout in
   * fragment_not_vip_theme_layout; each binding casts the lookup to the type its own layout
   * declares.
   */
  @NonNull
  public final FrameLayout swipeLayout;

  public FragmentPayedThemeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyPayed, @NonNull TextView goMainPage,
      @NonNull TextView orderEmptyDes, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout swipeLayout) {
    this.rootView = rootView;
    this.emptyPayed = emptyPayed;
    this.goMainPage = goMainPage;
    this.orderEmptyDes = orderEmptyDes;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayedThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayedThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payed_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order empty_payed, go_main_page, order_empty_des, rv, swipeLayout. If both
   * go_main_page and rv are absent, only go_main_page is reported, because the labelled block is
   * left at the first null.
   */
  @NonNull
  public static FragmentPayedThemeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_payed;
      RelativeLayout emptyPayed = ViewBindings.findChildViewById(rootView, id);
      if (emptyPayed == null) {
        break missingId;
      }

      id = R.id.go_main_page;
      TextView goMainPage = ViewBindings.findChildViewById(rootView, id);
      if (goMainPage == null) {
        break missingId;
      }

      id = R.id.order_empty_des;
      TextView orderEmptyDes = ViewBindings.findChildViewById(rootView, id);
      if (orderEmptyDes == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      FrameLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentPayedThemeLayoutBinding((RelativeLayout) rootView, emptyPayed, goMainPage,
          orderEmptyDes, recyclerView, swipeLayout);
    }
    // getResourceName yields the full package:type/entry form, so the message reads like Missing
    // required view with ID: com.tallalix.freemelite.themeclub:id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
