/*
 * Maps the ads_server_time_tip_layout layout onto two TextViews with btn in their names, a title
 * TextView and an inner LinearLayout, all under a LinearLayout root. inflate creates the tree from
 * the layout, attaches it to the parent only when asked, and passes the root to bind, which also
 * accepts a tree inflated elsewhere. bind resolves continue_btn, extend_btn, ll_content and
 * try_title in that order and throws at the first one missing, so a built binding holds every
 * view.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;

public final class AdsServerTimeTipLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView continueBtn;

    @NonNull
    public final TextView extendBtn;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tryTitle;
    private AdsServerTimeTipLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView continueBtn, @NonNull TextView extendBtn,
            @NonNull LinearLayout llContent, @NonNull TextView tryTitle) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.extendBtn = extendBtn;
        this.llContent = llContent;
        this.tryTitle = tryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsServerTimeTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps only its XML layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsServerTimeTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; a non-null parent still lends layout params to the root.
        View root = inflater.inflate(R.layout.ads_server_time_tip_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsServerTimeTipLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id and is reported if that view is missing.
        int id;
        missingId: {
            id = R.id.continue_btn;
            TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.extend_btn;
            TextView extendBtn = ViewBindings.findChildViewById(rootView, id);
            if (extendBtn == null) {
                break missingId;
            }

            id = R.id.ll_content;
            // The inner LinearLayout is bound as its own field, separate from the root returned by
            // getRoot.
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.try_title;
            TextView tryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tryTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // rather than the missing-view error.
            return new AdsServerTimeTipLayoutBinding((LinearLayout) rootView, continueBtn,
                    extendBtn, llContent, tryTitle);
        }
        // Reached only through a break. If extend_btn and try_title are both missing, only
        // extend_btn is named, because the lookups stop there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
