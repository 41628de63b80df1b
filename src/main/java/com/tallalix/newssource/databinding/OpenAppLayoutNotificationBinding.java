/*
 * Ties the views of the open_app_layout_notification layout to typed fields. inflate builds the
 * view tree and passes its root to bind. bind finds the four required children by ID and stores
 * them, with the RelativeLayout root, in one holder whose fields are final. If any child is
 * missing, binding stops with a NullPointerException that names its ID, so a holder never has a
 * null field.
 */
package com.tallalix.newssource.databinding;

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

import com.tallalix.newssource.R;

public final class OpenAppLayoutNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView dec;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final TextView title;

  public OpenAppLayoutNotificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView dec,
      @NonNull ImageView iconImage, @NonNull TextView openButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.dec = dec;
    this.iconImage = iconImage;
    this.openButton = openButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenAppLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenAppLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params from
    // that parent without adding it. The addView below is the only attach, so a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.open_app_layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenAppLayoutNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup. When a break leaves this block, it still holds the ID
    // of the first child that was not found.
    missingId: {
      id = R.id.dec;
      // findChildViewById searches only the root's descendants, not the root itself.
      TextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.open_button;
      TextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new OpenAppLayoutNotificationBinding((RelativeLayout) rootView, dec, iconImage,
          openButton, title);
    }
    // Example: if icon_image is absent, dec is found and the next lookup returns null. The message
    // then names package:id/icon_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
