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

/**
 * View binding for the {@code tag_view_layout} layout.
 */
public final class TagViewLayoutBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView themeTagRecy;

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
   * @return The new {@link TagViewLayoutBinding}
   */
  @NonNull
  public static TagViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root even when attaching; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.tag_view_layout, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true, or this throws.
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
   * @return The new {@link TagViewLayoutBinding}
   */
  @NonNull
  public static TagViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  public TagViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView themeTagRecy) {
    this.rootView = rootView;
    this.themeTagRecy = themeTagRecy;
  }

  /**
   * Binds the given {@link View} to a {@link TagViewLayoutBinding}.
   *
   * @param rootView
   *        The view hierarchy to bind to
   * @return The bound view
   */
  @NonNull
  public static TagViewLayoutBinding bind(@NonNull View rootView) {
    int viewId;

    viewId = R.id.theme_tag_recy;
    // Required child: a layout without theme_tag_recy fails the bind instead of yielding a null
    // field.
    RecyclerView themeTagRecy = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
    if (themeTagRecy == null) {
      // The id is turned into its resource name only on the failing path, so the error is
      // readable.
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new TagViewLayoutBinding((LinearLayout) rootView, 
        themeTagRecy);
  }
  
  /**
   * Getting Root View.
   *
   * @return root view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
