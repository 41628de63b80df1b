/*
 * Binds the fragment_searching resource: a ConstraintLayout root with a TabLayout, tabs, and a
 * ViewPager2, view_pager. inflate builds the tree and passes it to bind, which requires both views
 * and throws NullPointerException naming the first one missing. The binding only holds the two
 * views; nothing in it connects the tabs to the pager.
 */
package com.tallalix.ringtone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tallalix.ringtone.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentSearchingBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root, then added to parent when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_searching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchingBinding bind(@NonNull View rootView) {
    int id;
    // tabs is checked before view_pager, and id is reassigned before each search, so the throw
    // below reports whichever lookup failed first.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException after
      // both children were found.
      return new FragmentSearchingBinding((ConstraintLayout) rootView, tabs, viewPager);
    }
    // getResourceName turns the failing id into its package:type/entry form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
