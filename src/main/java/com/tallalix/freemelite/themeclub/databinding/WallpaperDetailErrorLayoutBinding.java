/*
 * Binds wallpaper_detail_error_layout, whose root is a NestedScrollView holding a TextView and an
 * ImageView. inflate creates the tree detached, optionally attaches it, and calls bind. bind
 * requires both children and throws, naming the first one missing.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class WallpaperDetailErrorLayoutBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final TextView errorDes;

    @NonNull
    public final ImageView errorImg;

    public WallpaperDetailErrorLayoutBinding(@NonNull NestedScrollView rootView, @NonNull TextView errorDes,
            @NonNull ImageView errorImg) {
        this.root = rootView;
        this.errorDes = errorDes;
        this.errorImg = errorImg;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // The covariant return type lets callers use NestedScrollView methods on the root without
        // a cast.
        return root;
    }

    @NonNull
    public static WallpaperDetailErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperDetailErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, then added by hand when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.wallpaper_detail_error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallpaperDetailErrorLayoutBinding bind(@NonNull View rootView) {
        int id;
        // error_des is checked before error_img, so when both are missing only error_des is
        // reported.
        missingId: {
            id = R.id.error_des;
            TextView errorDes = ViewBindings.findChildViewById(rootView, id);
            if (errorDes == null) {
                break missingId;
            }

            id = R.id.error_img;
            ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
            if (errorImg == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a NestedScrollView and throws
            // ClassCastException otherwise.
            return new WallpaperDetailErrorLayoutBinding((NestedScrollView) rootView, errorDes, errorImg);
        }
        // If error_img is missing, error_des resolves first, id ends as R.id.error_img, and its
        // resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
