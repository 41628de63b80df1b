/*
 * Maps the ad_earnreward_dialog_layout layout onto a text view and a close image view under a
 * LinearLayout root. inflate creates the tree from the layout, attaches it to the parent only when
 * asked, and passes the root to bind. bind resolves earnreward_text and then tip_close, throwing
 * NullPointerException with the resource name of the first one missing, so a built binding holds
 * both views.
 */
package com.tallalix.freemelite.ad.droi.databinding;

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

import com.tallalix.freemelite.ad.droi.R;

public final class AdEarnrewardDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView earnrewardText;

    @NonNull
    public final ImageView tipClose;
    private AdEarnrewardDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView earnrewardText, @NonNull ImageView tipClose) {
        this.rootView = rootView;
        this.earnrewardText = earnrewardText;
        this.tipClose = tipClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdEarnrewardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdEarnrewardDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, but a non-null parent still lends layout params to the
        // root.
        View root = inflater.inflate(R.layout.ad_earnreward_dialog_layout, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdEarnrewardDialogLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id and is reported if that view is missing.
        int id;
        missingId: {
            id = R.id.earnreward_text;
            TextView earnrewardText = ViewBindings.findChildViewById(rootView, id);
            if (earnrewardText == null) {
                break missingId;
            }

            id = R.id.tip_close;
            ImageView tipClose = ViewBindings.findChildViewById(rootView, id);
            if (tipClose == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // before a binding exists.
            return new AdEarnrewardDialogLayoutBinding((LinearLayout) rootView, earnrewardText,
                    tipClose);
        }
        // Reached only by a break. For example, if earnreward_text is found and tip_close is not,
        // id still holds R.id.tip_close, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
