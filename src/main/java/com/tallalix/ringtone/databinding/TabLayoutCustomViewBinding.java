/*
 * Wraps a tab label layout whose root is a single TextView, exposed both as rootView and as
 * tabLabel. inflate builds the view tree and hands it to bind. bind checks for null, casts, and
 * constructs without any child lookup.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallalix.ringtone.R;

public final class TabLayoutCustomViewBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tabLabel;

  public TabLayoutCustomViewBinding(@NonNull TextView rootView, @NonNull TextView tabLabel) {
    this.rootView = rootView;
    this.tabLabel = tabLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only provides layout params; attaching goes through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_layout_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutCustomViewBinding bind(@NonNull View rootView) {
    // There are no children to look up, so a null root is the only failure checked before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabLabel is the root itself, so both fields reference one TextView; a root of another type
    // throws ClassCastException.
    TextView tabLabel = (TextView) rootView;

    return new TabLayoutCustomViewBinding((TextView) rootView, tabLabel);
  }
}
