/*
 * Gives typed access to the four required children of the gm_ad_hot_apps_layout layout, rooted in
 * a FrameLayout. Inflating goes through bind, which checks each child by id in order and returns a
 * binding only when all four exist; otherwise it throws a NullPointerException with the missing
 * resource name.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.thridprovider.downloadapk._new.CircleDownloadView;
import com.google.android.material.imageview.ShapeableImageView;

public final class GmAdHotAppsLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final ShapeableImageView adImage;

    /**
     * Declared as CircleDownloadView, so the view with id ad_install_icon must be of that class or
     * a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final CircleDownloadView adInstallIcon;

    @NonNull
    public final TextView adTitle;

    private GmAdHotAppsLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adContainer,
            @NonNull ShapeableImageView adImage, @NonNull CircleDownloadView adInstallIcon,
            @NonNull TextView adTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adImage = adImage;
        this.adInstallIcon = adInstallIcon;
        this.adTitle = adTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmAdHotAppsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmAdHotAppsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root matching LayoutParams while
        // still returning the root itself for binding.
        View root = inflater.inflate(R.layout.gm_ad_hot_apps_layout, parent, false);
        // A null parent here makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmAdHotAppsLayoutBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, which is what the error path reports after a
        // break.
        int id;
        missingId: {
            id = R.id.ad_container;
            LinearLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_image;
            ShapeableImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.ad_install_icon;
            CircleDownloadView adInstallIcon = ViewBindings.findChildViewById(rootView, id);
            if (adInstallIcon == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            // Every lookup succeeded at this point; the cast fails with ClassCastException if the
            // root is not a FrameLayout.
            return new GmAdHotAppsLayoutBinding((FrameLayout) rootView, adContainer, adImage, adInstallIcon, adTitle);
        }
        // Example: a layout without ad_title passes three lookups, breaks on the fourth, and
        // reports the ad_title resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
