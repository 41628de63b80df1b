/*
 * Wraps an inflated view_theme_category_layout tree so callers reach its root LinearLayout and
 * three ImageViews through fields instead of repeated lookups. Either inflate overload creates the
 * tree and hands it to bind, which resolves each child by ID and builds the instance. bind can
 * also be called directly on a tree inflated elsewhere. A binding holds only final references and
 * does no work after construction.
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

import com.tallalix.freemelite.themeclub.R;

public final class ViewThemeCategoryLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView freeThemeLayout;

    @NonNull
    public final ImageView hotThemeLayout;

    @NonNull
    public final ImageView newThemeLayout;

    public ViewThemeCategoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView freeThemeLayout,
            @NonNull ImageView hotThemeLayout, @NonNull ImageView newThemeLayout) {
        this.root = rootView;
        this.freeThemeLayout = freeThemeLayout;
        this.hotThemeLayout = hotThemeLayout;
        this.newThemeLayout = newThemeLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewThemeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewThemeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout parameters.
        // Attaching is done by hand below, which means attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_theme_category_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewThemeCategoryLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first null breaks out of this block with id still
        // naming the missing view, so only one missing ID is ever reported.
        missingId: {
            id = R.id.free_theme_layout;
            ImageView freeThemeLayout = ViewBindings.findChildViewById(rootView, id);
            if (freeThemeLayout == null) {
                break missingId;
            }

            id = R.id.hot_theme_layout;
            ImageView hotThemeLayout = ViewBindings.findChildViewById(rootView, id);
            if (hotThemeLayout == null) {
                break missingId;
            }

            id = R.id.new_theme_layout;
            ImageView newThemeLayout = ViewBindings.findChildViewById(rootView, id);
            if (newThemeLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree's root is not a LinearLayout.
            return new ViewThemeCategoryLayoutBinding((LinearLayout) rootView, freeThemeLayout, hotThemeLayout,
                    newThemeLayout);
        }
        // If hot_theme_layout is missing, id still holds R.id.hot_theme_layout, and
        // getResourceName yields a name ending in ":id/hot_theme_layout", which is appended to the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
