/*
 * Holds typed references to the views of the recommend-theme layout: its LinearLayout root, a
 * LinearLayout data container and a RecyclerView. Both inflate methods end in bind. bind looks up
 * each child by ID and either returns a binding with every field set or throws, so an instance
 * never carries a null view.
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

public final class FragmentRecommendThemeLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final RecyclerView recommendThemeRecy;

    public FragmentRecommendThemeLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout dataLayout, @NonNull RecyclerView recommendThemeRecy) {
        this.root = root;
        this.dataLayout = dataLayout;
        this.recommendThemeRecy = recommendThemeRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentRecommendThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecommendThemeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout parameters for the root, while false stops
        // it from attaching the view. With true, inflate would return the parent instead of this
        // layout's root.
        View root = inflater.inflate(R.layout.fragment_recommend_theme_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommendThemeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before the null check, so a break leaves id naming the
        // first view that was not found.
        missingId:
        {
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id = R.id.data_layout);
            if (dataLayout == null) {
                break missingId;
            }

            RecyclerView recommendThemeRecy = ViewBindings.findChildViewById(rootView, id = R.id.recommend_theme_recy);
            if (recommendThemeRecy == null) {
                break missingId;
            }

            return new FragmentRecommendThemeLayoutBinding((LinearLayout) rootView, dataLayout, recommendThemeRecy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
