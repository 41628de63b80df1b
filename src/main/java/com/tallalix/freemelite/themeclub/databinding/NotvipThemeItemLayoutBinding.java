/*
 * Binds the notvip_theme_item_layout tree, giving typed access to its LinearLayout root, a
 * ShapeableImageView and a TextView. inflate builds the tree from the layout resource and passes
 * the root to bind. bind resolves both children by ID before constructing the binding and throws
 * naming the first one it cannot find.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class NotvipThemeItemLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView themePreview;

    @NonNull
    public final TextView themeTitle;

    public NotvipThemeItemLayoutBinding(@NonNull LinearLayout rootView,
                                        @NonNull ShapeableImageView themePreview, @NonNull TextView themeTitle) {
        this.rootView = rootView;
        this.themePreview = themePreview;
        this.themeTitle = themeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotvipThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotvipThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the item's own root; a given parent only
        // decides its layout params. Attaching, if requested, happens next.
        View root = inflater.inflate(R.layout.notvip_theme_item_layout, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotvipThemeItemLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error below.
        int id;
        missingId: {
            id = R.id.theme_preview;
            ShapeableImageView themePreview = ViewBindings.findChildViewById(rootView, id);
            if (themePreview == null) {
                break missingId;
            }

            id = R.id.theme_title;
            TextView themeTitle = ViewBindings.findChildViewById(rootView, id);
            if (themeTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other type
            // throws ClassCastException.
            return new NotvipThemeItemLayoutBinding((LinearLayout) rootView, themePreview,
                    themeTitle);
        }
        // id holds the ID of the failed lookup: theme_preview when the preview is missing,
        // theme_title when only the title is.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
