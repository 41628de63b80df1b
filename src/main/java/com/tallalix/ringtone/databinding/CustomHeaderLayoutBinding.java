/*
 * Binds the custom_header_layout resource: a RelativeLayout root holding a ProgressBar and a
 * TextView. inflate builds the tree and passes it to bind. bind requires both children and throws
 * NullPointerException naming the first missing id, so a layout edit that drops or renames either
 * view fails at bind time rather than later.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class CustomHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadingProgressbar;

  @NonNull
  public final TextView srlClassicsTitle;

  public CustomHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadingProgressbar, @NonNull TextView srlClassicsTitle) {
    this.rootView = rootView;
    this.loadingProgressbar = loadingProgressbar;
    this.srlClassicsTitle = srlClassicsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and only then added to parent when requested; bind therefore always
    // receives the header's own root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // loading_progressbar is checked before srl_classics_title. If both are missing, only
    // loading_progressbar is reported, because the first break skips the second lookup.
    missingId: {
      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.srl_classics_title;
      TextView srlClassicsTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsTitle == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of any other type throws ClassCastException
      // here.
      return new CustomHeaderLayoutBinding((RelativeLayout) rootView, loadingProgressbar,
          srlClassicsTitle);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
