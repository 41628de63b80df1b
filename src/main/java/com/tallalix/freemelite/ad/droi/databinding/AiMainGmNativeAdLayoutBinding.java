/*
 * Binds the ai_main_gm_native_ad_layout resource, which lacks the download layout's permission,
 * privacy and version views but adds a titleLayout container. inflate produces the tree, and bind
 * resolves nine descendants one after another. bind either returns the finished holder or throws,
 * naming the first missing view. getRoot() and the public rootView field hold the same
 * FrameLayout.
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

public final class AiMainGmNativeAdLayoutBinding implements ViewBinding {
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
    public final TextView adTitle;
    @NonNull
    public final FrameLayout imageCardview;
    /**
     * Shares its value with rootView, because bind passes the root view in both constructor
     * positions.
     */
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final RelativeLayout ttAdLogo;

    private AiMainGmNativeAdLayoutBinding(@NonNull FrameLayout root, @NonNull TextView adButton,
        @NonNull RelativeLayout adContainer, @NonNull ImageView adDislike,
        @NonNull ShapeableImageView adImage, @NonNull TextView adSource, @NonNull TextView adTitle,
        @NonNull FrameLayout imageCardview, @NonNull FrameLayout rootView,
        @NonNull LinearLayout titleLayout, @NonNull RelativeLayout ttAdLogo) {
        this.root = root;
        this.adButton = adButton;
        this.adContainer = adContainer;
        this.adDislike = adDislike;
        this.adImage = adImage;
        this.adSource = adSource;
        this.adTitle = adTitle;
        this.imageCardview = imageCardview;
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.ttAdLogo = ttAdLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static AiMainGmNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static AiMainGmNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here only lets the inflater build the root's LayoutParams from its layout
        // attributes. Attachment, if asked for, happens in the next step, so the returned root is
        // this layout's own view.
        View root = inflater.inflate(R.layout.ai_main_gm_native_ad_layout, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiMainGmNativeAdLayoutBinding bind(@NonNull View rootView) {
        int id;
// Each failed lookup jumps past the return to the code after the block, with id still set to the
// view being sought.
missingId: {
            id = R.id.ad_button;
            // These lookups search below rootView only, so the root itself can never be found by
            // ID here.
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

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            id = R.id.image_cardview;
            FrameLayout imageCardview = ViewBindings.findChildViewById(rootView, id);
            if (imageCardview == null) {
                break missingId;
            }

            // The cast happens before title_layout and tt_ad_logo are looked up. A root of another
            // type throws ClassCastException at this point instead of reaching the error message.
            FrameLayout rootView_ = (FrameLayout) rootView;

            id = R.id.title_layout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tt_ad_logo;
            RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
            if (ttAdLogo == null) {
                break missingId;
            }

            return new AiMainGmNativeAdLayoutBinding((FrameLayout) rootView, adButton, adContainer,
                adDislike, adImage, adSource, adTitle, imageCardview, rootView_, titleLayout, ttAdLogo);
        }
        // If title_layout is missing, for instance, the seven earlier lookups have succeeded and
        // id equals R.id.title_layout. The message then carries that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
