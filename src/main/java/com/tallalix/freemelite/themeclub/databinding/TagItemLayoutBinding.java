package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

/**
 * View binding for the {@code tag_item_layout} layout.
 */
public final class TagItemLayoutBinding implements ViewBinding {
  
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView text;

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
   * @return The new {@link TagItemLayoutBinding}
   */
  @NonNull
  public static TagItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; parent only supplies layout params
    // at this point.
    View root = inflater.inflate(R.layout.tag_item_layout, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true.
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
   * @return The new {@link TagItemLayoutBinding}
   */
  @NonNull
  public static TagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public TagItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  /**
   * Binds the given {@link View} to a {@link TagItemLayoutBinding}.
   *
   * @param rootView
   *        The view hierarchy to bind to
   * @return The bound view
   */
  @NonNull
  public static TagItemLayoutBinding bind(@NonNull View rootView) {
    int viewId;

    viewId = R.id.text;
    // The search looks only below rootView, so a root that carries this id does not satisfy it.
    TextView text = (TextView) ViewBindings.findChildViewById(rootView, viewId);
    if (text == null) {
      // The resource name is resolved only on failure, so the message names the missing id instead
      // of its raw number.
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new TagItemLayoutBinding((FrameLayout) rootView, 
        text);
  }
  
  /**
   * Getting Root View.
   *
   * @return root view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
