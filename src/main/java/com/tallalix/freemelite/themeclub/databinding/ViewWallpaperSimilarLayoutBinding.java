/*
 * Binds view_wallpaper_similar_layout, which has the same child types and IDs as
 * view_theme_like_layout except that its RecyclerView uses similar_wallpaper_recy. inflate builds
 * the tree detached, attaches it on request, and calls bind. bind fetches the title TextView,
 * ImageView, LinearLayout and RecyclerView in that order. It constructs the instance only when all
 * four exist and otherwise throws, naming the first absent ID.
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

public final class ViewWallpaperSimilarLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView cTitleText;

    @NonNull
    public final ImageView changeIcon;

    @NonNull
    public final LinearLayout changeLayout;

    @NonNull
    public final RecyclerView similarWallpaperRecy;

    public ViewWallpaperSimilarLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cTitleText,
            @NonNull ImageView changeIcon, @NonNull LinearLayout changeLayout,
            @NonNull RecyclerView similarWallpaperRecy) {
        this.root = rootView;
        this.cTitleText = cTitleText;
        this.changeIcon = changeIcon;
        this.changeLayout = changeLayout;
        this.similarWallpaperRecy = similarWallpaperRecy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewWallpaperSimilarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewWallpaperSimilarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only provides layout parameters. attachToParent
        // true adds the view by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_wallpaper_similar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewWallpaperSimilarLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID into id before looking up, so after a break id identifies the
        // missing view and no later lookup runs.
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
            // The lookup result is assigned as a LinearLayout, so a change_layout of another view
            // type throws ClassCastException.
            LinearLayout changeLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeLayout == null) {
                break missingId;
            }

            id = R.id.similar_wallpaper_recy;
            RecyclerView similarWallpaperRecy = ViewBindings.findChildViewById(rootView, id);
            if (similarWallpaperRecy == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of another type throws ClassCastException.
            return new ViewWallpaperSimilarLayoutBinding((LinearLayout) rootView, cTitleText, changeIcon, changeLayout,
                    similarWallpaperRecy);
        }
        // If only similar_wallpaper_recy is missing, three lookups succeed, id ends as
        // R.id.similar_wallpaper_recy, and its full resource name follows the fixed message
        // prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
