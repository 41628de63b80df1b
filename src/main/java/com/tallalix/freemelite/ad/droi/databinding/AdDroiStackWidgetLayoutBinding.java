/*
 * Maps the ad_droi_stack_widget_layout layout onto its RelativeLayout root and the single child
 * iv. inflate creates the tree, attaches it to the parent only on request, and delegates to bind,
 * which fails at once if iv cannot be found.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;

public final class AdDroiStackWidgetLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv;
    private AdDroiStackWidgetLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdDroiStackWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdDroiStackWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; a non-null parent only supplies layout
        // params here.
        View root = inflater.inflate(R.layout.ad_droi_stack_widget_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdDroiStackWidgetLayoutBinding bind(@NonNull View rootView) {
        // With one required view the check throws directly, and the message names R.id.iv.
        int id = R.id.iv;
        ImageView iv = ViewBindings.findChildViewById(rootView, id);
        if (iv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
        return new AdDroiStackWidgetLayoutBinding((RelativeLayout) rootView, iv);
    }
}
