/*
 * Binds main_tab_layout_custom_layout, a LinearLayout root holding an image and a title view.
 * inflate builds the tree, and bind looks up the tabImage and tabTitle ids in that order. A
 * missing id raises NullPointerException naming it.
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

public final class MainTabLayoutCustomLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView tabImage;

    @NonNull
    public final TextView tabTitle;

    @NonNull
    public static MainTabLayoutCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainTabLayoutCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's LayoutParams without attaching it; attaching happens below
        // only on request, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.main_tab_layout_custom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTabLayoutCustomLayoutBinding bind(@NonNull View rootView) {
        // These ids are camelCase, unlike the other layouts here, so the error text below will end
        // with :id/tabImage or :id/tabTitle.
        int id = R.id.tabImage;
        ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
        if (tabImage != null) {
            id = R.id.tabTitle;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle != null) {
                // The root is cast to LinearLayout only once both children exist.
                return new MainTabLayoutCustomLayoutBinding((LinearLayout) rootView, tabImage, tabTitle);
            }
        }
        // id still holds the lookup that failed, so the reported name is the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public MainTabLayoutCustomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabImage, @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.tabImage = tabImage;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
