/*
 * Gives typed access to the views of the gm_ad_group_pic_layout layout, which include three
 * ShapeableImageView children alongside text and layout views. Both inflate overloads funnel into
 * bind, which looks up eight required child views by id in a fixed order. The binding is
 * constructed only when all eight are found. A missing view stops binding with a
 * NullPointerException naming that id, and the root must be a FrameLayout.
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

public final class GmAdGroupPicLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView adDislike;

    /**
     * The three image fields are separate required views, so the layout must contain all of
     * ad_image_1, ad_image_2 and ad_image_3 for bind to succeed.
     */
    @NonNull
    public final ShapeableImageView adImage1;

    @NonNull
    public final ShapeableImageView adImage2;

    @NonNull
    public final ShapeableImageView adImage3;

    @NonNull
    public final TextView adSource;

    @NonNull
    public final TextView adTitle;

    @NonNull
    public final LinearLayout imageList;

    @NonNull
    public final RelativeLayout ttAdLogo;

    private GmAdGroupPicLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView adDislike,
            @NonNull ShapeableImageView adImage1, @NonNull ShapeableImageView adImage2,
            @NonNull ShapeableImageView adImage3, @NonNull TextView adSource, @NonNull TextView adTitle,
            @NonNull LinearLayout imageList, @NonNull RelativeLayout ttAdLogo) {
        this.rootView = rootView;
        this.adDislike = adDislike;
        this.adImage1 = adImage1;
        this.adImage2 = adImage2;
        this.adImage3 = adImage3;
        this.adSource = adSource;
        this.adTitle = adTitle;
        this.imageList = imageList;
        this.ttAdLogo = ttAdLogo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GmAdGroupPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and its
        // layout attributes are not yet turned into LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GmAdGroupPicLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed for attachToRoot so the inflater returns the new root; attaching, if
        // requested, happens just after through addView.
        View root = inflater.inflate(R.layout.gm_ad_group_pic_layout, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, where a null parent would throw a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GmAdGroupPicLayoutBinding bind(@NonNull View rootView) {
        // Each step sets id before the lookup, so breaking out of the labeled block leaves id at
        // the first missing view, and later views are not checked.
        int id;
        missingId: {
            id = R.id.ad_dislike;
            ImageView adDislike = ViewBindings.findChildViewById(rootView, id);
            if (adDislike == null) {
                break missingId;
            }

            // Lookup order decides which id is reported: with both ad_image_1 and ad_image_3
            // absent, the error names ad_image_1.
            id = R.id.ad_image_1;
            ShapeableImageView adImage1 = ViewBindings.findChildViewById(rootView, id);
            if (adImage1 == null) {
                break missingId;
            }

            id = R.id.ad_image_2;
            ShapeableImageView adImage2 = ViewBindings.findChildViewById(rootView, id);
            if (adImage2 == null) {
                break missingId;
            }

            id = R.id.ad_image_3;
            ShapeableImageView adImage3 = ViewBindings.findChildViewById(rootView, id);
            if (adImage3 == null) {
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

            id = R.id.image_list;
            LinearLayout imageList = ViewBindings.findChildViewById(rootView, id);
            if (imageList == null) {
                break missingId;
            }

            id = R.id.tt_ad_logo;
            RelativeLayout ttAdLogo = ViewBindings.findChildViewById(rootView, id);
            if (ttAdLogo == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; the root cast requires a
            // FrameLayout root.
            return new GmAdGroupPicLayoutBinding((FrameLayout) rootView, adDislike, adImage1, adImage2, adImage3, adSource,
                    adTitle, imageList, ttAdLogo);
        }
        // getResourceName turns the numeric id into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
