/*
 * Gives typed access to the views of the gm_ad_large_video_layout layout: five required children,
 * among them the FrameLayout ad_video, under a FrameLayout root. Inflation and binding both end in
 * bind, which looks each child up by id in order. It returns a binding only when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class GmAdLargeVideoLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView adDislike;

    @NonNull
    public final TextView adSource;

    @NonNull
    public final TextView adTitle;

    /**
     * Typed as a plain FrameLayout; bind only checks that a view with the ad_video id exists and
     * is of that class.
     */
    @NonNull
    public final FrameLayout adVideo;

    @NonNull
    public final RelativeLayout ttAdLogo;

    private GmAdLargeVideoLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView adDislike,
            @NonNull TextView adSource, @NonNull TextView adTitle, @NonNull FrameLayout adVideo,
            @NonNull RelativeLayout ttAdLogo) {
        this.rootView = rootView;
        this.adDislike = adDislike;
        this.adSource = adSource;
        this.adTitle = adTitle;
        this.adVideo = adVideo;
        this.ttAdLogo = ttAdLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmAdLargeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmAdLargeVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached so the call returns it; any parent still supplies
        // LayoutParams for it.
        View root = inflater.inflate(R.layout.gm_ad_large_video_layout, parent, false);
        // attachToParent true with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmAdLargeVideoLayoutBinding bind(@NonNull View rootView) {
        // Updated before every lookup so the error path knows which id failed.
        int id;
        missingId: {
            id = R.id.ad_dislike;
            ImageView adDislike = ViewBindings.findChildViewById(rootView, id);
            if (adDislike == null) {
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

            // ad_video is checked after ad_title, so when both are missing the error names
            // ad_title.
            id = R.id.ad_video;
            FrameLayout adVideo = ViewBindings.findChildViewById(rootView, id);
            if (adVideo == null) {
                break missingId;
            }

            id = R.id.tt_ad_logo;
            RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
            if (ttAdLogo == null) {
                break missingId;
            }

            // All five lookups succeeded; the root cast throws ClassCastException if the layout's
            // root is not a FrameLayout.
            return new GmAdLargeVideoLayoutBinding((FrameLayout) rootView, adDislike, adSource, adTitle, adVideo,
                    ttAdLogo);
        }
        // getResourceName turns the integer id into a full package:id/name string for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
