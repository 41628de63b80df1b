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

/**
 * Instances come only from bind, through the private constructor, after all lookups succeed.
 */
public final class GmAdSmallPicLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout adContentPanel;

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

    private GmAdSmallPicLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout adContentPanel, @NonNull ImageView adDislike,
            @NonNull ShapeableImageView adImage, @NonNull TextView adSource,
            @NonNull TextView adTitle, @NonNull FrameLayout imageLayout,
            @NonNull RelativeLayout ttAdLogo) {
        this.rootView = rootView;
        this.adContentPanel = adContentPanel;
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
    public static GmAdSmallPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmAdSmallPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater compute layout params, while false keeps the view
        // detached. Attaching happens afterwards, and a null parent with attachToParent true fails
        // in addView.
        View root = inflater.inflate(R.layout.gm_ad_small_pic_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmAdSmallPicLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives failures a single exit: every null check breaks out to the
        // shared error path below instead of repeating the throw.
        missingId: {
            id = R.id.ad_contentPanel;
            // findChildViewById searches the descendants of rootView, so a lookup only succeeds
            // for views nested inside the root.
            LinearLayout adContentPanel = ViewBindings.findChildViewById(rootView, id);
            if (adContentPanel == null) {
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

            // The cast requires the inflated root to be a FrameLayout. Any other root type fails
            // here with a ClassCastException, after all children were already found.
            return new GmAdSmallPicLayoutBinding((FrameLayout) rootView, adContentPanel, adDislike,
                adImage, adSource, adTitle, imageLayout, ttAdLogo);
        }
        // id still holds the value from the failed step. For example, if ad_source is missing but
        // the three before it exist, the message names ad_source.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
