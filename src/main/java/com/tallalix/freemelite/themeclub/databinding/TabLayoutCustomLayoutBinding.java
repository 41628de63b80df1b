package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallalix.freemelite.themeclub.R;

/**
 * View binding for the {@code tab_layout_custom_layout} layout.
 */
public final class TabLayoutCustomLayoutBinding implements ViewBinding {
  
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  /**
   * Inflates the layout and binds it.
   *
   * @param inflater
   *        The LayoutInflater used to inflate the layout.
   * @param parent
   *        The parent the inflated root is added to when {@code attachToParent} is true.
   * @param attachToParent
   *        True to add the inflated root to {@code parent}.
   *
   * @return The new {@link TabLayoutCustomLayoutBinding}
   */
  @NonNull
  public static TabLayoutCustomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply the layout params, while the
    // returned view stays the layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.tab_layout_custom_layout, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a new standalone view hierarchy from the LayoutInflater.
   *
   * @param inflater
   *        The LayoutInflater used to inflate the layout.
   *
   * @return The new {@link TabLayoutCustomLayoutBinding}
   */
  @NonNull
  public static TabLayoutCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public TabLayoutCustomLayoutBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  /**
   * Binds the given {@link View} to a {@link TabLayoutCustomLayoutBinding}.
   * The root view itself is the text view.
   *
   * @param rootView
   *        The view hierarchy to bind to
   * @return The bound view
   */
  @NonNull
  public static TabLayoutCustomLayoutBinding bind(@NonNull View rootView) {
    
    // This is the only guard here, because no child lookup runs that would otherwise fail on a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root is itself the text view, so rootView and textView hold the same object.
    // The cast throws ClassCastException if the root is any other view type.
    return new TabLayoutCustomLayoutBinding((TextView) rootView, (TextView)rootView);
  }
  
  /**
   * Getting Root View.
   *
   * @return root view.
   */
  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

}
