/*
 * Binds view_wallpaper_category_layout: a root LinearLayout, an included title row wrapped in
 * MoreTitleLayoutBinding, and a RecyclerView. Unlike the download and topics bindings, bind here
 * resolves and binds the title row before looking up the recycler. inflate creates the tree
 * detached, attaches it on request, and delegates to bind.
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

public final class ViewWallpaperCategoryLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MoreTitleLayoutBinding verticalThemeMore;

    @NonNull
    public final RecyclerView wallpaperCategoryRecy;

    public ViewWallpaperCategoryLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull MoreTitleLayoutBinding verticalThemeMore,
            @NonNull RecyclerView wallpaperCategoryRecy) {
        this.root = rootView;
        this.verticalThemeMore = verticalThemeMore;
        this.wallpaperCategoryRecy = wallpaperCategoryRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewWallpaperCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWallpaperCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater; the addView below does it, so attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.view_wallpaper_category_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWallpaperCategoryLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The title row comes first, so if both it and the recycler are missing, only
            // vertical_theme_more is reported.
            id = R.id.vertical_theme_more;
            View verticalThemeMore = ViewBindings.findChildViewById(rootView, id);
            if (verticalThemeMore == null) {
                break missingId;
            }
            // The nested bind runs before wallpaper_category_recy is checked, so it has already
            // run even when the recycler lookup then fails.
            MoreTitleLayoutBinding binding_verticalThemeMore = MoreTitleLayoutBinding.bind(verticalThemeMore);

            id = R.id.wallpaper_category_recy;
            RecyclerView wallpaperCategoryRecy = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperCategoryRecy == null) {
                break missingId;
            }

            return new ViewWallpaperCategoryLayoutBinding((LinearLayout) rootView, binding_verticalThemeMore,
                    wallpaperCategoryRecy);
        }
        // For a missing wallpaper_category_recy, id was reassigned after the title row succeeded,
        // so the message names the recycler's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
