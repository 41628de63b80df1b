/*
 * Holds typed references to the views of the fragment_not_vip_theme_layout resource, which has a
 * LinearLayout root containing a RecyclerView and a SmartRefreshLayout. Callers get an instance
 * through either inflate overload, which inflates the resource and hands its root to bind, or by
 * calling bind on a view that is already inflated. bind resolves each child by id and fails fast
 * with a NullPointerException naming the first id it cannot find.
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

public final class FragmentNotVipThemeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recommendThemeRecy;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  public FragmentNotVipThemeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recommendThemeRecy, @NonNull SmartRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.recommendThemeRecy = recommendThemeRecy;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotVipThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach the root, so the parent only supplies layout
   * parameters. When attachToParent is true the root is added afterwards, which requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentNotVipThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_not_vip_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotVipThemeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recommend_theme_recy;
      RecyclerView recommendThemeRecy = ViewBindings.findChildViewById(rootView, id);
      if (recommendThemeRecy == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new FragmentNotVipThemeLayoutBinding((LinearLayout) rootView, recommendThemeRecy,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
