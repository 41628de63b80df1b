/*
 * Wraps view_big_picture_layout: a LinearLayout root and a RecyclerView found by the
 * big_theme_recy id. inflate creates the tree from the resource and hands the root to bind. bind
 * fails with a NullPointerException naming big_theme_recy when the list is absent, and otherwise
 * returns the binding.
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

public final class ViewBigPictureLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView bigThemeRecy;

  public ViewBigPictureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bigThemeRecy) {
    this.rootView = rootView;
    this.bigThemeRecy = bigThemeRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBigPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBigPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads layout parameters from parent but does not attach. The branch below
    // attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_big_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBigPictureLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below.
    int id;
    missingId: {
      id = R.id.big_theme_recy;
      // The result is cast to RecyclerView at this assignment, so a view with this id of another
      // type throws ClassCastException instead of the missing-view error.
      RecyclerView bigThemeRecy = ViewBindings.findChildViewById(rootView, id);
      if (bigThemeRecy == null) {
        break missingId;
      }

      // The root is cast only after the list is found; a wrong root type is therefore reported
      // after a missing list.
      return new ViewBigPictureLayoutBinding((LinearLayout) rootView, bigThemeRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
