package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;

public final class GmIconAdLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; bind fills both from one cast.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final TextView adTitle;

    private GmIconAdLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adContainer,
            @NonNull ImageView adImage, @NonNull TextView adTitle) {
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
    public static GmIconAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmIconAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gm_icon_ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmIconAdLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast comes before any id is assigned. A cast failure throws at once, while the
            // later lookups use the shared error path.
            FrameLayout adContainer = (FrameLayout) rootView;

            id = R.id.ad_image;
            // Only descendants of the root are searched. The call returns null when the child is
            // absent, which triggers the break.
            ImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            return new GmIconAdLayoutBinding((FrameLayout) rootView, adContainer, adImage, adTitle);
        }
        // Reached only after a failed lookup, so id is either ad_image or ad_title. If both are
        // absent, ad_image is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
