/*
 * Binds a tab's custom view: a LinearLayout root holding an icon and a title, exposed as final
 * fields. inflate builds the view tree and passes it to bind. bind can also be used on a view
 * inflated elsewhere; it looks up both children by id and throws if either is absent.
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

public final class WallpaperTabLayoutCustomLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView tabIcon;

    @NonNull
    public final TextView tabTitle;

    public WallpaperTabLayoutCustomLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull ImageView tabIcon,
            @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tabIcon = tabIcon;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WallpaperTabLayoutCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WallpaperTabLayoutCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params at this point; addView below does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.wallpaper_tab_layout_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WallpaperTabLayoutCustomLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // tabIcon is checked before tabTitle, so when both are missing the message names tabIcon,
        // the value left in id.
        missingId: {
            // The cast runs first, so a root of another type throws ClassCastException before any
            // child is checked.
            LinearLayout contentLayout = (LinearLayout) rootView;

            id = R.id.tabIcon;
            ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabIcon == null) {
                break missingId;
            }

            id = R.id.tabTitle;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            return new WallpaperTabLayoutCustomLayoutBinding((LinearLayout) rootView, contentLayout,
                    tabIcon, tabTitle);
        }
        // Reached only by a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
