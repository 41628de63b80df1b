/*
 * Wraps the browsing-history title layout, a LinearLayout root with one TextView, in typed fields.
 * inflate builds the view tree and hands it to bind, which looks up the title view by id and
 * throws a NullPointerException naming the missing resource rather than return a partial binding.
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

public final class BrowsingHistoryTitleLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView dataTitle;

    public BrowsingHistoryTitleLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dataTitle) {
        this.rootView = rootView;
        this.dataTitle = dataTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BrowsingHistoryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrowsingHistoryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the same bind path serves both cases; attaching happens
        // only through addView below.
        View root = inflater.inflate(R.layout.browsing_history_title_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrowsingHistoryTitleLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that, after the break, the error message names
            // exactly this resource.
            id = R.id.data_title;
            TextView dataTitle = ViewBindings.findChildViewById(rootView, id);
            if (dataTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root type makes bind
            // throw ClassCastException.
            return new BrowsingHistoryTitleLayoutBinding((LinearLayout) rootView, dataTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
