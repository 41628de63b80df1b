/*
 * Gives typed access to bd_ad_soup_layout, a FrameLayout root holding one required text view,
 * soupDes. The inflate overloads hand the new tree to bind, which resolves that view or throws.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;

public final class BdAdSoupLayoutBinding implements ViewBinding {
    @NonNull
    public final TextView soupDes;
    @NonNull
    private final FrameLayout rootView;

    private BdAdSoupLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView soupDes) {
        this.rootView = rootView;
        this.soupDes = soupDes;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdAdSoupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static BdAdSoupLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the result is always the layout root. When
        // attachToParent is true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.bd_ad_soup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BdAdSoupLayoutBinding bind(@NonNull View rootView) {
        int id;
missingId: {
            id = R.id.soupDes;
            TextView soupDes = ViewBindings.findChildViewById(rootView, id);
            if (soupDes == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new BdAdSoupLayoutBinding((FrameLayout) rootView, soupDes);
        }
        // Reached only when soupDes is not found, so the message always names soupDes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
