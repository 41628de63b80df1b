/*
 * Binds the theme_load_more_footer_view layout, whose FrameLayout root holds two TextViews, a
 * RefreshView and a LinearLayout, to typed final fields. inflate creates the tree, optionally adds
 * it to the parent, and passes the root to bind. bind finds each of the four children by id in a
 * fixed order and builds the binding only when none is missing. Callers reach these views through
 * the fields rather than searching the tree again.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.view.RefreshView;

public final class ThemeLoadMoreFooterViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView loadFailView;

  @NonNull
  public final TextView loadFinishView;

  @NonNull
  public final RefreshView loadMoreCircleView;

  @NonNull
  public final LinearLayout loadMoreContainer;

  public ThemeLoadMoreFooterViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView loadFailView, @NonNull TextView loadFinishView,
      @NonNull RefreshView loadMoreCircleView, @NonNull LinearLayout loadMoreContainer) {
    this.rootView = rootView;
    this.loadFailView = loadFailView;
    this.loadFinishView = loadFinishView;
    this.loadMoreCircleView = loadMoreCircleView;
    this.loadMoreContainer = loadMoreContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeLoadMoreFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form yields a detached footer with no parent-derived layout params; attaching
    // it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeLoadMoreFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the inflated root rather than the parent. The
    // separate addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.theme_load_more_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeLoadMoreFooterViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The id is recorded before each search so a break reports the first absent view. For example,
    // if load_fail_view and load_finish_view are found but load_more_circle_view is not, the error
    // names load_more_circle_view and load_more_container is never looked up.
    missingId: {
      id = R.id.load_fail_view;
      TextView loadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.load_finish_view;
      TextView loadFinishView = ViewBindings.findChildViewById(rootView, id);
      if (loadFinishView == null) {
        break missingId;
      }

      id = R.id.load_more_circle_view;
      // findChildViewById is generic, so the cast to RefreshView happens at this assignment; a
      // view with this id of another class throws ClassCastException rather than the missing-view
      // error.
      RefreshView loadMoreCircleView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreCircleView == null) {
        break missingId;
      }

      id = R.id.load_more_container;
      LinearLayout loadMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children resolve.
      return new ThemeLoadMoreFooterViewBinding((FrameLayout) rootView, loadFailView,
          loadFinishView, loadMoreCircleView, loadMoreContainer);
    }
    // getResourceName converts the int id to its package:type/entry name; the failure surfaces as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
