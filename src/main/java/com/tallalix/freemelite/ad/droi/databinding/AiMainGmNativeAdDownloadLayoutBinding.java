/*
 * Gives typed access to the views of the ai_main_gm_native_ad_download_layout resource. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves twelve required
 * children in a fixed order and stops at the first one that is absent; otherwise it builds a
 * holder whose fields are all final. The root FrameLayout is exposed twice, through getRoot() and
 * through the public rootView field, and both point at the same object.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AiMainGmNativeAdDownloadLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView adButton;
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final ImageView adDislike;
    @NonNull
    public final ShapeableImageView adImage;
    @NonNull
    public final TextView adPermissions;
    @NonNull
    public final TextView adPrivacy;
    @NonNull
    public final TextView adSource;
    @NonNull
    public final TextView adTitle;
    @NonNull
    public final TextView adVersion;
    @NonNull
    public final LinearLayout adsInfo;
    @NonNull
    public final FrameLayout imageCardview;
    /**
     * Returned by getRoot(). bind fills this field and rootView from casts of the same view, so
     * the two never differ.
     */
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RelativeLayout ttAdLogo;

    private AiMainGmNativeAdDownloadLayoutBinding(@NonNull FrameLayout root, @NonNull TextView adButton,
        @NonNull RelativeLayout adContainer, @NonNull ImageView adDislike,
        @NonNull ShapeableImageView adImage, @NonNull TextView adPermissions,
        @NonNull TextView adPrivacy, @NonNull TextView adSource, @NonNull TextView adTitle,
        @NonNull TextView adVersion, @NonNull LinearLayout adsInfo,
        @NonNull FrameLayout imageCardview, @NonNull FrameLayout rootView,
        @NonNull RelativeLayout ttAdLogo) {
        this.root = root;
        this.adButton = adButton;
        this.adContainer = adContainer;
        this.adDislike = adDislike;
        this.adImage = adImage;
        this.adPermissions = adPermissions;
        this.adPrivacy = adPrivacy;
        this.adSource = adSource;
        this.adTitle = adTitle;
        this.adVersion = adVersion;
        this.adsInfo = adsInfo;
        this.imageCardview = imageCardview;
        this.rootView = rootView;
        this.ttAdLogo = ttAdLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static AiMainGmNativeAdDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes get no LayoutParams from a container, and
        // the root is not attached anywhere.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static AiMainGmNativeAdDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false even when a parent is given. The parent
        // still supplies layout params for the root, and attaching is left to addView below, so
        // bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.ai_main_gm_native_ad_download_layout, parent, false);
        // parent is @Nullable, but when attachToParent is true it must be non-null, or addView
        // throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiMainGmNativeAdDownloadLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
// Any null lookup breaks out of this labelled block to the error path below. Reaching the return
// means every child was found.
missingId: {
            id = R.id.ad_button;
            // findChildViewById searches only the descendants of rootView, not rootView itself,
            // and returns null if rootView is not a ViewGroup.
            TextView adButton = ViewBindings.findChildViewById(rootView, id);
            if (adButton == null) {
                break missingId;
            }

            id = R.id.ad_container;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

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

            id = R.id.ad_permissions;
            TextView adPermissions = ViewBindings.findChildViewById(rootView, id);
            if (adPermissions == null) {
                break missingId;
            }

            id = R.id.ad_privacy;
            TextView adPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (adPrivacy == null) {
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

            id = R.id.ad_version;
            TextView adVersion = ViewBindings.findChildViewById(rootView, id);
            if (adVersion == null) {
                break missingId;
            }

            id = R.id.ads_info;
            LinearLayout adsInfo = ViewBindings.findChildViewById(rootView, id);
            if (adsInfo == null) {
                break missingId;
            }

            id = R.id.image_cardview;
            FrameLayout imageCardview = ViewBindings.findChildViewById(rootView, id);
            if (imageCardview == null) {
                break missingId;
            }

            // The root is taken by casting rather than by lookup, since lookups skip the root
            // itself. A root that is not a FrameLayout throws ClassCastException here.
            FrameLayout rootView_ = (FrameLayout) rootView;

            id = R.id.tt_ad_logo;
            RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
            if (ttAdLogo == null) {
                break missingId;
            }

            return new AiMainGmNativeAdDownloadLayoutBinding((FrameLayout) rootView, adButton,
                adContainer, adDislike, adImage, adPermissions, adPrivacy, adSource, adTitle,
                adVersion, adsInfo, imageCardview, rootView_, ttAdLogo);
        }
        // Example: if ad_title is absent, id still holds R.id.ad_title when the block is left, so
        // the message gives ad_title's full resource name. Views after it in the sequence are
        // never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
