/*
 * Binds view_vip_expires_layout, whose root is a RelativeLayout rather than a LinearLayout,
 * exposing a LinearLayout, two TextViews and an ImageView. inflate creates the tree without
 * attaching it, optionally adds it to parent, and passes it to bind. bind looks up btn_layout,
 * cancel, cancel_view and ok in that order. Any absent view aborts construction with an exception
 * naming it.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;

public final class ViewVipExpiresLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView cancelView;

    @NonNull
    public final TextView ok;

    public ViewVipExpiresLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLayout,
            @NonNull TextView cancel, @NonNull ImageView cancelView, @NonNull TextView ok) {
        this.root = rootView;
        this.btnLayout = btnLayout;
        this.cancel = cancel;
        this.cancelView = cancelView;
        this.ok = ok;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewVipExpiresLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewVipExpiresLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so parent only lends layout parameters. attachToParent true then adds
        // the view manually and needs a non-null parent.
        View root = inflater.inflate(R.layout.view_vip_expires_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewVipExpiresLayoutBinding bind(@NonNull View rootView) {
        int id;
        // A break on the first null leaves id at the failed lookup's constant, and later lookups
        // never run.
        missingId: {
            id = R.id.btn_layout;
            LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.cancel_view;
            ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout and throws
            // ClassCastException otherwise.
            return new ViewVipExpiresLayoutBinding((RelativeLayout) rootView, btnLayout, cancel, cancelView, ok);
        }
        // With cancel_view absent, btn_layout and cancel resolve and id becomes R.id.cancel_view.
        // The message then ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
