/*
 * Wraps the inflated loading layout, a LinearLayout root holding a progress bar and a title text
 * view, and keeps typed references to those two children. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent when asked, then pass the root to bind. bind
 * looks up each child by id and builds the holder, or throws naming the first child it could not
 * find.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;

public final class ViewAdLoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar loadingProgressbar;

    @NonNull
    public final TextView loadingTitle;

    private ViewAdLoadingLayoutBinding(@NonNull LinearLayout rootView,
                                       @NonNull ProgressBar loadingProgressbar, @NonNull TextView loadingTitle) {
        this.rootView = rootView;
        this.loadingProgressbar = loadingProgressbar;
        this.loadingTitle = loadingTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAdLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's own layout_ attributes have no parent to resolve against
        // and are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAdLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the layout root rather than the
        // parent, which bind needs; attaching is then done by hand.
        View root = inflater.inflate(R.layout.view_ad_loading_layout, parent, false);
        if (attachToParent) {
            // Callers passing attachToParent true must also pass a non-null parent, or this line
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAdLoadingLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A break out of this labelled block skips the constructor and falls through to the error
        // path, with id still holding the lookup that failed.
        missingId:
        {
            id = R.id.loading_progressbar;
            ProgressBar loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgressbar == null) {
                break missingId;
            }

            id = R.id.loading_title;
            TextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
            if (loadingTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ViewAdLoadingLayoutBinding((LinearLayout) rootView, loadingProgressbar,
                    loadingTitle);
        }
        // For example, if the title is absent, id was last set to R.id.loading_title, so that
        // resource name ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
