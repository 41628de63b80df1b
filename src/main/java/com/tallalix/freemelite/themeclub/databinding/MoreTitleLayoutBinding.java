/*
 * Gives typed access to the more_title_layout tree: a LinearLayout root holding an icon, a
 * LinearLayout child and three TextViews. inflate builds the tree from the layout resource and
 * passes its root to bind. bind looks up the five children in a fixed order and fails on the first
 * one it cannot find. The constructor only stores references and checks nothing itself, so the
 * lookups in bind are what back the @NonNull fields.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class MoreTitleLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final LinearLayout moreSkipBtn;

    @NonNull
    public final TextView moreSkipText;

    @NonNull
    public final TextView moreSubTitleText;

    @NonNull
    public final TextView moreTitleText;

    public MoreTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView moreIcon,
                                  @NonNull LinearLayout moreSkipBtn, @NonNull TextView moreSkipText,
                                  @NonNull TextView moreSubTitleText, @NonNull TextView moreTitleText) {
        this.rootView = rootView;
        this.moreIcon = moreIcon;
        this.moreSkipBtn = moreSkipBtn;
        this.moreSkipText = moreSkipText;
        this.moreSubTitleText = moreSubTitleText;
        this.moreTitleText = moreTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it. Attaching is left
        // to the next step so that inflate returns the layout's own root for bind.
        View root = inflater.inflate(R.layout.more_title_layout, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreTitleLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error below.
        int id;
        missingId: {
            id = R.id.more_icon;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = R.id.more_skip_btn;
            LinearLayout moreSkipBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreSkipBtn == null) {
                break missingId;
            }

            id = R.id.more_skip_text;
            TextView moreSkipText = ViewBindings.findChildViewById(rootView, id);
            if (moreSkipText == null) {
                break missingId;
            }

            id = R.id.more_sub_title_text;
            TextView moreSubTitleText = ViewBindings.findChildViewById(rootView, id);
            if (moreSubTitleText == null) {
                break missingId;
            }

            id = R.id.more_title_text;
            TextView moreTitleText = ViewBindings.findChildViewById(rootView, id);
            if (moreTitleText == null) {
                break missingId;
            }

            // All five lookups succeeded. The root is cast to LinearLayout, so a layout whose top
            // element is another type throws ClassCastException here.
            return new MoreTitleLayoutBinding((LinearLayout) rootView, moreIcon, moreSkipBtn,
                    moreSkipText, moreSubTitleText, moreTitleText);
        }
        // Lookups run icon, skip button, skip text, subtitle, title, so id names the earliest
        // missing view. If only more_title_text is absent, the four earlier checks pass and the
        // exception reports more_title_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
