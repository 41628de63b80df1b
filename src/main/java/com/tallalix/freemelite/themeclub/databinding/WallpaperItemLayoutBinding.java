/*
 * Holds typed references to a wallpaper list item: a LinearLayout root with a shapeable preview
 * image, title, price, preview-type text, a use icon and a title row. inflate creates the view
 * tree and passes it to bind. bind finds each child by id and fails on the first one not found,
 * and it can also be called on a view inflated elsewhere. The fields are final and set once in the
 * constructor, so one binding stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class WallpaperItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView; bind fills both from the root itself.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView textPreviewType;

    @NonNull
    public final ShapeableImageView themePreview;

    @NonNull
    public final TextView themePrice;

    @NonNull
    public final TextView themeTitle;

    @NonNull
    public final ImageView themeUse;

    @NonNull
    public final LinearLayout titleLayout;

    public WallpaperItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView textPreviewType,
            @NonNull ShapeableImageView themePreview, @NonNull TextView themePrice,
            @NonNull TextView themeTitle, @NonNull ImageView themeUse,
            @NonNull LinearLayout titleLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.textPreviewType = textPreviewType;
        this.themePreview = themePreview;
        this.themePrice = themePrice;
        this.themeTitle = themeTitle;
        this.themeUse = themeUse;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WallpaperItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and addView attaches the root when asked,
        // so a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.wallpaper_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallpaperItemLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in a fixed order and id holds the one being tried, so the exception names
        // the first missing view. For example, if theme_price is absent, text_preview_type and
        // theme_preview are found first, then the block breaks with id left at theme_price.
        missingId: {
            // The cast comes before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException even when every child exists.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.text_preview_type;
            TextView textPreviewType = ViewBindings.findChildViewById(rootView, id);
            if (textPreviewType == null) {
                break missingId;
            }

            id = R.id.theme_preview;
            ShapeableImageView themePreview = ViewBindings.findChildViewById(rootView, id);
            if (themePreview == null) {
                break missingId;
            }

            id = R.id.theme_price;
            TextView themePrice = ViewBindings.findChildViewById(rootView, id);
            if (themePrice == null) {
                break missingId;
            }

            id = R.id.theme_title;
            TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
            if (themeTitle == null) {
                break missingId;
            }

            id = R.id.theme_use;
            ImageView themeUse = ViewBindings.findChildViewById(rootView, id);
            if (themeUse == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            return new WallpaperItemLayoutBinding((LinearLayout) rootView, contentLayout,
                    textPreviewType, themePreview, themePrice, themeTitle, themeUse, titleLayout);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
