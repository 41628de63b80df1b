/*
 * Binds view_grid_recy_layout: a LinearLayout root holding a title section found by
 * vertical_theme_more and a RecyclerView found by vertical_theme_recy. inflate builds the tree and
 * hands the root to bind. bind wraps the title section in its own MoreTitleLayoutBinding and then
 * looks up the list. A missing id ends in a NullPointerException naming that id.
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

public final class ViewGridRecyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding built by MoreTitleLayoutBinding.bind over the vertical_theme_more view,
   * rather than a plain view.
   */
  @NonNull
  public final MoreTitleLayoutBinding moreTitle;

  @NonNull
  public final RecyclerView themeRecy;

  public ViewGridRecyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MoreTitleLayoutBinding moreTitle, @NonNull RecyclerView themeRecy) {
    this.rootView = rootView;
    this.moreTitle = moreTitle;
    this.themeRecy = themeRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGridRecyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGridRecyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; addView below attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_grid_recy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGridRecyLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.vertical_theme_more;
      // Fetched as a plain View, because the nested binding, not this class, handles its type.
      View moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }
      // The nested bind runs before the list lookup, so any exception it throws propagates before
      // a missing vertical_theme_recy could be reported.
      MoreTitleLayoutBinding binding_moreTitle = MoreTitleLayoutBinding.bind(moreTitle);

      id = R.id.vertical_theme_recy;
      RecyclerView themeRecy = ViewBindings.findChildViewById(rootView, id);
      if (themeRecy == null) {
        break missingId;
      }

      return new ViewGridRecyLayoutBinding((LinearLayout) rootView, binding_moreTitle, themeRecy);
    }
    // id is whichever lookup returned null: vertical_theme_more if the title section is absent,
    // otherwise vertical_theme_recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
