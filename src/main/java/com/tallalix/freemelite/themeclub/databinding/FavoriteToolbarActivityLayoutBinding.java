/*
 * Binds favorite_toolbar_activity_layout, a LinearLayout root with these children: a back image, a
 * back title, a cancel image, select-all and select-title texts, and two container layouts,
 * toolbar_layout and select_toolbar_layout. The inflate overloads create the tree and delegate to
 * bind. bind finds the children in a fixed order and returns a holder only when all of them are
 * present. rootView and rootLayout refer to the same root object, which getRoot returns through
 * rootView.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class FavoriteToolbarActivityLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same instance as rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView backTitle;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView selectTitle;

  @NonNull
  public final LinearLayout selectToolbarLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  public FavoriteToolbarActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImage, @NonNull TextView backTitle, @NonNull ImageView cancelImage,
      @NonNull TextView selectAll, @NonNull TextView selectTitle,
      @NonNull LinearLayout selectToolbarLayout, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout toolbarLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backTitle = backTitle;
    this.cancelImage = cancelImage;
    this.selectAll = selectAll;
    this.selectTitle = selectTitle;
    this.selectToolbarLayout = selectToolbarLayout;
    this.rootLayout = rootLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteToolbarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteToolbarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only sets layout params. Attachment happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_toolbar_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteToolbarActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Checks run back_image, back_title, cancel_image, select_all, select_title,
      // select_toolbar_layout, then toolbar_layout. The first absent id in that order is the one
      // reported.
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.back_title;
      TextView backTitle = ViewBindings.findChildViewById(rootView, id);
      if (backTitle == null) {
        break missingId;
      }

      id = R.id.cancel_image;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_title;
      TextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = R.id.select_toolbar_layout;
      LinearLayout selectToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectToolbarLayout == null) {
        break missingId;
      }

      // The root is cast here, after six lookups. A root that is not a LinearLayout therefore
      // throws a ClassCastException only when those six children exist.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar_layout;
      LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root appears twice in the argument list, once as rootView and once as rootLayout.
      return new FavoriteToolbarActivityLayoutBinding((LinearLayout) rootView, backImage, backTitle,
          cancelImage, selectAll, selectTitle, selectToolbarLayout, rootLayout, toolbarLayout);
    }
    // Only a break reaches this point. For example, with select_all missing, id holds
    // R.id.select_all and getResourceName gives a package:id/select_all name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
