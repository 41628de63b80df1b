/*
 * Binds the components item layout, a LinearLayout root with a preview image, mark and use icons,
 * title, price and preview-type texts and a title row, to typed fields. inflate builds the tree
 * and hands it to bind. bind casts the root first, then looks up seven required children by id and
 * throws NullPointerException for the first one that is absent. The root is exposed twice, as
 * rootView and as rootContainer.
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

public final class ComponentsItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, because bind passes the cast root for both.
     */
    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final TextView textPreviewType;

    @NonNull
    public final ImageView themeMark;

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

    public ComponentsItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout rootContainer, @NonNull TextView textPreviewType,
            @NonNull ImageView themeMark, @NonNull ShapeableImageView themePreview,
            @NonNull TextView themePrice, @NonNull TextView themeTitle, @NonNull ImageView themeUse,
            @NonNull LinearLayout titleLayout) {
        this.rootView = rootView;
        this.rootContainer = rootContainer;
        this.textPreviewType = textPreviewType;
        this.themeMark = themeMark;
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
    public static ComponentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params from it, while false defers
        // attaching; when attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.components_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentsItemLayoutBinding bind(@NonNull View rootView) {
        // id records which lookup is under way so the message after the labeled block can name the
        // missing view.
        int id;
        missingId: {
            // Casting first means that a root which is not a LinearLayout throws
            // ClassCastException before any child lookup runs.
            LinearLayout _rootView = (LinearLayout) rootView;

            // Example: if text_preview_type is absent, the break happens at once with id equal to
            // R.id.text_preview_type, and none of the remaining six views are looked up.
            id = R.id.text_preview_type;
            TextView textPreviewType = ViewBindings.findChildViewById(rootView, id);
            if (textPreviewType == null) {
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

            // The first and second arguments are both the root; the second reuses the earlier cast
            // and the first casts again.
            return new ComponentsItemLayoutBinding((LinearLayout) rootView, _rootView,
                    textPreviewType, themeMark, themePreview, themePrice, themeTitle, themeUse,
                    titleLayout);
        }
        // getResourceName turns the numeric id into the package, type and entry name, which is
        // easier to trace back to the layout than the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
