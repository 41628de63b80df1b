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
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Unlike the recent-item binding, this class has no extra field for the root, so callers reach it
 * only through getRoot.
 */
public final class GmAdWebsizeIconLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final ShapeableImageView adImage;

    @NonNull
    public final TextView adTitle;

    private GmAdWebsizeIconLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout adContainer, @NonNull ShapeableImageView adImage,
            @NonNull TextView adTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adImage = adImage;
        this.adTitle = adTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmAdWebsizeIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // In this convenience form there is no parent, so the root gets no layout params from a
        // container and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmAdWebsizeIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gm_ad_websize_icon_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmAdWebsizeIconLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order only matters for the error: if both image and title are missing,
            // the message names ad_image because it is checked first.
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

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            // bind requires a FrameLayout root, and any other root type fails in this cast.
            return new GmAdWebsizeIconLayoutBinding((FrameLayout) rootView, adContainer, adImage,
                adTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly bound holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
