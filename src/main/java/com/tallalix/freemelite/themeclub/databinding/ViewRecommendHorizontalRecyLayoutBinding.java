/*
 * Binds the view_recommend_horizontal_recy_layout resource. It covers a LinearLayout root, a
 * horizontal_theme_more child wrapped as a MoreTitleLayoutBinding, and a RecyclerView with the id
 * horizontal_theme_recy. inflate creates the tree and calls bind. bind finds the two children in
 * that order and builds the instance only when both exist; otherwise it throws naming the missing
 * id.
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

public final class ViewRecommendHorizontalRecyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding built from the horizontal_theme_more child rather than the child view itself.
   */
  @NonNull
  public final MoreTitleLayoutBinding horizontalThemeMore;

  @NonNull
  public final RecyclerView horizontalThemeRecy;

  public ViewRecommendHorizontalRecyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MoreTitleLayoutBinding horizontalThemeMore,
      @NonNull RecyclerView horizontalThemeRecy) {
    this.rootView = rootView;
    this.horizontalThemeMore = horizontalThemeMore;
    this.horizontalThemeRecy = horizontalThemeRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendHorizontalRecyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendHorizontalRecyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the root of this layout comes back for bind. If attachToParent is
    // set, the next lines add that root to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.view_recommend_horizontal_recy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for the error report. A missing horizontal_theme_more is reported before the
   * RecyclerView is even looked up, and its nested binding is built before that lookup.
   */
  @NonNull
  public static ViewRecommendHorizontalRecyLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.horizontal_theme_more;
      View horizontalThemeMore = ViewBindings.findChildViewById(rootView, id);
      if (horizontalThemeMore == null) {
        break missingId;
      }
      MoreTitleLayoutBinding binding_horizontalThemeMore = MoreTitleLayoutBinding.bind(horizontalThemeMore);

      id = R.id.horizontal_theme_recy;
      RecyclerView horizontalThemeRecy = ViewBindings.findChildViewById(rootView, id);
      if (horizontalThemeRecy == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout and throws ClassCastException otherwise.
      return new ViewRecommendHorizontalRecyLayoutBinding((LinearLayout) rootView,
          binding_horizontalThemeMore, horizontalThemeRecy);
    }
    // Example: with horizontal_theme_more present and horizontal_theme_recy absent, id holds
    // R.id.horizontal_theme_recy, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
