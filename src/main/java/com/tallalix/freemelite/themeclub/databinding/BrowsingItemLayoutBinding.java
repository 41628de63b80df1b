/*
 * Gives typed access to the nine child views of a browsing item: a selection checkbox, preview and
 * checkbox-background images, a mark icon, and title, price and type texts, plus a title row.
 * inflate creates the layout and passes its root to bind. bind looks up each required view by id
 * in a fixed order and stops at the first one that is absent. A binding it returns therefore holds
 * a non-null reference in every field, and the root must be a LinearLayout.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class BrowsingItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox collectSelect;

    @NonNull
    public final TextView textPreviewType;

    @NonNull
    public final ShapeableImageView themeCheckboxBg;

    @NonNull
    public final ImageView themeMark;

    @NonNull
    public final ShapeableImageView themePreview;

    @NonNull
    public final TextView themePrice;

    @NonNull
    public final TextView themeTitle;

    @NonNull
    public final TextView themeType;

    @NonNull
    public final LinearLayout titleLayout;

    /**
     * Fields are assigned straight from the arguments with no checks, so callers other than bind
     * must supply non-null views themselves.
     */
    public BrowsingItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox collectSelect, @NonNull TextView textPreviewType,
            @NonNull ShapeableImageView themeCheckboxBg, @NonNull ImageView themeMark,
            @NonNull ShapeableImageView themePreview, @NonNull TextView themePrice,
            @NonNull TextView themeTitle, @NonNull TextView themeType,
            @NonNull LinearLayout titleLayout) {
        this.rootView = rootView;
        this.collectSelect = collectSelect;
        this.textPreviewType = textPreviewType;
        this.themeCheckboxBg = themeCheckboxBg;
        this.themeMark = themeMark;
        this.themePreview = themePreview;
        this.themePrice = themePrice;
        this.themeTitle = themeTitle;
        this.themeType = themeType;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowsingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowsingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while false defers
        // attaching; when attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.browsing_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowsingItemLayoutBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress so the shared failure path after the labeled
        // block can report which view was missing.
        int id;
        // Every failed lookup breaks out of this block and skips the constructor call; only a run
        // where all nine lookups succeed reaches the return.
        missingId: {
            id = R.id.collect_select;
            // findChildViewById returns null when no view with this id exists below rootView,
            // which is the case each check below catches.
            AppCompatCheckBox collectSelect = ViewBindings.findChildViewById(rootView, id);
            if (collectSelect == null) {
                break missingId;
            }

            id = R.id.text_preview_type;
            TextView textPreviewType = ViewBindings.findChildViewById(rootView, id);
            if (textPreviewType == null) {
                break missingId;
            }

            id = R.id.theme_checkbox_bg;
            ShapeableImageView themeCheckboxBg = ViewBindings.findChildViewById(rootView, id);
            if (themeCheckboxBg == null) {
                break missingId;
            }

            id = R.id.theme_mark;
            ImageView themeMark = ViewBindings.findChildViewById(rootView, id);
            if (themeMark == null) {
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

            id = R.id.theme_type;
            TextView themeType = ViewBindings.findChildViewById(rootView, id);
            if (themeType == null) {
                break missingId;
            }

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; if the root is another type, this throws
            // ClassCastException even though every child was found.
            return new BrowsingItemLayoutBinding((LinearLayout) rootView, collectSelect,
                    textPreviewType, themeCheckboxBg, themeMark, themePreview, themePrice,
                    themeTitle, themeType, titleLayout);
        }
        // Example: if theme_price is absent, id still holds R.id.theme_price when the block is
        // left, so the exception message ends with the full resource name of theme_price.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
