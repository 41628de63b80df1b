/*
 * Gives typed access to the five required children of the gm_ad_likeapp_layout layout, whose root
 * is a FrameLayout. Both inflate overloads end in bind, which looks children up by id in a fixed
 * order and constructs the binding only when every one is found. The first missing id is reported
 * through a NullPointerException.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class GmAdLikeappLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final ShapeableImageView adImage;

    @NonNull
    public final TextView adInstallAction;

    @NonNull
    public final TextView adTitle;

    /**
     * button is a FrameLayout, separate from the adInstallAction TextView; both must exist for
     * bind to succeed.
     */
    @NonNull
    public final FrameLayout button;

    private GmAdLikeappLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adContainer,
            @NonNull ShapeableImageView adImage, @NonNull TextView adInstallAction, @NonNull TextView adTitle,
            @NonNull FrameLayout button) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adImage = adImage;
        this.adInstallAction = adInstallAction;
        this.adTitle = adTitle;
        this.button = button;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmAdLikeappLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmAdLikeappLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the new root is returned; the parent, when given, only supplies
        // its LayoutParams at this point.
        View root = inflater.inflate(R.layout.gm_ad_likeapp_layout, parent, false);
        if (attachToParent) {
            // Runs only with attachToParent true and needs a non-null parent, otherwise addView
            // throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmAdLikeappLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so that, after a break, the error reports the view
        // that was missing.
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

            // Example: if ad_install_action is absent, adContainer and adImage are found, the
            // block breaks here, and ad_title and button are never looked up.
            id = R.id.ad_install_action;
            TextView adInstallAction = ViewBindings.findChildViewById(rootView, id);
            if (adInstallAction == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            id = R.id.button;
            FrameLayout button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root cast fails with
            // ClassCastException unless the root is a FrameLayout.
            return new GmAdLikeappLayoutBinding((FrameLayout) rootView, adContainer, adImage, adInstallAction, adTitle,
                    button);
        }
        // The message ends with the full resource name, in the form package:id/ad_install_action
        // for the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
