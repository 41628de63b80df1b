/*
 * Wraps the category tab item layout, whose root is itself a single TextView, in a binding.
 * inflate builds that view and bind casts it, so no child lookup is needed and bind cannot fail
 * because of a missing id.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tallalix.freemelite.themeclub.R;

public final class CatecoryTabItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textView;

    public CatecoryTabItemBinding(@NonNull TextView rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CatecoryTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CatecoryTabItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.catecory_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CatecoryTabItemBinding bind(@NonNull View rootView) {
        // An explicit null check takes the place of the id lookups the other bindings use, since
        // it is the only validation bind makes before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both fields end up referencing this same view object; a root of any other type throws
        // ClassCastException.
        TextView textView = (TextView) rootView;

        return new CatecoryTabItemBinding((TextView) rootView, textView);
    }
}
