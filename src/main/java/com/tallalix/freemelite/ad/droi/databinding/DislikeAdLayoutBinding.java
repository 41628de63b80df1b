/*
 * Wraps the root of dislike_ad_layout, a RelativeLayout with no children bound by ID, so the
 * binding holds only the view that getRoot returns. inflate builds the view and hands it to bind,
 * which checks it for null and then casts it.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallalix.freemelite.ad.droi.R;

public final class DislikeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public static DislikeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DislikeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dislike_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DislikeAdLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static DislikeAdLayoutBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so this check is the only guard against a null root. A root
    // that is not a RelativeLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DislikeAdLayoutBinding((RelativeLayout) rootView);
  }
}
