/*
 * Binds the view_recommend_grid_recy_layout resource: a LinearLayout root holding a
 * vertical_theme_more child, wrapped as a MoreTitleLayoutBinding, and a RecyclerView with the id
 * vertical_theme_recy. inflate creates the tree and calls bind. bind finds both children in that
 * order and fails with an exception naming the first id it cannot find.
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

public final class ViewRecommendGridRecyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MoreTitleLayoutBinding verticalThemeMore;

  @NonNull
  public final RecyclerView verticalThemeRecy;

  public ViewRecommendGridRecyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MoreTitleLayoutBinding verticalThemeMore,
      @NonNull RecyclerView verticalThemeRecy) {
    this.rootView = rootView;
    this.verticalThemeMore = verticalThemeMore;
    this.verticalThemeRecy = verticalThemeRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendGridRecyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must be non-null. The inflater is always told not to
   * attach, so that it returns this layout's root for bind.
   */
  @NonNull
  public static ViewRecommendGridRecyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_recommend_grid_recy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nested binding for vertical_theme_more is built before vertical_theme_recy is looked up.
   * If the RecyclerView is missing, that nested binding is created and then dropped when the
   * exception is thrown.
   */
  @NonNull
  public static ViewRecommendGridRecyLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.vertical_theme_more;
      View verticalThemeMore = ViewBindings.findChildViewById(rootView, id);
      if (verticalThemeMore == null) {
        break missingId;
      }
      MoreTitleLayoutBinding binding_verticalThemeMore = MoreTitleLayoutBinding.bind(verticalThemeMore);

      id = R.id.vertical_theme_recy;
      RecyclerView verticalThemeRecy = ViewBindings.findChildViewById(rootView, id);
      if (verticalThemeRecy == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ViewRecommendGridRecyLayoutBinding((LinearLayout) rootView,
          binding_verticalThemeMore, verticalThemeRecy);
    }
    // Example: if vertical_theme_recy is missing, id still holds R.id.vertical_theme_recy here,
    // and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
