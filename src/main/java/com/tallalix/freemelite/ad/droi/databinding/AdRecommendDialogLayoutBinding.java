/*
 * Maps the ad_recommend_dialog_layout layout onto a cancel TextView, an ok TextView and a
 * WheelView under a ConstraintLayout root. inflate creates the tree from the layout, attaches it
 * only when asked, and hands the root to bind. bind resolves quit_cancel, quit_ok and wheel_view
 * in that order and throws NullPointerException naming the first missing id, so a returned binding
 * never holds a null view.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;
import com.tallalix.freemelite.ad.droi.settings.WheelView;

public final class AdRecommendDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView quitCancel;

    @NonNull
    public final TextView quitOk;

    @NonNull
    public final WheelView wheelView;
    private AdRecommendDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView quitCancel, @NonNull TextView quitOk, @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.quitCancel = quitCancel;
        this.quitOk = quitOk;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdRecommendDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned unattached and keeps only the layout params from
        // the XML.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdRecommendDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; a non-null parent only supplies its layout params.
        View root = inflater.inflate(R.layout.ad_recommend_dialog_layout, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdRecommendDialogLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id and is reported if that view is missing.
        int id;
        missingId: {
            id = R.id.quit_cancel;
            TextView quitCancel = ViewBindings.findChildViewById(rootView, id);
            if (quitCancel == null) {
                break missingId;
            }

            id = R.id.quit_ok;
            TextView quitOk = ViewBindings.findChildViewById(rootView, id);
            if (quitOk == null) {
                break missingId;
            }

            id = R.id.wheel_view;
            // The lookup is typed by the assignment, so a view with this id that is not a
            // WheelView throws ClassCastException rather than the missing-view error.
            WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
            if (wheelView == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new AdRecommendDialogLayoutBinding((ConstraintLayout) rootView, quitCancel,
                    quitOk, wheelView);
        }
        // For example, if quit_cancel is found but quit_ok is not, id still holds R.id.quit_ok,
        // and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
