/*
 * Gives typed access to the views of the gm_ad_download_banner_layout_new layout. Callers either
 * inflate the layout through one of the two inflate overloads or hand an already inflated tree to
 * bind. Both paths end in bind, which looks up ten required child views by id in a fixed order and
 * builds the binding only when every lookup succeeds, so each public field is non-null afterwards.
 * A missing view ends in a NullPointerException naming its resource, and the layout's root must be
 * a FrameLayout, returned by getRoot.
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

public final class GmAdDownloadBannerLayoutNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The public fields need no null checks, because bind throws instead of constructing a binding
     * when any of them is missing.
     */
    @NonNull
    public final TextView adButton;

    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final ImageView adDislike;

    @NonNull
    public final ShapeableImageView adImage;

    @NonNull
    public final TextView adSource;

    @NonNull
    public final ImageView adTipImage;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final FrameLayout btnLayout;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final RelativeLayout ttAdLogo;

    private GmAdDownloadBannerLayoutNewBinding(@NonNull FrameLayout rootView, @NonNull TextView adButton,
            @NonNull RelativeLayout adContainer, @NonNull ImageView adDislike, @NonNull ShapeableImageView adImage,
            @NonNull TextView adSource, @NonNull ImageView adTipImage, @NonNull TextView adTitle,
            @NonNull FrameLayout btnLayout, @NonNull LinearLayout content, @NonNull RelativeLayout ttAdLogo) {
        this.rootView = rootView;
        this.adButton = adButton;
        this.adContainer = adContainer;
        this.adDislike = adDislike;
        this.adImage = adImage;
        this.adSource = adSource;
        this.adTipImage = adTipImage;
        this.adTitle = adTitle;
        this.btnLayout = btnLayout;
        this.content = content;
        this.ttAdLogo = ttAdLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmAdDownloadBannerLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's layout attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmAdDownloadBannerLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the call returns the new root rather than the parent;
        // the parent is still given so the root's layout attributes become matching LayoutParams.
        View root = inflater.inflate(R.layout.gm_ad_download_banner_layout_new, parent, false);
        // Setting attachToParent to true requires a non-null parent; with null, addView is called
        // on null and throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added before binding, so if a required view is missing the exception is
        // thrown with the root already in the parent.
        return bind(root);
    }

    @NonNull
    public static GmAdDownloadBannerLayoutNewBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that after a break it still holds the id of the
        // view that was not found.
        int id;
        missingId: {
            id = R.id.ad_button;
            // findChildViewById searches the views below the root, not the root itself, and
            // returns null when none has this id; a view of another class fails the assignment
            // with ClassCastException.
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

            id = R.id.ad_source;
            TextView adSource = ViewBindings.findChildViewById(rootView, id);
            if (adSource == null) {
                break missingId;
            }

            id = R.id.ad_tip_image;
            ImageView adTipImage = ViewBindings.findChildViewById(rootView, id);
            if (adTipImage == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            id = R.id.btn_layout;
            FrameLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tt_ad_logo;
            RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
            if (ttAdLogo == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; it runs only after all ten
            // lookups pass, so a wrong root type shows up as a ClassCastException, not the
            // missing-view error.
            return new GmAdDownloadBannerLayoutNewBinding((FrameLayout) rootView, adButton, adContainer, adDislike, adImage,
                    adSource, adTipImage, adTitle, btnLayout, content, ttAdLogo);
        }
        // Example: if ad_image is absent, the first four lookups pass, id holds R.id.ad_image, and
        // getResourceName turns it into the full package:id/ad_image name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
