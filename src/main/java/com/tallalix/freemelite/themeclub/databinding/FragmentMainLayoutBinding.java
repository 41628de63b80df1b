/*
 * Exposes the views of fragment_main_layout, namely a tab container, a TabLayout, a search
 * ImageView and a ViewPager2, as final fields on a LinearLayout root. Each inflate overload
 * inflates the tree and hands the root to bind. bind resolves the four IDs in a fixed order and
 * builds the instance only when all of them are found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMainLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field is filled from the view with ID tab_layout, which is a LinearLayout in this
   * binding, not the TabLayout; the TabLayout is the field tabs.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ImageView themeSearchButton;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabContainer, @NonNull TabLayout tabs,
      @NonNull ImageView themeSearchButton, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabs = tabs;
    this.themeSearchButton = themeSearchButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent needs a non-null parent for the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order tab_layout, tabs, theme_search_btn, view_pager. If tab_layout and
      // view_pager are both missing, the error names tab_layout.
      id = R.id.tab_layout;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The theme_search_btn view is stored in the field themeSearchButton.
      id = R.id.theme_search_btn;
      ImageView themeSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (themeSearchButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentMainLayoutBinding((LinearLayout) rootView, tabContainer, tabs,
          themeSearchButton, viewPager);
    }
    // id still holds the ID that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
