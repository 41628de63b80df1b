/*
 * Binds the root FrameLayout of an activity layout to two typed children: a ListView and the app's
 * own Titlebar view. inflate loads the layout and passes the root to bind, or a caller passes an
 * existing root to bind directly. bind returns a binding only when both children are found, and
 * otherwise throws NullPointerException with the missing id's resource name.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.common.view.Titlebar;

public final class AdDroiDevActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView list;

  /**
   * Titlebar is the common module's custom view, so the layout must declare that exact class for
   * this field's type to match.
   */
  @NonNull
  public final Titlebar titlebar;

  private AdDroiDevActivityBinding(@NonNull FrameLayout rootView, @NonNull ListView list,
      @NonNull Titlebar titlebar) {
    this.rootView = rootView;
    this.list = list;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDroiDevActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDroiDevActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so the binding's root is always the
    // layout root. parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.ad_droi_dev_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDroiDevActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The list is looked up first, so if both ids are missing, the error names list.
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.titlebar;
      Titlebar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AdDroiDevActivityBinding((FrameLayout) rootView, list, titlebar);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
