/*
 * Holds the theme layout's LinearLayout root together with a LinearLayout data container and a
 * RecyclerView. inflate creates the views from fragment_theme_layout and passes the root to bind.
 * bind confirms that both children exist and builds the binding, or throws naming the first one
 * missing.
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

public final class FragmentThemeLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout dataLayout;

    @NonNull
    public final RecyclerView themeRecy;

    public FragmentThemeLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout dataLayout, @NonNull RecyclerView themeRecy) {
        this.root = root;
        this.dataLayout = dataLayout;
        this.themeRecy = themeRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThemeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout parameters. Attaching is left to the next step,
        // so the returned view stays this layout's root.
        View root = inflater.inflate(R.layout.fragment_theme_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThemeLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id = R.id.data_layout);
            if (dataLayout == null) {
                break missingId;
            }

            RecyclerView themeRecy = ViewBindings.findChildViewById(rootView, id = R.id.theme_recy);
            if (themeRecy == null) {
                break missingId;
            }

            // Reached only after both lookups succeed; the root must itself be a LinearLayout for
            // the cast to pass.
            return new FragmentThemeLayoutBinding((LinearLayout) rootView, dataLayout, themeRecy);
        }
        // Reached only through a break, when id holds the ID of the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
