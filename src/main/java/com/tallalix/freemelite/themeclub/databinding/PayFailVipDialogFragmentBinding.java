/*
 * Binds the pay_fail_vip_dialog_fragment tree, whose root is a FrameLayout, exposing an ImageView,
 * three TextViews and a ShapeableImageView found inside it. inflate builds the tree and hands the
 * root to bind. bind resolves the children in a fixed order and throws naming the first missing
 * one. The same FrameLayout is stored in both rootView and rootLayout.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PayFailVipDialogFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeDialog;

    /**
     * Refers to the same object as rootView; bind supplies the cast root for both.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView failContinuePay;

    @NonNull
    public final TextView failTitle;

    @NonNull
    public final TextView goPay;

    @NonNull
    public final ShapeableImageView ivContent;

    public PayFailVipDialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeDialog,
                                           @NonNull FrameLayout rootLayout, @NonNull TextView failContinuePay,
                                           @NonNull TextView failTitle, @NonNull TextView goPay,
                                           @NonNull ShapeableImageView ivContent) {
        this.rootView = rootView;
        this.closeDialog = closeDialog;
        this.rootLayout = rootLayout;
        this.failContinuePay = failContinuePay;
        this.failTitle = failTitle;
        this.goPay = goPay;
        this.ivContent = ivContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayFailVipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, leaving the root without container layout params and
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayFailVipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than the parent.
        // The parent, if any, only supplies layout params; attaching is done separately below.
        View root = inflater.inflate(R.layout.pay_fail_vip_dialog_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayFailVipDialogFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error below.
        int id;
        missingId: {
            id = R.id.close_dialog;
            ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
            if (closeDialog == null) {
                break missingId;
            }

            // No lookup is needed because the root is the FrameLayout. The cast runs only after
            // close_dialog was found and throws ClassCastException if the layout's top element is
            // another type.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.fail_continue_pay;
            TextView failContinuePay = ViewBindings.findChildViewById(rootView, id);
            if (failContinuePay == null) {
                break missingId;
            }

            id = R.id.fail_title;
            TextView failTitle = ViewBindings.findChildViewById(rootView, id);
            if (failTitle == null) {
                break missingId;
            }

            id = R.id.go_pay;
            TextView goPay = ViewBindings.findChildViewById(rootView, id);
            if (goPay == null) {
                break missingId;
            }

            id = R.id.iv_content;
            ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            // The cast root is passed as both rootView and rootLayout.
            return new PayFailVipDialogFragmentBinding(rootLayout, closeDialog, rootLayout,
                    failContinuePay, failTitle, goPay, ivContent);
        }
        // Lookups run close_dialog, fail_continue_pay, fail_title, go_pay, iv_content, so id is
        // the earliest absent one. For example, if only iv_content is missing, the four earlier
        // checks pass and the message names iv_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
