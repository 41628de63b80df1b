/*
 * Binds the network_error_view layout, a RelativeLayout root with an error image and two text
 * actions, using the same inflate-then-bind path as the other bindings. It covers the same ids as
 * NetworkErrorLayoutBinding except error_des, so this tree need not contain a description text and
 * bind does not look for one.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class NetworkErrorViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TextView refresh;

  @NonNull
  public final TextView setNetwork;

  public NetworkErrorViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView errorImg,
      @NonNull TextView refresh, @NonNull TextView setNetwork) {
    this.rootView = rootView;
    this.errorImg = errorImg;
    this.refresh = refresh;
    this.setNetwork = setNetwork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself. The manual addView then
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.network_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, so missing ids are reported in the order error_img,
      // refresh, set_network.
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

      return new NetworkErrorViewBinding((RelativeLayout) rootView, errorImg, refresh, setNetwork);
    }
    // The message is built from the last id tried, which after a break is always the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
