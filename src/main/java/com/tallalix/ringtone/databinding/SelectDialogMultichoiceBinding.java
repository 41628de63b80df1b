/*
 * Wraps a layout made of a single AppCompatCheckedTextView that is both the root and the only
 * view. inflate builds the view tree and passes it to bind. bind does no id lookup; it casts the
 * root and stores it under two field names.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import com.tallalix.ringtone.R;

public final class SelectDialogMultichoiceBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView multiCheckboxText;

  public SelectDialogMultichoiceBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView multiCheckboxText) {
    this.rootView = rootView;
    this.multiCheckboxText = multiCheckboxText;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogMultichoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogMultichoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only provides layout params; addView below attaches
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.select_dialog_multichoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogMultichoiceBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only case bind checks, and it throws at once with
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // multiCheckboxText is the root itself, so rootView and multiCheckboxText always hold the same
    // object; a root of any other type throws ClassCastException.
    AppCompatCheckedTextView multiCheckboxText = (AppCompatCheckedTextView) rootView;

    return new SelectDialogMultichoiceBinding((AppCompatCheckedTextView) rootView,
        multiCheckboxText);
  }
}
