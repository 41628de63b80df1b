/*
 * Binds the new_wallpaper_fragment_layout tree, exposing its LinearLayout root, a LinearLayout
 * child and a RecyclerView through final fields. Both inflate overloads create the tree and route
 * its root through bind. bind finds the two children by ID and throws on the first absent one, so
 * every returned binding holds all three views.
 */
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

public final class NewWallpaperFragmentLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final RecyclerView wallpaperRecy;

    public NewWallpaperFragmentLayoutBinding(@NonNull LinearLayout rootView,
                                             @NonNull LinearLayout dataLayout, @NonNull RecyclerView wallpaperRecy) {
        this.rootView = rootView;
        this.dataLayout = dataLayout;
        this.wallpaperRecy = wallpaperRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewWallpaperFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent: the root gets no container layout params and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewWallpaperFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root and not the parent. The
        // parent, if given, only supplies layout params, and the optional attach follows.
        View root = inflater.inflate(R.layout.new_wallpaper_fragment_layout, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewWallpaperFragmentLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error below.
        int id;
        missingId: {
            id = R.id.data_layout;
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
            if (dataLayout == null) {
                break missingId;
            }

            id = R.id.wallpaper_recy;
            RecyclerView wallpaperRecy = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperRecy == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a LinearLayout; other types
            // throw ClassCastException here.
            return new NewWallpaperFragmentLayoutBinding((LinearLayout) rootView, dataLayout,
                    wallpaperRecy);
        }
        // id is the ID whose lookup broke out: data_layout when that view is missing,
        // wallpaper_recy when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
