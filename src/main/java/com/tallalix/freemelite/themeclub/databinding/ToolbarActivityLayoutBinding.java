/*
 * Wraps the views of toolbar_activity_layout so callers reach them through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * looks up the back image and then the back title beneath that root, and returns a binding. If a
 * lookup fails, it throws a NullPointerException naming the id that was missing. The root must be
 * a LinearLayout, because bind casts it to fill both rootView and container.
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

public final class ToolbarActivityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView backTitle;

  /**
   * Same object as rootView: bind casts the one root view for both fields.
   */
  @NonNull
  public final LinearLayout container;

  public ToolbarActivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView backTitle, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backTitle = backTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater apply the parent's layout
    // parameters without adding the view. The addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarActivityLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below.
    int id;
    missingId: {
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

      LinearLayout container = (LinearLayout) rootView;

      return new ToolbarActivityLayoutBinding((LinearLayout) rootView, backImage, backTitle,
          container);
    }
    // id still holds the lookup that failed. For example, a missing back title leaves
    // R.id.back_title here, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
