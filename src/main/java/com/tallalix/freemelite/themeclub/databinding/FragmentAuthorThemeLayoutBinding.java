/*
 * Gives typed access to the two required children of fragment_author_theme_layout, a RecyclerView
 * and a LinearLayout, under a FrameLayout root. Callers either inflate the layout, which ends in
 * bind, or call bind on a view they already have. bind checks that both children exist, and if one
 * is missing it throws with that child's resource name.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class FragmentAuthorThemeLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView authorThemeRecy;

  @NonNull
  public final LinearLayout dataLayout;

  public FragmentAuthorThemeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView authorThemeRecy, @NonNull LinearLayout dataLayout) {
    this.rootView = rootView;
    this.authorThemeRecy = authorThemeRecy;
    this.dataLayout = dataLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is a separate step below, so a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_author_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorThemeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // author_theme_recy is checked first, so if both children are absent the error names it
      // rather than data_layout.
      id = R.id.author_theme_recy;
      RecyclerView authorThemeRecy = ViewBindings.findChildViewById(rootView, id);
      if (authorThemeRecy == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, unlike the LinearLayout roots
      // used by several other bindings.
      return new FragmentAuthorThemeLayoutBinding((FrameLayout) rootView, authorThemeRecy,
          dataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
