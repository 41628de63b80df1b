/*
 * Wraps the search-results layout, whose LinearLayout root holds a TabLayout and a ViewPager2.
 * inflate builds the tree and routes it through bind. bind returns a binding only when both
 * children are present, and otherwise throws with the missing ID's resource name.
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

public final class FragmentSearchResultsLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentSearchResultsLayoutBinding(@NonNull LinearLayout root, @NonNull TabLayout tabs,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is given parent for layout parameters but told not to attach, so it returns
        // this layout's root and not the parent. Attaching happens afterwards if requested.
        View root = inflater.inflate(R.layout.fragment_search_results_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchResultsLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // tabs is looked up first, so when both children are missing the exception names tabs.
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id = R.id.tabs);
            if (tabs == null) {
                break missingId;
            }

            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id = R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentSearchResultsLayoutBinding((LinearLayout) rootView, tabs, viewPager);
        }
        // getResourceName turns the int ID into its package-qualified resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
