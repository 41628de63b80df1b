/*
 * Binds history_item_layout, a RelativeLayout root with a delete ImageView and a tv TextView.
 * inflate builds the tree, and bind finds delete first, then tv. bind throws NullPointerException
 * naming the first id it cannot find.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class HistoryItemLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final TextView tv;

    @NonNull
    public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; the root is attached below only on request,
        // and attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.history_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryItemLayoutBinding bind(@NonNull View rootView) {
        // id keeps the last id tried, so when either check fails, the message names that view.
        int id = R.id.delete;
        ImageView delete = ViewBindings.findChildViewById(rootView, id);
        if (delete != null) {
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv != null) {
                // The cast to RelativeLayout runs only after both children are found.
                return new HistoryItemLayoutBinding((RelativeLayout) rootView, delete, tv);
            }
        }
        // For example, if delete is absent, tv is never looked up, and the message ends with
        // :id/delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public HistoryItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete, @NonNull TextView tv) {
        this.rootView = rootView;
        this.delete = delete;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
