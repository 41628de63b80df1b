/*
 * Provides typed fields for view_theme_try_layout: a root LinearLayout with two TextViews named as
 * buttons, a content LinearLayout and a title TextView. inflate builds the tree detached, attaches
 * it if asked, and calls bind. bind resolves the four children by ID in a fixed order and throws
 * for the first one absent. Callers reach the views only through the final fields set in the
 * constructor.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ViewThemeTryLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView continueBtn;

    @NonNull
    public final TextView extendBtn;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tryTitle;

    public ViewThemeTryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView continueBtn,
            @NonNull TextView extendBtn, @NonNull LinearLayout llContent, @NonNull TextView tryTitle) {
        this.root = rootView;
        this.continueBtn = continueBtn;
        this.extendBtn = extendBtn;
        this.llContent = llContent;
        this.tryTitle = tryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewThemeTryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewThemeTryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, and the manual addView below does it
        // instead, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.view_theme_try_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewThemeTryLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order continue_btn, extend_btn, ll_content, try_title. A layout
        // missing both extend_btn and try_title reports only extend_btn.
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
            // Assigned as a LinearLayout, so an ll_content of another view type throws
            // ClassCastException here.
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.try_title;
            TextView tryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tryTitle == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; any other root type throws ClassCastException.
            return new ViewThemeTryLayoutBinding((LinearLayout) rootView, continueBtn, extendBtn, llContent, tryTitle);
        }
        // Builds the message from the resource name of the ID left in id, for example a name
        // ending in ":id/ll_content" when ll_content is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
