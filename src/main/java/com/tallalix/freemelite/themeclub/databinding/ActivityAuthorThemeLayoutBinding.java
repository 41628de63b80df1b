/*
 * Gives direct, typed access to the views of the activity_author_theme_layout resource: a
 * LinearLayout tab container, a TabLayout, a ViewPager2 and an included toolbar. Both inflate
 * overloads end in bind. bind looks up each required child by id and throws if one is absent, so
 * any instance it returns has every field filled. getRoot returns the LinearLayout that every
 * field sits under.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityAuthorThemeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Nested binding for the included toolbar layout; the toolbar's own views are reached through
   * it, not through fields here.
   */
  @NonNull
  public final ToolbarActivityLayoutBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityAuthorThemeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabLayout, @NonNull TabLayout tabs,
      @NonNull ToolbarActivityLayoutBinding toolbarLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabs = tabs;
    this.toolbarLayout = toolbarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root takes no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so inflate returns this
    // layout's root instead of parent, and parent still supplies the layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_author_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorThemeLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this block, skips the return and reaches the exception
    // below.
    missingId: {
      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children and can throw before view_pager is ever
      // looked up.
      ToolbarActivityLayoutBinding binding_toolbarLayout = ToolbarActivityLayoutBinding.bind(toolbarLayout);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAuthorThemeLayoutBinding((LinearLayout) rootView, tabLayout, tabs,
          binding_toolbarLayout, viewPager);
    }
    // getResourceName yields a full name such as package:id/tabs, so a layout lacking tabs fails
    // with a message ending in id/tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
