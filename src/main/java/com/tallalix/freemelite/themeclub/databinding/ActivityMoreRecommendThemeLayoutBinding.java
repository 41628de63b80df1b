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

/**
 * Views of activity_more_recommend_theme_layout: the toolbar and the theme grid in its refresh layout.
 */
public final class ActivityMoreRecommendThemeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RecyclerView moreThemeRecy;

  @NonNull
  public final SmartRefreshLayout swipeLayout;

  @NonNull
  public final ToolbarActivityLayoutBinding toolbarLayout;

  public ActivityMoreRecommendThemeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout,
      @NonNull RecyclerView moreThemeRecy,
      @NonNull SmartRefreshLayout swipeLayout,
      @NonNull ToolbarActivityLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.moreThemeRecy = moreThemeRecy;
    this.swipeLayout = swipeLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreRecommendThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreRecommendThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_recommend_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreRecommendThemeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.more_theme_recy;
      RecyclerView moreThemeRecy = ViewBindings.findChildViewById(rootView, id);
      if (moreThemeRecy == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarActivityLayoutBinding binding_toolbarLayout = ToolbarActivityLayoutBinding.bind(toolbarLayout);

      return new ActivityMoreRecommendThemeLayoutBinding((LinearLayout) rootView, dataLayout, moreThemeRecy, swipeLayout, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
