/*
 * Wraps view_pay_theme_layout, whose binding keeps only its LinearLayout root and no child views.
 * inflate builds the tree and passes the root to bind, which only checks for null and casts.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallalix.freemelite.themeclub.R;

public final class ViewPayThemeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewPayThemeLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters; addView below attaches, which needs parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_pay_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayThemeLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, null is the only failure bind checks for itself. A root of
    // another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPayThemeLayoutBinding((LinearLayout) rootView);
  }
}
