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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;

public final class GmAdsInterstialLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView adBigImage;

    @NonNull
    public final TextView adButton;

    /**
     * Refers to the same object as rootView, so adding views here changes the root returned by
     * getRoot.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final TextView adNativeAuthor;

    @NonNull
    public final LinearLayout adNativeDownload;

    @NonNull
    public final TextView adNativePermission;

    @NonNull
    public final TextView adNativePrivacy;

    @NonNull
    public final TextView adNativeVersion;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final CardView imageCardview;

    @NonNull
    public final RelativeLayout ttAdLogo;

    /**
     * Private, so instances only come from bind after every lookup has passed.
     */
    private GmAdsInterstialLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView adBigImage, @NonNull TextView adButton,
            @NonNull FrameLayout adContainer, @NonNull TextView adNativeAuthor,
            @NonNull LinearLayout adNativeDownload, @NonNull TextView adNativePermission,
            @NonNull TextView adNativePrivacy, @NonNull TextView adNativeVersion,
            @NonNull TextView adTitle, @NonNull ImageView iconImage,
            @NonNull CardView imageCardview, @NonNull RelativeLayout ttAdLogo) {
        this.rootView = rootView;
        this.adBigImage = adBigImage;
        this.adButton = adButton;
        this.adContainer = adContainer;
        this.adNativeAuthor = adNativeAuthor;
        this.adNativeDownload = adNativeDownload;
        this.adNativePermission = adNativePermission;
        this.adNativePrivacy = adNativePrivacy;
        this.adNativeVersion = adNativeVersion;
        this.adTitle = adTitle;
        this.iconImage = iconImage;
        this.imageCardview = imageCardview;
        this.ttAdLogo = ttAdLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmAdsInterstialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmAdsInterstialLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is created detached, then added to parent when requested. In that case parent
        // must be non-null or addView fails.
        View root = inflater.inflate(R.layout.gm_ads_interstial_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmAdsInterstialLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_big_image;
            ImageView adBigImage = ViewBindings.findChildViewById(rootView, id);
            if (adBigImage == null) {
                break missingId;
            }

            id = R.id.ad_button;
            TextView adButton = ViewBindings.findChildViewById(rootView, id);
            if (adButton == null) {
                break missingId;
            }

            // The container is the root itself, which findChildViewById would not return because
            // it searches only descendants, so it is obtained by cast. A root that is not a
            // FrameLayout fails here, before the later lookups run.
            FrameLayout adContainer = (FrameLayout) rootView;

            // Lookups resume after the cast. id still holds ad_button here but is overwritten
            // before the next check, so the error path never reports a stale ID.
            id = R.id.ad_native_author;
            TextView adNativeAuthor = ViewBindings.findChildViewById(rootView, id);
            if (adNativeAuthor == null) {
                break missingId;
            }

            id = R.id.ad_native_download;
            LinearLayout adNativeDownload = ViewBindings.findChildViewById(rootView, id);
            if (adNativeDownload == null) {
                break missingId;
            }

            id = R.id.ad_native_permission;
            TextView adNativePermission = ViewBindings.findChildViewById(rootView, id);
            if (adNativePermission == null) {
                break missingId;
            }

            id = R.id.ad_native_privacy;
            TextView adNativePrivacy = ViewBindings.findChildViewById(rootView, id);
            if (adNativePrivacy == null) {
                break missingId;
            }

            id = R.id.ad_native_version;
            TextView adNativeVersion = ViewBindings.findChildViewById(rootView, id);
            if (adNativeVersion == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.image_cardview;
            CardView imageCardview = ViewBindings.findChildViewById(rootView, id);
            if (imageCardview == null) {
                break missingId;
            }

            // This is the last required child, so reaching the return below means all eleven
            // lookups found a view.
            id = R.id.tt_ad_logo;
            RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
            if (ttAdLogo == null) {
                break missingId;
            }

            // The root is cast again for the first parameter; it is the same object as
            // adContainer.
            return new GmAdsInterstialLayoutBinding((FrameLayout) rootView, adBigImage, adButton,
                adContainer, adNativeAuthor, adNativeDownload, adNativePermission, adNativePrivacy,
                adNativeVersion, adTitle, iconImage, imageCardview, ttAdLogo);
        }
        // Example: if the layout lacks only icon_image, the eight earlier lookups succeed, id is
        // set to icon_image, and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
