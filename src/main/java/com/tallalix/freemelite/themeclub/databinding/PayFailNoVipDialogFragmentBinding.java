/*
 * Binds the pay_fail_no_vip_dialog_fragment tree, whose root is a FrameLayout, giving typed access
 * to ten child views: two ImageViews, a ShapeableImageView, five TextViews and two
 * RelativeLayouts. inflate builds the tree from the layout resource and always ends in bind. bind
 * looks the children up in a fixed order and throws on the first missing one. The root is stored
 * twice, as rootView and rootLayout, and both refer to the same FrameLayout object.
 */
package com.tallalix.freemelite.themeclub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.themeclub.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class PayFailNoVipDialogFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView closeDialog;

    /**
     * Same object as rootView, because bind passes the cast root for both constructor arguments.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView emptyContent;

    @NonNull
    public final TextView failContinuePay;

    @NonNull
    public final TextView failTitle;

    @NonNull
    public final TextView goVip;

    @NonNull
    public final ShapeableImageView ivThemeContent;

    @NonNull
    public final TextView rePay;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final RelativeLayout themeContent;

    @NonNull
    public final TextView themeType;

    public PayFailNoVipDialogFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeDialog,
                                             @NonNull FrameLayout rootLayout, @NonNull ImageView emptyContent,
                                             @NonNull TextView failContinuePay, @NonNull TextView failTitle,
                                             @NonNull TextView goVip, @NonNull ShapeableImageView ivThemeContent,
                                             @NonNull TextView rePay, @NonNull RelativeLayout rl,
                                             @NonNull RelativeLayout themeContent, @NonNull TextView themeType) {
        this.rootView = rootView;
        this.closeDialog = closeDialog;
        this.rootLayout = rootLayout;
        this.emptyContent = emptyContent;
        this.failContinuePay = failContinuePay;
        this.failTitle = failTitle;
        this.goVip = goVip;
        this.ivThemeContent = ivThemeContent;
        this.rePay = rePay;
        this.rl = rl;
        this.themeContent = themeContent;
        this.themeType = themeType;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayFailNoVipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root has no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayFailNoVipDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's FrameLayout root itself. A given
        // parent only shapes its layout params, and the root is attached by hand below.
        View root = inflater.inflate(R.layout.pay_fail_no_vip_dialog_fragment, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayFailNoVipDialogFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID kept for the error below.
        int id;
        missingId: {
            id = R.id.close_dialog;
            ImageView closeDialog = ViewBindings.findChildViewById(rootView, id);
            if (closeDialog == null) {
                break missingId;
            }

            // The root is itself the FrameLayout, so no lookup is done and no ID is recorded. The
            // cast comes after the close_dialog check, so a missing close_dialog is reported
            // before a wrong root type. A root of another type throws ClassCastException.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.empty_content;
            ImageView emptyContent = ViewBindings.findChildViewById(rootView, id);
            if (emptyContent == null) {
                break missingId;
            }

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

            id = R.id.go_vip;
            TextView goVip = ViewBindings.findChildViewById(rootView, id);
            if (goVip == null) {
                break missingId;
            }

            id = R.id.iv_theme_content;
            ShapeableImageView ivThemeContent = ViewBindings.findChildViewById(rootView, id);
            if (ivThemeContent == null) {
                break missingId;
            }

            id = R.id.re_pay;
            TextView rePay = ViewBindings.findChildViewById(rootView, id);
            if (rePay == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.theme_content;
            RelativeLayout themeContent = ViewBindings.findChildViewById(rootView, id);
            if (themeContent == null) {
                break missingId;
            }

            id = R.id.theme_type;
            TextView themeType = ViewBindings.findChildViewById(rootView, id);
            if (themeType == null) {
                break missingId;
            }

            // rootLayout fills both the rootView and rootLayout parameters, which is why the two
            // fields are identical.
            return new PayFailNoVipDialogFragmentBinding(rootLayout, closeDialog, rootLayout,
                    emptyContent, failContinuePay, failTitle, goVip, ivThemeContent, rePay, rl,
                    themeContent, themeType);
        }
        // id is the first absent view in lookup order: close_dialog, empty_content,
        // fail_continue_pay, fail_title, go_vip, iv_theme_content, re_pay, rl, theme_content,
        // theme_type. For example, with go_vip and rl both missing, the break at go_vip leaves id
        // at R.id.go_vip and rl is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
