/*
 * Keeps direct references to a dialog layout whose root is a LinearLayout holding two TextViews,
 * so callers can use them without repeated id lookups. inflate builds the view tree and hands it
 * to bind. bind can also wrap a view that already exists. In both cases the children are looked up
 * once and stored in final fields, and a missing child stops construction with an error naming its
 * resource.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class NowifiNotifyDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView continueDown;

  public NowifiNotifyDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView continueDown) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.continueDown = continueDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowifiNotifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowifiNotifyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params;
    // attachToParent true requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.nowifi_notify_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowifiNotifyDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break out of this labeled block leaves id holding
    // the first child that was not found, checked in the order cancel_btn, then continue_down.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.continue_down;
      TextView continueDown = ViewBindings.findChildViewById(rootView, id);
      if (continueDown == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new NowifiNotifyDialogLayoutBinding((LinearLayout) rootView, cancelBtn,
          continueDown);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
