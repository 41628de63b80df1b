/*
 * Typed holder for the views of R.layout.activity_permission_detail: a LinearLayout root with an
 * ImageView, a RecyclerView and a nested LinearLayout. inflate creates the tree and hands the root
 * to bind, which finds each child by id and builds the binding only when all three are present.
 * Two fields carry names that differ from the ids they are bound from, which matters when tracing
 * a view from the XML to the code.
 */
package com.tallalix.newssource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.newssource.R;

public final class ActivityPermissionDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the view with id imageView3.
   */
  @NonNull
  public final ImageView permissionIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the view with id title, which must be a LinearLayout for the binding to work.
   */
  @NonNull
  public final LinearLayout titleLayout;

  public ActivityPermissionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView permissionIcon, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.permissionIcon = permissionIcon;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_detail, parent, false);
    // Attaching needs a non-null parent; the inflater itself never attaches, because false is
    // passed above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id at the value of the failed lookup, so a layout missing only title
    // reports R.id.title.
    missingId: {
      id = R.id.imageView3;
      ImageView permissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (permissionIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException.
      return new ActivityPermissionDetailBinding((LinearLayout) rootView, permissionIcon,
          recyclerView, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
