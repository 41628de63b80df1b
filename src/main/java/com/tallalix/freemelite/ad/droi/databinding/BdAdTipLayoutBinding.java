/*
 * Gives typed access to bd_ad_tip_layout, a FrameLayout root with two required text views,
 * timeTextview and tipDes. inflate builds the tree and calls bind, which finds both views or
 * throws with the name of the first one absent.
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

public final class BdAdTipLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView timeTextview;

    @NonNull
    public final TextView tipDes;

    private BdAdTipLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView timeTextview,
        @NonNull TextView tipDes) {
        this.rootView = rootView;
        this.timeTextview = timeTextview;
        this.tipDes = tipDes;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BdAdTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static BdAdTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching is done separately, so bind
        // gets the inflated root and not the parent.
        View root = inflater.inflate(R.layout.bd_ad_tip_layout, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BdAdTipLayoutBinding bind(@NonNull View rootView) {
        int id;
missingId: {
            // time_textview is checked first, so if both views are missing the exception names
            // only time_textview.
            id = R.id.time_textview;
            TextView timeTextview = ViewBindings.findChildViewById(rootView, id);
            if (timeTextview == null) {
                break missingId;
            }

            id = R.id.tipDes;
            TextView tipDes = ViewBindings.findChildViewById(rootView, id);
            if (tipDes == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new BdAdTipLayoutBinding((FrameLayout) rootView, timeTextview, tipDes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
