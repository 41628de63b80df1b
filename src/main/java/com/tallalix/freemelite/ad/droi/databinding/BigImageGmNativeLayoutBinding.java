/*
 * Gives typed access to big_image_gm_native_layout, whose root is a plain FrameLayout. inflate
 * builds the tree and hands it to bind, which resolves six required descendants in order. bind
 * either returns the holder or throws with the resource name of the first view absent. Unlike the
 * NativeSelfRenderAdContainer variant, adRootLayout is a RelativeLayout found by ID below the
 * root, not the root itself.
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

public final class BigImageGmNativeLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot(), and set from the view passed to bind after a cast to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView adButton;

    @NonNull
    public final ImageView adClose;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final RelativeLayout adRootLayout;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final RelativeLayout ttAdLogo;

    private BigImageGmNativeLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView adButton,
        @NonNull ImageView adClose, @NonNull ImageView adImage,
        @NonNull RelativeLayout adRootLayout, @NonNull TextView adTitle,
        @NonNull RelativeLayout ttAdLogo) {
        this.rootView = rootView;
        this.adButton = adButton;
        this.adClose = adClose;
        this.adImage = adImage;
        this.adRootLayout = adRootLayout;
        this.adTitle = adTitle;
        this.ttAdLogo = ttAdLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BigImageGmNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static BigImageGmNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so bind always receives this layout's
        // root. The parent, if any, only supplies LayoutParams for it.
        View root = inflater.inflate(R.layout.big_image_gm_native_layout, parent, false);
        // Calling with attachToParent true and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BigImageGmNativeLayoutBinding bind(@NonNull View rootView) {
        int id;
// In this labelled block, each null lookup breaks out with id still naming that view. Falling
// through to the return means all six views were found.
missingId: {
            id = R.id.ad_button;
            TextView adButton = ViewBindings.findChildViewById(rootView, id);
            if (adButton == null) {
                break missingId;
            }

            id = R.id.ad_close;
            ImageView adClose = ViewBindings.findChildViewById(rootView, id);
            if (adClose == null) {
                break missingId;
            }

            id = R.id.ad_image;
            ImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.ad_root_layout;
            // This view is searched among rootView's descendants like the others, so
            // ad_root_layout cannot be the root view itself.
            RelativeLayout adRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (adRootLayout == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            id = R.id.tt_ad_logo;
            RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
            if (ttAdLogo == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a FrameLayout.
            return new BigImageGmNativeLayoutBinding((FrameLayout) rootView, adButton, adClose,
                adImage, adRootLayout, adTitle, ttAdLogo);
        }
        // For instance, a layout without tt_ad_logo passes the first five lookups, and the message
        // ends with tt_ad_logo's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
