/*
 * Binds view_horizontal_recy_layout: a LinearLayout root, a title section found by
 * horizontal_theme_more, and a RecyclerView found by horizontal_theme_recy. inflate builds the
 * tree from the resource and passes the root to bind. bind wraps the title section through
 * MoreTitleLayoutBinding.bind and then fetches the list, throwing with the first missing id's
 * resource name.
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

public final class ViewHorizontalRecyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding over the horizontal_theme_more view, produced by MoreTitleLayoutBinding.bind.
   */
  @NonNull
  public final MoreTitleLayoutBinding moreTitle;

  @NonNull
  public final RecyclerView themeRecy;

  public ViewHorizontalRecyLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ViewHorizontalRecyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalRecyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but attaching is left to addView below, which needs
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_horizontal_recy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalRecyLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.horizontal_theme_more;
      // Kept as a plain View; its own binding class is responsible for reading its children.
      View moreTitle = ViewBindings.findChildViewById(rootView, id);
      if (moreTitle == null) {
        break missingId;
      }
      // Runs before the list lookup, so an exception from the nested bind surfaces ahead of a
      // missing horizontal_theme_recy.
      MoreTitleLayoutBinding binding_moreTitle = MoreTitleLayoutBinding.bind(moreTitle);

      id = R.id.horizontal_theme_recy;
      RecyclerView themeRecy = ViewBindings.findChildViewById(rootView, id);
      if (themeRecy == null) {
        break missingId;
      }

      return new ViewHorizontalRecyLayoutBinding((LinearLayout) rootView, binding_moreTitle,
          themeRecy);
    }
    // id holds the lookup that failed: horizontal_theme_more when the title section is missing,
    // otherwise horizontal_theme_recy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
