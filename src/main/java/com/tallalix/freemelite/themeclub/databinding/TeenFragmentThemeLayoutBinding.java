package com.tallalix.freemelite.themeclub.databinding;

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

import com.tallalix.freemelite.themeclub.R;

/**
 * View binding for the {@code teen_fragment_theme_layout} layout.
 */
public final class TeenFragmentThemeLayoutBinding implements ViewBinding {
  
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final RecyclerView themeRecy;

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
   * @return The new {@link TeenFragmentThemeLayoutBinding}
   */
  @NonNull
  public static TeenFragmentThemeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.teen_fragment_theme_layout, parent, false);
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
   * @return The new {@link TeenFragmentThemeLayoutBinding}
   */
  @NonNull
  public static TeenFragmentThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * No checks run here. Callers other than bind must pass views from one hierarchy, matching each
   * declared type.
   */
  public TeenFragmentThemeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dataLayout, @NonNull ImageView settingIcon,
      @NonNull RecyclerView themeRecy) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.settingIcon = settingIcon;
    this.themeRecy = themeRecy;
  }

  /**
   * Binds the given {@link View} to a {@link TeenFragmentThemeLayoutBinding}.
   * Throws on the first required child view that is missing.
   *
   * @param rootView
   *        The view hierarchy to bind to
   * @return The bound view
   */
  @NonNull
  public static TeenFragmentThemeLayoutBinding bind(@NonNull View rootView) {
    // Reused so each failure branch names the id that was just searched.
    int viewId;

    // Here data_layout must be a LinearLayout. The same id name is cast per layout, so each layout
    // file decides the required type.
    viewId = R.id.data_layout;
    // Lookups run in field order and the first absent id throws, so later ids go unchecked.
    LinearLayout dataLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
    if (dataLayout == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.setting_icon;
    ImageView settingIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
    if (settingIcon == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    viewId = R.id.theme_recy;
    // A mismatched view type under this id throws ClassCastException rather than the missing-view
    // error.
    RecyclerView themeRecy = (RecyclerView) ViewBindings.findChildViewById(rootView, viewId);
    if (themeRecy == null) {
      String name = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: " + name);
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new TeenFragmentThemeLayoutBinding((LinearLayout) rootView, 
        dataLayout,
        settingIcon,
        themeRecy);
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
