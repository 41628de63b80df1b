/*
 * Binds the views of the gm_ad_recent_item_layout resource to typed fields so callers avoid
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind looks
 * up the three required children by ID, casts the root to FrameLayout and builds an immutable
 * holder. A missing child stops binding with an exception that names the first ID not found, so a
 * holder only exists when every field is non-null.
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

public final class GmAdRecentItemLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout adContainer;

    @NonNull
    public final ShapeableImageView adImage;

    @NonNull
    public final TextView adTitle;

    /**
     * This is the same FrameLayout object as rootView, because bind passes the one cast root into
     * both constructor parameters.
     */
    @NonNull
    public final FrameLayout root;

    private GmAdRecentItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adContainer, @NonNull ShapeableImageView adImage, @NonNull TextView adTitle, @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.adImage = adImage;
        this.adTitle = adTitle;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmAdRecentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmAdRecentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so parent only supplies layout params. When
        // attachToParent is true the view is added explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.gm_ad_recent_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmAdRecentItemLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes the ID it is about to look up into id before searching. A break
        // therefore leaves id pointing at the child that was not found.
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

            id = R.id.ad_title;
            TextView adTitle = ViewBindings.findChildViewById(rootView, id);
            if (adTitle == null) {
                break missingId;
            }

            FrameLayout root = (FrameLayout) rootView;

            return new GmAdRecentItemLayoutBinding((FrameLayout) rootView, adContainer, adImage,
                adTitle, root);
        }
        // The message is built from the resource name, so a missing title gives text ending in
        // id/ad_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
