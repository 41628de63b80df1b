/*
 * Keeps direct references to a fragment layout whose LinearLayout root contains a RecyclerView, a
 * FrameLayout and a NestedScrollView. The inflate overloads build the view tree and pass it to
 * bind. bind looks up each child once by id and stores it in a final field. If any child is
 * absent, bind throws with that child's resource name, so a successful binding has every field
 * set.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.ringtone.R;

public final class RingtoneCategoryFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView cateRv;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final NestedScrollView rt;

  public RingtoneCategoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cateRv, @NonNull FrameLayout contentLayout,
      @NonNull NestedScrollView rt) {
    this.rootView = rootView;
    this.cateRv = cateRv;
    this.contentLayout = contentLayout;
    this.rt = rt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent serves only for layout params; addView below
    // attaches instead and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ringtone_category_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneCategoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so breaking out leaves id set to the first absent
    // child, checked in the order cate_rv, content_layout, rt.
    missingId: {
      id = R.id.cate_rv;
      RecyclerView cateRv = ViewBindings.findChildViewById(rootView, id);
      if (cateRv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rt;
      NestedScrollView rt = ViewBindings.findChildViewById(rootView, id);
      if (rt == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RingtoneCategoryFragmentBinding((LinearLayout) rootView, cateRv, contentLayout,
          rt);
    }
    // Only a break reaches here; getResourceName gives the readable name of the absent id for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
