/*
 * Binds the btn_no_data_layout resource to typed fields: inflate builds the view tree and passes
 * its root to bind, which looks up each required child by id and either builds the binding or
 * throws naming the first id it could not find. The root LinearLayout is exposed twice, as
 * rootView and as container.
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

public final class BtnNoDataLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView noDataBtn;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView noDataText;

  public BtnNoDataLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataBtn,
      @NonNull LinearLayout container, @NonNull TextView noDataText) {
    this.rootView = rootView;
    this.container = container;
    this.noDataBtn = noDataBtn;
    this.noDataText = noDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnNoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards still applies the
    // parent's layout params, while bind receives the inflated root rather than the parent;
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.btn_no_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnNoDataLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so breaking out of this block lets the code below name the exact
    // missing view.
    missingId: {
      id = R.id.no_data_btn;
      TextView noDataBtn = ViewBindings.findChildViewById(rootView, id);
      if (noDataBtn == null) {
        break missingId;
      }

      // The container is the root itself rather than a looked-up child, so it is the same object
      // as rootView; a root that is not a LinearLayout fails this cast.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      return new BtnNoDataLayoutBinding((LinearLayout) rootView, noDataBtn, container, noDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
