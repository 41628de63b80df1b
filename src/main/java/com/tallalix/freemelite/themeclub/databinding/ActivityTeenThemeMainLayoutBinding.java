/*
 * Binds the views of activity_teen_theme_main_layout into one holder of final references. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up the line, the
 * ViewPager2 and the TabLayout by id, and returns the holder only when all three are found.
 * Callers either inflate a fresh layout or bind a root that is already inflated, and both paths
 * end in the same checks.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout: activity_teen_theme_main_layout
*/
public final class ActivityTeenThemeMainLayoutBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts rootView to RelativeLayout, so a root of any other type
   * fails with ClassCastException once the children have been found.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final TabLayout tabs;

  public ActivityTeenThemeMainLayoutBinding(@NonNull RelativeLayout root, @NonNull View line,
      @NonNull ViewPager2 mainViewPager, @NonNull TabLayout tabs) {
    this.root = root;
    this.line = line;
    this.mainViewPager = mainViewPager;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTeenThemeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached anywhere.
    return ActivityTeenThemeMainLayoutBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenThemeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root separately, so it joins parent once. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_teen_theme_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityTeenThemeMainLayoutBinding.bind(root);
  }

  @NonNull
  public static ActivityTeenThemeMainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so after a break, id still names the view that was
    // absent. Checks run in field order, so if both line and tabs are missing, only line is
    // reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 mainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewPager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new ActivityTeenThemeMainLayoutBinding((RelativeLayout) rootView, line, mainViewPager,
          tabs);
    }
    // getResourceName turns the int id into its full name for the message, in the form
    // package:id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
