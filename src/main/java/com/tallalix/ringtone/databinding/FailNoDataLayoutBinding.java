/*
 * Binds the fail_no_data_layout resource, whose root is a NestedScrollView, to an image view, a
 * text view and a refresh text view. inflate builds the tree and passes its root to bind. bind
 * resolves the children in order and exposes the root twice, as rootView and as scrollContainer. A
 * missing child raises NullPointerException naming its id.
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

public final class FailNoDataLayoutBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final NestedScrollView scrollContainer;

  public FailNoDataLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView noDataImage, @NonNull NestedScrollView scrollContainer,
      @NonNull TextView noDataText, @NonNull TextView refresh) {
    this.rootView = rootView;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
    this.refresh = refresh;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FailNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FailNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives this layout's root, then added to parent if
    // asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fail_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FailNoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is no_data_image, then the root cast, then no_data_text, then refresh; the first
    // failure ends the method, so at most one problem is reported per call.
    missingId: {
      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      // scrollContainer is the root itself, not a separate child, so the two fields are the same
      // object. A root that is not a NestedScrollView throws ClassCastException here, before
      // no_data_text and refresh are checked.
      NestedScrollView scrollContainer = (NestedScrollView) rootView;

      id = R.id.no_data_text;
      // no_data_text is also an id in btn_no_data_layout; the lookup only searches under this
      // rootView, so the two layouts do not interfere.
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FailNoDataLayoutBinding((NestedScrollView) rootView, noDataImage, scrollContainer,
          noDataText, refresh);
    }
    // Reached only through a break, so id is the child just searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
