/*
 * Binds the no_data_layout tree, whose NestedScrollView root holds an image, a text and a refresh
 * action. bind resolves the three children by id and exposes the root twice, as rootView and as
 * scrollContainer. A binding is returned only when all three children exist; otherwise bind
 * throws, naming the first one missing.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class NoDataLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView noDataImage;

  /**
   * Always the same object as rootView, since bind sets both from the one root.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView refresh;

  public NoDataLayoutBinding(@NonNull NestedScrollView rootView, @NonNull ImageView noDataImage,
      @NonNull NestedScrollView scrollContainer, @NonNull TextView noDataText,
      @NonNull TextView refresh) {
    this.rootView = rootView;
    this.noDataImage = noDataImage;
    this.scrollContainer = scrollContainer;
    this.noDataText = noDataText;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_data_image;
      // The image is looked up first, so if it is missing, the error names no_data_image before
      // the root cast below is attempted.
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      // The root view itself is also exposed as the scroll container.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      // The root cast just above throws a ClassCastException for a root that is not a
      // NestedScrollView, and it does so before the text and refresh lookups run. In the other
      // bindings the cast comes last.
      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new NoDataLayoutBinding((NestedScrollView) rootView, noDataImage, scrollContainer,
          noDataText, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
