/*
 * Binds a toolbar layout whose LinearLayout root holds a back image and a back title. inflate
 * builds the tree and hands it to bind. bind finds both children by id, throws on the first one
 * not found, and stores them with the root in final fields.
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

public final class WallpaperToolbarLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final TextView backTitle;

    /**
     * The same view as rootView, not a separate child.
     */
    @NonNull
    public final LinearLayout containerLayout;

    public WallpaperToolbarLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView backImage, @NonNull TextView backTitle,
            @NonNull LinearLayout containerLayout) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.backTitle = backTitle;
        this.containerLayout = containerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WallpaperToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is added to parent by hand, so a
        // true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.wallpaper_toolbar_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallpaperToolbarLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // back_image is looked up before back_title, and id records which lookup is current when a
        // break leaves the block.
        missingId: {
            id = R.id.back_image;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.back_title;
            TextView backTitle = ViewBindings.findChildViewById(rootView, id);
            if (backTitle == null) {
                break missingId;
            }

            // This cast runs after both lookups, unlike the cast in the other bindings, so a
            // missing child is reported before a wrong root type would throw ClassCastException.
            LinearLayout containerLayout = (LinearLayout) rootView;

            return new WallpaperToolbarLayoutBinding((LinearLayout) rootView, backImage, backTitle,
                    containerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
