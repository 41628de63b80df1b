/*
 * Typed holder for the views of R.layout.activity_necessary_dialog: a ConstraintLayout root with a
 * background view bg_view and two TextViews, download_on_wifi and install. inflate builds the view
 * tree and hands the root to bind, which finds each child by id in that order and builds the
 * binding only when all three exist. NecessaryDialog uses this class to reach its click targets.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.newssource.R;

public final class ActivityNecessaryDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so any widget type at bg_view is accepted.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView downloadOnWifi;

  @NonNull
  public final TextView install;

  public ActivityNecessaryDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView downloadOnWifi, @NonNull TextView install) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.downloadOnWifi = downloadOnWifi;
    this.install = install;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNecessaryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNecessaryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time; the root is added to the parent afterwards only when
    // attachToParent is true, and a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.activity_necessary_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNecessaryDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id; for example, a layout
    // lacking install reaches the throw with id equal to R.id.install.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.download_on_wifi;
      TextView downloadOnWifi = ViewBindings.findChildViewById(rootView, id);
      if (downloadOnWifi == null) {
        break missingId;
      }

      id = R.id.install;
      TextView install = ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ActivityNecessaryDialogBinding((ConstraintLayout) rootView, bgView,
          downloadOnWifi, install);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
