/*
 * Wraps the more_ranking_title_layout view tree so callers get typed references to its
 * LinearLayout root, two ImageViews and a LinearLayout child instead of repeated lookups. Both
 * inflate overloads build the tree from the layout resource and hand its root to bind, which
 * resolves each child by ID and constructs the binding. bind can also be called directly on a tree
 * that was inflated elsewhere. Every field is final, so a binding never changes after it is built.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class MoreRankingTitleLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final LinearLayout moreSkipBtn;

    @NonNull
    public final ImageView moreTitleImage;

    public MoreRankingTitleLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView moreIcon,
                                         @NonNull LinearLayout moreSkipBtn, @NonNull ImageView moreTitleImage) {
        this.rootView = rootView;
        this.moreIcon = moreIcon;
        this.moreSkipBtn = moreSkipBtn;
        this.moreTitleImage = moreTitleImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreRankingTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root gets no layout params from a container
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreRankingTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than the parent. A given parent only supplies layout params here, and the root is
        // added by hand just below.
        View root = inflater.inflate(R.layout.more_ranking_title_layout, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreRankingTitleLayoutBinding bind(@NonNull View rootView) {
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

            id = R.id.more_title_image;
            ImageView moreTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (moreTitleImage == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout. Any other root type
            // fails here with a ClassCastException rather than the missing-view error.
            return new MoreRankingTitleLayoutBinding((LinearLayout) rootView, moreIcon, moreSkipBtn,
                    moreTitleImage);
        }
        // Reached only through a break, so id holds the first ID in lookup order that was not
        // found. For example, with more_icon present and more_skip_btn absent, the message names
        // more_skip_btn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
