/*
 * Gives typed access to the theme_activity_mine_ringtone layout under a LinearLayout root: a
 * container layout, a Material TabLayout, a nested toolbar binding and a ViewPager2. inflate
 * always hands the new root to bind. bind finds each child by id, wraps the toolbar in
 * TitleBarLayoutBinding, and throws a NullPointerException naming the first id it cannot find.
 * Callers read the widgets through the final fields of the returned instance.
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

public final class ThemeActivityMineRingtoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A LinearLayout found at R.id.tab_layout. It is separate from the TabLayout widget held in
     * tabs, despite the similar name.
     */
    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final TitleBarLayoutBinding toolbar;

    /**
     * Bound from R.id.view_pager; the field and the tabs field are both set, but nothing here
     * links them to each other.
     */
    @NonNull
    public final ViewPager2 viewPager;

    public ThemeActivityMineRingtoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabLayout,
            @NonNull TabLayout tabs, @NonNull TitleBarLayoutBinding toolbar, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThemeActivityMineRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the root is returned standalone without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThemeActivityMineRingtoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root instead of
        // parent, which bind needs for its cast. parent, if any, still shapes the layout params.
        // The addView below attaches when attachToParent is true.
        View root = inflater.inflate(R.layout.theme_activity_mine_ringtone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThemeActivityMineRingtoneBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id so the error can name it.
        int id;
        // Checks run tab_layout, tabs, toolbar, view_pager in that order, and the first miss ends
        // the block with id still set to it.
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

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Wraps the found toolbar view. Any exception from the nested bind leaves this method
            // without the missing-id message and before view_pager is checked.
            TitleBarLayoutBinding binding_toolbar = TitleBarLayoutBinding.bind(toolbar);

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout whose root element is another type
            // fails here with a ClassCastException.
            return new ThemeActivityMineRingtoneBinding((LinearLayout) rootView, tabLayout, tabs, binding_toolbar, viewPager);
        }
        // The resource name, such as one ending in id/view_pager, makes the exception name the
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
