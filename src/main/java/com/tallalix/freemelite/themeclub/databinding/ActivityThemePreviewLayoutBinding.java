/*
 * Binds the theme preview layout, a FrameLayout root holding one RecyclerView, to typed fields.
 * inflate builds the view tree and hands it to bind, which checks that the RecyclerView exists and
 * otherwise throws, so a returned instance never has a null field.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ActivityThemePreviewLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyThemePreview;

    public ActivityThemePreviewLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView recyThemePreview) {
        this.rootView = rootView;
        this.recyThemePreview = recyThemePreview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_theme_preview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemePreviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only this one id is required; if it is absent, id still holds it when the block is
            // left, so the message carries its full resource name.
            id = R.id.recy_theme_preview;
            RecyclerView recyThemePreview = ViewBindings.findChildViewById(rootView, id);
            if (recyThemePreview == null) {
                break missingId;
            }

            return new ActivityThemePreviewLayoutBinding((FrameLayout) rootView, recyThemePreview);
        }
        // The numeric id is turned into its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
