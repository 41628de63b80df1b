/*
 * Binds the favorites screen layout activity_theme_favorite_layout. Both inflate overloads create
 * it unattached and then call bind. bind resolves two wrapper layouts, a TabLayout, the included
 * toolbar and a ViewPager2 by id, in that order. The toolbar is wrapped in a
 * FavoriteToolbarActivityLayoutBinding, a different nested type from the one in the detail and
 * records layouts. The tabs and the pager are returned unlinked, so connecting them, for example
 * with TabLayoutMediator, and giving the pager an adapter are left to the caller.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout: activity_theme_favorite_layout
*/
public final class ActivityThemeFavoriteLayoutBinding implements ViewBinding {
  /**
   * bind obtains this by casting the root it was given, so the XML root must remain a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A LinearLayout resolved from tab_layout, distinct from the TabLayout widget held in tabs.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final FrameLayout tabUp;

  @NonNull
  public final TabLayout tabs;

  /**
   * Found under the same toolbar_layout id as in the detail layout, but bound with a different
   * binding class.
   */
  @NonNull
  public final FavoriteToolbarActivityLayoutBinding toolbar;

  /**
   * Until the caller sets an adapter, the pager shows no pages.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public ActivityThemeFavoriteLayoutBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout tabLayout, @NonNull FrameLayout tabUp, @NonNull TabLayout tabs,
      @NonNull FavoriteToolbarActivityLayoutBinding toolbar, @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.tabLayout = tabLayout;
    this.tabUp = tabUp;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityThemeFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityThemeFavoriteLayoutBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added below at most once. Passing attachToParent true with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_theme_favorite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityThemeFavoriteLayoutBinding.bind(root);
  }

  @NonNull
  public static ActivityThemeFavoriteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the missing view. With tab_up and
    // view_pager both absent, tab_up is reported because it is checked first.
    missingId: {
      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_up;
      FrameLayout tabUp = ViewBindings.findChildViewById(rootView, id);
      if (tabUp == null) {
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
      // The nested bind runs before view_pager is checked, so any exception it throws comes out
      // ahead of the view_pager check.
      FavoriteToolbarActivityLayoutBinding toolbar = FavoriteToolbarActivityLayoutBinding.bind(toolbarLayout);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a wrong root type raises ClassCastException only
      // when every child exists.
      return new ActivityThemeFavoriteLayoutBinding((RelativeLayout) rootView, tabLayout, tabUp,
          tabs, toolbar, viewPager);
    }
    // Reached only through a break. The failed id is expanded into its full name, such as
    // package:id/view_pager, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
