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
 * Fields are final and set once by the private constructor, so a holder always reflects the views
 * found at bind time.
 */
public final class GmRightscreenBigItemAdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout adContainer;

    @NonNull
    public final ShapeableImageView adImage;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final ImageView rightAdTag;

    private GmRightscreenBigItemAdBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout adContainer, @NonNull ShapeableImageView adImage,
            @NonNull TextView adTitle, @NonNull ImageView rightAdTag) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adImage = adImage;
        this.adTitle = adTitle;
        this.rightAdTag = rightAdTag;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmRightscreenBigItemAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmRightscreenBigItemAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps attachment under this method's control. The
        // binding is then built from the inflated view, not from the parent that inflate returns
        // when attaching.
        View root = inflater.inflate(R.layout.gm_rightscreen_big_item_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmRightscreenBigItemAdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_container;
            RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }

            id = R.id.ad_image;
            ShapeableImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            // The tag is checked last. If only the tag is missing, the three earlier views are
            // found and discarded, and the error names right_ad_tag.
            id = R.id.right_ad_tag;
            ImageView rightAdTag = ViewBindings.findChildViewById(rootView, id);
            if (rightAdTag == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with a ClassCastException instead of the
            // missing-ID message.
            return new GmRightscreenBigItemAdBinding((FrameLayout) rootView, adContainer, adImage,
                adTitle, rightAdTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The missing-view case throws a NullPointerException whose message carries the resource
        // name of the absent child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
