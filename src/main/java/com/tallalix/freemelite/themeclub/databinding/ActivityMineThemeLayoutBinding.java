package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.view.ComponentsGridView;
import com.tallalix.freemelite.themeclub.view.ComponentsHorizontalView;
import com.tallalix.freemelite.themeclub.view.ThemeLikeView;

/**
 * Binding for activity_mine_theme_layout (MineThemeActivity): title bar, then the default,
 * downloaded and liked theme sections inside data_layout.
 */
public final class ActivityMineThemeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dataLayout;

  @NonNull
  public final ComponentsGridView downloadThemeView;

  @NonNull
  public final ThemeLikeView likeThemeView;

  @NonNull
  public final ComponentsHorizontalView systemThemeView;

  @NonNull
  public final TitleBarLayoutBinding titleBar;

  public ActivityMineThemeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dataLayout, @NonNull ComponentsGridView downloadThemeView,
      @NonNull ThemeLikeView likeThemeView, @NonNull ComponentsHorizontalView systemThemeView,
      @NonNull TitleBarLayoutBinding titleBar) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.downloadThemeView = downloadThemeView;
    this.likeThemeView = likeThemeView;
    this.systemThemeView = systemThemeView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineThemeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data_layout;
      RelativeLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.download_theme_view;
      ComponentsGridView downloadThemeView = ViewBindings.findChildViewById(rootView, id);
      if (downloadThemeView == null) {
        break missingId;
      }

      id = R.id.like_theme_view;
      ThemeLikeView likeThemeView = ViewBindings.findChildViewById(rootView, id);
      if (likeThemeView == null) {
        break missingId;
      }

      id = R.id.system_theme_view;
      ComponentsHorizontalView systemThemeView = ViewBindings.findChildViewById(rootView, id);
      if (systemThemeView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarLayoutBinding binding_titleBar = TitleBarLayoutBinding.bind(titleBar);

      return new ActivityMineThemeLayoutBinding((LinearLayout) rootView, dataLayout,
          downloadThemeView, likeThemeView, systemThemeView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
