/*
 * Binds more_pop, a LinearLayout root with one required pop_item TextView. inflate builds the tree
 * and hands it to bind. bind casts the root, finds pop_item, and stores the root in both the
 * rootView and root fields.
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

public final class MorePopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView popItem;

    @NonNull
    public static MorePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MorePopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; the root is attached below when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.more_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MorePopBinding bind(@NonNull View rootView) {
        // Casting first means a root of another class throws ClassCastException before pop_item is
        // checked.
        LinearLayout root = (LinearLayout) rootView;
        int id = R.id.pop_item;
        TextView popItem = ViewBindings.findChildViewById(rootView, id);
        // With a single required child, a plain null check replaces the nested chain used for
        // longer layouts.
        if (popItem == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The same LinearLayout is passed for both rootView and root, so the two fields always
        // refer to one object.
        return new MorePopBinding(root, root, popItem);
    }

    public MorePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root, @NonNull TextView popItem) {
        this.rootView = rootView;
        this.root = root;
        this.popItem = popItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
