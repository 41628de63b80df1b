/*
 * Gives typed access to view_theme_like_layout: a root LinearLayout holding a title TextView, an
 * ImageView, a LinearLayout and a RecyclerView. Both inflate overloads end in bind, which fetches
 * each child by ID in declaration order. bind stops at the first child that is absent and reports
 * it by resource name. The resulting instance keeps only the five references it was built with.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ViewThemeLikeLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView cTitleText;

    @NonNull
    public final ImageView changeIcon;

    @NonNull
    public final LinearLayout changeLayout;

    @NonNull
    public final RecyclerView likeThemeRecy;

    public ViewThemeLikeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cTitleText,
            @NonNull ImageView changeIcon, @NonNull LinearLayout changeLayout, @NonNull RecyclerView likeThemeRecy) {
        this.root = rootView;
        this.cTitleText = cTitleText;
        this.changeIcon = changeIcon;
        this.changeLayout = changeLayout;
        this.likeThemeRecy = likeThemeRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewThemeLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewThemeLikeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and calling addView below keeps the parent's layout parameters on the
        // new view. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.view_theme_like_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewThemeLikeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id pointing at
        // exactly the view that was not found.
        missingId: {
            id = R.id.c_title_text;
            TextView cTitleText = ViewBindings.findChildViewById(rootView, id);
            if (cTitleText == null) {
                break missingId;
            }

            id = R.id.change_icon;
            ImageView changeIcon = ViewBindings.findChildViewById(rootView, id);
            if (changeIcon == null) {
                break missingId;
            }

            id = R.id.change_layout;
            // The generic lookup result is assigned as a LinearLayout, so a change_layout view of
            // another type would throw ClassCastException here.
            LinearLayout changeLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeLayout == null) {
                break missingId;
            }

            id = R.id.like_theme_recy;
            RecyclerView likeThemeRecy = ViewBindings.findChildViewById(rootView, id);
            if (likeThemeRecy == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of another type throws ClassCastException.
            return new ViewThemeLikeLayoutBinding((LinearLayout) rootView, cTitleText, changeIcon, changeLayout,
                    likeThemeRecy);
        }
        // If like_theme_recy is absent, the first three lookups succeed and id ends as
        // R.id.like_theme_recy. The message is then "Missing required view with ID: " followed by
        // that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
