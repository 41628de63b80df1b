/*
 * Typed holder for R.layout.app_detail_pictures: a RelativeLayout root holding one ImageView with
 * id preview_view_pager. inflate builds the tree and passes it to bind, which throws with that
 * id's resource name if the view is absent.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.newssource.R;

public final class AppDetailPicturesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as an ImageView, so the view at preview_view_pager must be an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView previewViewPager;

  public AppDetailPicturesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView previewViewPager) {
    this.rootView = rootView;
    this.previewViewPager = previewViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDetailPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDetailPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_detail_pictures, parent, false);
    // Only reached with attachToParent true, and it then requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDetailPicturesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, any failure always names preview_view_pager.
      id = R.id.preview_view_pager;
      ImageView previewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewViewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a RelativeLayout.
      return new AppDetailPicturesBinding((RelativeLayout) rootView, previewViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
