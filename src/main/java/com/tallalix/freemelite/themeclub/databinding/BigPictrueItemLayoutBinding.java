/*
 * Binds a list-item layout whose LinearLayout root holds one required ShapeableImageView under
 * R.id.theme_preview. inflate builds the view, and bind resolves that child, throwing a
 * NullPointerException with its resource name if it is missing.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BigPictrueItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * ShapeableImageView comes from the Material Components library, so the layout must declare that
   * class for the lookup's implicit cast to succeed.
   */
  @NonNull
  public final ShapeableImageView themePreview;

  public BigPictrueItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView themePreview) {
    this.rootView = rootView;
    this.themePreview = themePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout parameters are not resolved against a container; the
   * three-argument form lets the inflater use a parent for that.
   */
  @NonNull
  public static BigPictrueItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigPictrueItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.big_pictrue_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigPictrueItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.theme_preview;
      ShapeableImageView themePreview = ViewBindings.findChildViewById(rootView, id);
      if (themePreview == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; the cast throws ClassCastException
      // otherwise.
      return new BigPictrueItemLayoutBinding((LinearLayout) rootView, themePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
