/*
 * Gives typed access to the views of the gm_ad_large_pic_layout layout: one ShapeableImageView, an
 * image_layout FrameLayout, and text, image and logo views. Both inflate overloads end in bind,
 * which resolves six required children by id in a fixed order. It returns a binding only when none
 * is missing; otherwise it throws a NullPointerException carrying the missing view's resource
 * name. The root view must be a FrameLayout.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Fields are final and set only through the private constructor called from bind, so a binding
 * never changes which views it refers to.
 */
public final class GmAdLargePicLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView adDislike;

    @NonNull
    public final ShapeableImageView adImage;

    @NonNull
    public final TextView adSource;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final FrameLayout imageLayout;

    @NonNull
    public final RelativeLayout ttAdLogo;

    private GmAdLargePicLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView adDislike,
            @NonNull ShapeableImageView adImage, @NonNull TextView adSource, @NonNull TextView adTitle,
            @NonNull FrameLayout imageLayout, @NonNull RelativeLayout ttAdLogo) {
        this.rootView = rootView;
        this.adDislike = adDislike;
        this.adImage = adImage;
        this.adSource = adSource;
        this.adTitle = adTitle;
        this.imageLayout = imageLayout;
        this.ttAdLogo = ttAdLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmAdLargePicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmAdLargePicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the new root, not the parent, is returned and passed to
        // bind.
        View root = inflater.inflate(R.layout.gm_ad_large_pic_layout, parent, false);
        // This needs a non-null parent; with null, the addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmAdLargePicLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and names the
        // missing view.
        int id;
        missingId: {
            id = R.id.ad_dislike;
            ImageView adDislike = ViewBindings.findChildViewById(rootView, id);
            if (adDislike == null) {
                break missingId;
            }

            id = R.id.ad_image;
            ShapeableImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.ad_source;
            TextView adSource = ViewBindings.findChildViewById(rootView, id);
            if (adSource == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            // image_layout is looked up as a FrameLayout; a view with this id of another class
            // fails with ClassCastException rather than the missing-view error.
            id = R.id.image_layout;
            FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            id = R.id.tt_ad_logo;
            RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
            if (ttAdLogo == null) {
                break missingId;
            }

            // Built only when all six lookups found their view; the root cast requires the
            // layout's root to be a FrameLayout.
            return new GmAdLargePicLayoutBinding((FrameLayout) rootView, adDislike, adImage, adSource, adTitle, imageLayout, ttAdLogo);
        }
        // Example: with only tt_ad_logo absent, five lookups pass, id is R.id.tt_ad_logo, and the
        // message ends with its package:id/tt_ad_logo name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
