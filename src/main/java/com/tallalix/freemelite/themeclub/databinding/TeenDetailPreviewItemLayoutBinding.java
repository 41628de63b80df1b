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

/**
 * View binding for the {@code teen_detail_preview_item_layout} layout.
 */
public final class TeenDetailPreviewItemLayoutBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ShapeableImageView previewImage;

  /**
   * Inflates the layout and binds it.
   *
   * @param inflater
   *        The LayoutInflater used to inflate the layout.
   * @param parent
   *        The parent the inflated root is added to when {@code attachToParent} is true.
   * @param attachToParent
   *        True to add the inflated root to {@code parent}.
   *
   * @return The new {@link TeenDetailPreviewItemLayoutBinding}
   */
  @NonNull
  public static TeenDetailPreviewItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.teen_detail_preview_item_layout, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a new standalone view hierarchy from the LayoutInflater.
   *
   * @param inflater
   *        The LayoutInflater used to inflate the layout.
   *
   * @return The new {@link TeenDetailPreviewItemLayoutBinding}
   */
  @NonNull
  public static TeenDetailPreviewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public TeenDetailPreviewItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull ShapeableImageView previewImage) {
    this.rootView = rootView;
    this.layout = layout;
    this.previewImage = previewImage;
  }

  /**
   * Binds the given {@link View} to a {@link TeenDetailPreviewItemLayoutBinding}.
   * The root view doubles as the {@code layout} view.
   *
   * @param rootView
   *        The view hierarchy to bind to
   * @return The bound view
   */
  @NonNull
  public static TeenDetailPreviewItemLayoutBinding bind(@NonNull View rootView) {
    int viewId;

    // The layout field is the root itself, so it needs no lookup and can never be reported
    // missing. The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout layout = (LinearLayout) rootView;

    viewId = R.id.preview_image;
    // This is the only required child lookup. It fails with the id's resource name if
    // preview_image is absent or not under the root.
    ShapeableImageView previewImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, viewId);
    if (previewImage == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    // The same object is passed twice, so rootView and layout always refer to one view.
    return new TeenDetailPreviewItemLayoutBinding(layout, 
        layout,
        previewImage);
  }
  
  /**
   * Getting Root View.
   *
   * @return root view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
