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

/**
 * Views of activity_more_theme_layout: the toolbar and the theme grid inside data_layout.
 */
public final class ActivityMoreThemeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RecyclerView moreThemeRecy;

  @NonNull
  public final ToolbarActivityLayoutBinding toolbarLayout;

  public ActivityMoreThemeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout,
      @NonNull RecyclerView moreThemeRecy,
      @NonNull ToolbarActivityLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.moreThemeRecy = moreThemeRecy;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreThemeLayoutBinding bind(@NonNull View rootView) {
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

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarActivityLayoutBinding binding_toolbarLayout = ToolbarActivityLayoutBinding.bind(toolbarLayout);

      return new ActivityMoreThemeLayoutBinding((LinearLayout) rootView, dataLayout, moreThemeRecy, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
