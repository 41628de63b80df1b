/*
 * Gives typed access to the wallpaper layout, a FrameLayout root whose descendants include a
 * CoordinatorLayout, an AppBarLayout, a SmartRefreshLayout, the app's BannerView and
 * ComponentsGridView, a TabLayout and a ViewPager2. inflate creates the tree from
 * fragment_wallpaper_layout and hands it to bind, which resolves all seven children by ID. bind
 * returns a binding only when every child is found, and otherwise throws a NullPointerException
 * naming the first absent one in lookup order.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tallalix.freemelite.themeclub.R;
import com.tallalix.freemelite.themeclub.view.BannerView;
import com.tallalix.freemelite.themeclub.view.ComponentsGridView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWallpaperLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * ComponentsGridView and BannerView are app view classes returned through findChildViewById's
     * unchecked generic cast. A view of a different class under components_one or wallpaper_banner
     * fails with a ClassCastException when assigned in bind.
     */
    @NonNull
    public final ComponentsGridView componentsOne;

    @NonNull
    public final CoordinatorLayout dataLayout;

    @NonNull
    public final SmartRefreshLayout swipeLayout;

    @NonNull
    public final BannerView wallpaperBanner;

    @NonNull
    public final TabLayout wallpaperTabs;

    @NonNull
    public final ViewPager2 wallpaperViewpager;

    public FragmentWallpaperLayoutBinding(@NonNull FrameLayout root, @NonNull AppBarLayout appBarLayout,
            @NonNull ComponentsGridView componentsOne, @NonNull CoordinatorLayout dataLayout,
            @NonNull SmartRefreshLayout swipeLayout, @NonNull BannerView wallpaperBanner,
            @NonNull TabLayout wallpaperTabs, @NonNull ViewPager2 wallpaperViewpager) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.componentsOne = componentsOne;
        this.dataLayout = dataLayout;
        this.swipeLayout = swipeLayout;
        this.wallpaperBanner = wallpaperBanner;
        this.wallpaperTabs = wallpaperTabs;
        this.wallpaperViewpager = wallpaperViewpager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWallpaperLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout parameters only. Because attach is false, the inflater returns
        // the wallpaper layout's own FrameLayout root, which is what bind expects.
        View root = inflater.inflate(R.layout.fragment_wallpaper_layout, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true and parent is null; the
            // one-argument overload never takes this branch.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWallpaperLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in a fixed order, app_bar_layout first and wallpaper_viewpager last,
        // and each writes its ID to id before the null check, so a break carries the failing ID to
        // the error path. For example, if only the tabs are absent, the message names
        // wallpaper_tabs after five successful lookups.
        missingId:
        {
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id = R.id.app_bar_layout);
            if (appBarLayout == null) {
                break missingId;
            }

            ComponentsGridView componentsOne = ViewBindings.findChildViewById(rootView, id = R.id.components_one);
            if (componentsOne == null) {
                break missingId;
            }

            CoordinatorLayout dataLayout = ViewBindings.findChildViewById(rootView, id = R.id.data_layout);
            if (dataLayout == null) {
                break missingId;
            }

            SmartRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id = R.id.swipeLayout);
            if (swipeLayout == null) {
                break missingId;
            }

            BannerView wallpaperBanner = ViewBindings.findChildViewById(rootView, id = R.id.wallpaper_banner);
            if (wallpaperBanner == null) {
                break missingId;
            }

            TabLayout wallpaperTabs = ViewBindings.findChildViewById(rootView, id = R.id.wallpaper_tabs);
            if (wallpaperTabs == null) {
                break missingId;
            }

            ViewPager2 wallpaperViewpager = ViewBindings.findChildViewById(rootView, id = R.id.wallpaper_viewpager);
            if (wallpaperViewpager == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all seven children are found.
            return new FragmentWallpaperLayoutBinding((FrameLayout) rootView, appBarLayout, componentsOne, dataLayout,
                    swipeLayout, wallpaperBanner, wallpaperTabs, wallpaperViewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
