/*
 * Wraps a RelativeLayout root that holds one ImageView preview, so callers reach that view through
 * a field instead of looking it up. Either inflate the layout with inflate, which hands the new
 * root to bind, or call bind on a view inflated elsewhere; bind checks the child and builds the
 * object.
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

public final class WallpaperDetailItemLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView themePreview;

    public WallpaperDetailItemLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView themePreview) {
        this.rootView = rootView;
        this.themePreview = themePreview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WallpaperDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent supply layout params for the root without
        // attaching it; addView then attaches it, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.wallpaper_detail_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallpaperDetailItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id keeps the last id tried, so a failed lookup breaks out and the exception can name the
        // missing view.
        missingId: {
            id = R.id.theme_preview;
            ImageView themePreview = ViewBindings.findChildViewById(rootView, id);
            if (themePreview == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new WallpaperDetailItemLayoutBinding((RelativeLayout) rootView, themePreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
