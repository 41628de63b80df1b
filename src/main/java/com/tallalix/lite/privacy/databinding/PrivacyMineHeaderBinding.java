/*
 * Binds the header bar layout, a back image and a title text, to typed fields. It is used
 * standalone through inflate, or nested as PrivacyActivityWebBinding.bind calls bind on the header
 * child it finds. bind checks the back image, casts the root, and then checks the title, throwing
 * a NullPointerException that names the first missing id.
 */
package com.tallalix.lite.privacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.lite.privacy.R;

public final class PrivacyMineHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView back;

  /**
   * Same object as rootLayout, both cast from the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView headerTitle;

  public PrivacyMineHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView back,
      @NonNull ConstraintLayout layout, @NonNull TextView headerTitle) {
    this.rootLayout = rootLayout;
    this.back = back;
    this.layout = layout;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PrivacyMineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the header is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyMineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater does not attach; the step after needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.privacy_mine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyMineHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the cast, so a missing back view is reported even when the root is not a
      // ConstraintLayout.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // ClassCastException here if back exists but the root has another type.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new PrivacyMineHeaderBinding((ConstraintLayout) rootView, back, layout, headerTitle);
    }
    // When nested, this message surfaces from the web screen's bind with a header-internal id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
