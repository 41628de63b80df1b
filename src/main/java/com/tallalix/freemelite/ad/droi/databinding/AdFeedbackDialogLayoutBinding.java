/*
 * Maps the ad_feedback_dialog_layout layout onto five radio buttons, a radio group, a TextView and
 * the ConstraintLayout root. inflate creates the tree from that layout, attaches it to a parent
 * only on request, and passes the root to bind, which can also wrap a tree inflated elsewhere.
 * bind looks up all seven children by id in a fixed order and throws at the first one absent, so a
 * binding that exists has every field set. The buttons and the group are held as separate fields,
 * so callers can reach each button directly as well as through the group.
 */
package com.tallalix.freemelite.ad.droi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tallalix.freemelite.ad.droi.R;

public final class AdFeedbackDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton check1;

    @NonNull
    public final RadioButton check2;

    @NonNull
    public final RadioButton check3;

    @NonNull
    public final RadioButton check4;

    @NonNull
    public final RadioButton check5;

    @NonNull
    public final TextView quitOk;

    @NonNull
    public final RadioGroup radioButtonGroup;
    private AdFeedbackDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull RadioButton check1, @NonNull RadioButton check2, @NonNull RadioButton check3,
            @NonNull RadioButton check4, @NonNull RadioButton check5, @NonNull TextView quitOk,
            @NonNull RadioGroup radioButtonGroup) {
        this.rootView = rootView;
        this.check1 = check1;
        this.check2 = check2;
        this.check3 = check3;
        this.check4 = check4;
        this.check5 = check5;
        this.quitOk = quitOk;
        this.radioButtonGroup = radioButtonGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdFeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps only its XML layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdFeedbackDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the caller's flag; a non-null parent still supplies the root's
        // layout params.
        View root = inflater.inflate(R.layout.ad_feedback_dialog_layout, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdFeedbackDialogLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id and is reported if that view is missing.
        int id;
        missingId: {
            // The five buttons are checked before quit_ok and the group. A layout missing both
            // check_3 and radioButton_group reports only check_3.
            id = R.id.check_1;
            // findChildViewById searches every child's subtree, so buttons nested inside the radio
            // group are still found.
            RadioButton check1 = ViewBindings.findChildViewById(rootView, id);
            if (check1 == null) {
                break missingId;
            }

            id = R.id.check_2;
            RadioButton check2 = ViewBindings.findChildViewById(rootView, id);
            if (check2 == null) {
                break missingId;
            }

            id = R.id.check_3;
            RadioButton check3 = ViewBindings.findChildViewById(rootView, id);
            if (check3 == null) {
                break missingId;
            }

            id = R.id.check_4;
            RadioButton check4 = ViewBindings.findChildViewById(rootView, id);
            if (check4 == null) {
                break missingId;
            }

            id = R.id.check_5;
            RadioButton check5 = ViewBindings.findChildViewById(rootView, id);
            if (check5 == null) {
                break missingId;
            }

            id = R.id.quit_ok;
            TextView quitOk = ViewBindings.findChildViewById(rootView, id);
            if (quitOk == null) {
                break missingId;
            }

            id = R.id.radioButton_group;
            RadioGroup radioButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonGroup == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException instead of the missing-view error.
            return new AdFeedbackDialogLayoutBinding((ConstraintLayout) rootView, check1, check2,
                    check3, check4, check5, quitOk, radioButtonGroup);
        }
        // Reached only through a break, with id naming the first lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
