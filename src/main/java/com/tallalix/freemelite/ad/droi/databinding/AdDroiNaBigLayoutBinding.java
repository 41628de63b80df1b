/*
 * Maps the views of the ad_droi_na_big_layout layout onto eight typed fields: text views, image
 * views, a rating bar and a frame layout. The inflate overloads create the view tree from that
 * layout and pass its root to bind, which can also wrap a tree inflated elsewhere. bind resolves
 * each child by id in a fixed order and stops at the first one that cannot be found, so callers
 * either get a binding whose every field is non-null or a NullPointerException naming the missing
 * id. getRoot returns the LinearLayout at the top of the tree, which is the view to add to a
 * parent or show.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;

public final class AdDroiNaBigLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cardBtn;

    @NonNull
    public final TextView cardDes;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final ImageView cardLabel;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final RatingBar cardRating;

    @NonNull
    public final FrameLayout fbImage;
    private AdDroiNaBigLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cardBtn,
            @NonNull TextView cardDes, @NonNull ImageView cardIcon, @NonNull ImageView cardImage,
            @NonNull ImageView cardLabel, @NonNull TextView cardName, @NonNull RatingBar cardRating,
            @NonNull FrameLayout fbImage) {
        this.rootView = rootView;
        this.cardBtn = cardBtn;
        this.cardDes = cardDes;
        this.cardIcon = cardIcon;
        this.cardImage = cardImage;
        this.cardLabel = cardLabel;
        this.cardName = cardName;
        this.cardRating = cardRating;
        this.fbImage = fbImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdDroiNaBigLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps only the layout params written in the XML and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdDroiNaBigLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so that attaching stays under this method's control.
        // A non-null parent still supplies the root's layout params even when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.ad_droi_na_big_layout, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent; a null parent with attachToParent true throws
            // NullPointerException on addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdDroiNaBigLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id and is reported if that view is missing.
        int id;
        missingId: {
            // The lookup order decides which id is reported when several are missing. If both
            // card_des and fb_image are absent, the block breaks at card_des and only that one is
            // named.
            id = R.id.card_btn;
            // findChildViewById searches the children of rootView and their subtrees, so these
            // views may sit at any depth but not be the root itself.
            TextView cardBtn = ViewBindings.findChildViewById(rootView, id);
            if (cardBtn == null) {
                break missingId;
            }

            id = R.id.card_des;
            TextView cardDes = ViewBindings.findChildViewById(rootView, id);
            if (cardDes == null) {
                break missingId;
            }

            id = R.id.card_icon;
            ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.card_image;
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.card_label;
            ImageView cardLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardLabel == null) {
                break missingId;
            }

            id = R.id.card_name;
            TextView cardName = ViewBindings.findChildViewById(rootView, id);
            if (cardName == null) {
                break missingId;
            }

            id = R.id.card_rating;
            RatingBar cardRating = ViewBindings.findChildViewById(rootView, id);
            if (cardRating == null) {
                break missingId;
            }

            id = R.id.fb_image;
            FrameLayout fbImage = ViewBindings.findChildViewById(rootView, id);
            if (fbImage == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new AdDroiNaBigLayoutBinding((LinearLayout) rootView, cardBtn, cardDes,
                    cardIcon, cardImage, cardLabel, cardName, cardRating, fbImage);
        }
        // Reached only through a break, with id holding the first id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
