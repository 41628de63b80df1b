/*
 * Holds the views of the necessary_start_notification layout: its RelativeLayout root plus dec,
 * icon_image, open_button and title found beneath it. Callers either inflate the layout or pass an
 * existing root to bind. bind looks up those four ids in order and either builds the binding or
 * throws a NullPointerException naming the first id it did not find.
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

public final class NecessaryStartNotificationBinding implements ViewBinding {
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

  /**
   * Sets the five final fields directly. They are non-null only because bind calls this after each
   * lookup has returned a view.
   */
  public NecessaryStartNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dec, @NonNull ImageView iconImage, @NonNull TextView openButton,
      @NonNull TextView title) {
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
  public static NecessaryStartNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this returns an unattached tree whose root lacks parent-generated
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NecessaryStartNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root rather than parent; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.necessary_start_notification, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NecessaryStartNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks to the error lines, with id holding the missing id.
    missingId: {
      id = R.id.dec;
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

      // The cast requires the layout's root element to be a RelativeLayout.
      return new NecessaryStartNotificationBinding((RelativeLayout) rootView, dec, iconImage,
          openButton, title);
    }
    // For example, if open_button is missing, it is reported by full resource name and title is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
