/*
 * Binds the activity_discount_list_layout resource to typed fields: a LinearLayout data area, a
 * RecyclerView and an included toolbar with a nested binding. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the three children in order and throws on the
 * first absent one. getRoot returns the outer LinearLayout.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ActivityDiscountListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding of the included toolbar; its inner views are accessed through this object.
   */
  @NonNull
  public final ToolbarActivityLayoutBinding toolbarLayout;

  public ActivityDiscountListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarActivityLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps default layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. If attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_discount_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountListLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it identifies the failing view once the block is exited.
    int id;
    // A break from this block skips construction and leads straight to the exception.
    missingId: {
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's nested bind can fail on its own children, even though toolbar_layout itself
      // was found.
      ToolbarActivityLayoutBinding binding_toolbarLayout = ToolbarActivityLayoutBinding.bind(toolbarLayout);

      // The LinearLayout cast of rootView runs only after all three lookups succeed.
      return new ActivityDiscountListLayoutBinding((LinearLayout) rootView, dataLayout,
          recyclerView, binding_toolbarLayout);
    }
    // The resource name, such as package:id/recycler_view, makes the exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
