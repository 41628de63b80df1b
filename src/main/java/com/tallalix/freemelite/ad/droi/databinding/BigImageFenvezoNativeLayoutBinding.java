/*
 * Gives typed access to big_image_fenvezo_native_layout, whose root is a
 * NativeSelfRenderAdContainer. inflate builds the tree and passes it to bind, which looks up five
 * required descendants in order and takes the container from the root itself. If any lookup fails,
 * bind throws, naming the first absent view.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvezo.polyunion.view.NativeSelfRenderAdContainer;
import com.tallalix.freemelite.ad.droi.R;

/**
 * Binding for big_image_fenvezo_native_layout, whose root is a NativeSelfRenderAdContainer. rootView
 * and adContainer are the same object.
 */
public final class BigImageFenvezoNativeLayoutBinding implements ViewBinding {
    @NonNull
    private final NativeSelfRenderAdContainer rootView;

    @NonNull
    public final TextView adButton;

    @NonNull
    public final ImageView adClose;

    @NonNull
    public final NativeSelfRenderAdContainer adContainer;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final RelativeLayout ttAdLogo;

    private BigImageFenvezoNativeLayoutBinding(@NonNull NativeSelfRenderAdContainer rootView,
        @NonNull TextView adButton, @NonNull ImageView adClose,
        @NonNull NativeSelfRenderAdContainer adContainer, @NonNull ImageView adImage,
        @NonNull TextView adTitle, @NonNull RelativeLayout ttAdLogo) {
        this.rootView = rootView;
        this.adButton = adButton;
        this.adClose = adClose;
        this.adContainer = adContainer;
        this.adImage = adImage;
        this.adTitle = adTitle;
        this.ttAdLogo = ttAdLogo;
    }

    @Override
    @NonNull
    public NativeSelfRenderAdContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static BigImageFenvezoNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams, and nothing is
        // attached.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static BigImageFenvezoNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached even with a parent, so the returned view is this
        // layout's root, which bind must cast. Attaching to a parent follows separately.
        View root = inflater.inflate(R.layout.big_image_fenvezo_native_layout, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BigImageFenvezoNativeLayoutBinding bind(@NonNull View rootView) {
        int id;
// A null result from any lookup breaks to the code after this block, leaving id on the view that
// was missing.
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

            // The container cannot come from findChildViewById, which searches only below
            // rootView, so it is cast directly. A root of any other type throws ClassCastException
            // here, after ad_button and ad_close have already been found.
            NativeSelfRenderAdContainer adContainer = (NativeSelfRenderAdContainer) rootView;

            id = R.id.ad_image;
            ImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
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

            return new BigImageFenvezoNativeLayoutBinding((NativeSelfRenderAdContainer) rootView,
                adButton, adClose,
                adContainer,
                adImage,
                adTitle, ttAdLogo);
        }
        // With ad_image missing, for example, id equals R.id.ad_image at the break. The exception
        // then names ad_image without ad_title or tt_ad_logo ever being checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
