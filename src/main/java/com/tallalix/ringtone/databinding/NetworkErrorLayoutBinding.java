/*
 * Binds the network_error_layout tree, whose NestedScrollView root holds a description text, an
 * error image and two text actions. inflate passes the fresh root to bind, which finds the four
 * children by id in field order. bind either returns a binding holding them all or throws, naming
 * the first missing id.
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

public final class NetworkErrorLayoutBinding implements ViewBinding {
  /**
   * The scrolling root itself. getRoot returns this same object, so adding the binding to a
   * container means adding this view.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView errorDes;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView setNetwork;

  public NetworkErrorLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView errorDes, @NonNull ImageView errorImg, @NonNull TextView refresh,
      @NonNull TextView setNetwork) {
    this.rootView = rootView;
    this.errorDes = errorDes;
    this.errorImg = errorImg;
    this.refresh = refresh;
    this.setNetwork = setNetwork;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path, with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.error_des;
      TextView errorDes = ViewBindings.findChildViewById(rootView, id);
      if (errorDes == null) {
        break missingId;
      }

      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.refresh;
      TextView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.set_network;
      TextView setNetwork = ViewBindings.findChildViewById(rootView, id);
      if (setNetwork == null) {
        break missingId;
      }

      // The cast to NestedScrollView runs after all four lookups, so a root of another type throws
      // a ClassCastException only once every child has been found.
      return new NetworkErrorLayoutBinding((NestedScrollView) rootView, errorDes, errorImg,
          refresh, setNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
