/*
 * Binds the view_search_theme_layout resource. It uses the same two child ids as the grid
 * recommend binding, vertical_theme_more and vertical_theme_recy, under a LinearLayout root.
 * inflate creates the tree and calls bind. bind wraps the first child in a MoreTitleLayoutBinding,
 * finds the RecyclerView, and throws naming the first id that is missing.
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

public final class ViewSearchThemeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MoreTitleLayoutBinding verticalThemeMore;

  @NonNull
  public final RecyclerView verticalThemeRecy;

  public ViewSearchThemeLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ViewSearchThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root for bind. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.view_search_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * vertical_theme_more is checked and wrapped first. A missing RecyclerView is therefore found
   * only after that nested binding has been built, which is then dropped.
   */
  @NonNull
  public static ViewSearchThemeLayoutBinding bind(@NonNull View rootView) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ViewSearchThemeLayoutBinding((LinearLayout) rootView, binding_verticalThemeMore,
          verticalThemeRecy);
    }
    // Example: if vertical_theme_more is missing, id still holds R.id.vertical_theme_more, and the
    // message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
