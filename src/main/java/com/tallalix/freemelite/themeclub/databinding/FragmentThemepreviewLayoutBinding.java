/*
 * Binds the theme-preview layout, which needs a single ImageView inside a RelativeLayout root.
 * inflate builds the view tree and calls bind. bind either returns a binding that holds the root
 * and the image or throws a NullPointerException naming the theme_preview_image ID.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class FragmentThemepreviewLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView themePreviewImage;

    public FragmentThemepreviewLayoutBinding(@NonNull RelativeLayout root, @NonNull ImageView themePreviewImage) {
        this.root = root;
        this.themePreviewImage = themePreviewImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentThemepreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentThemepreviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns this layout's RelativeLayout root, which bind
        // needs. With true, the inflater would return parent instead.
        View root = inflater.inflate(R.layout.fragment_themepreview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentThemepreviewLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, id is always theme_preview_image whenever the error path below
        // runs.
        missingId:
        {
            ImageView themePreviewImage = ViewBindings.findChildViewById(rootView, id = R.id.theme_preview_image);
            if (themePreviewImage == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout fails this cast with a
            // ClassCastException.
            return new FragmentThemepreviewLayoutBinding((RelativeLayout) rootView, themePreviewImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
