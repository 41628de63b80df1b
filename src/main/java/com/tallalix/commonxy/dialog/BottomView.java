/*
 * Base class for content views shown in a BottomDialog. The view keeps the dialog passed to
 * setBottomDialog so that subclasses can close it through dialogCancel.
 */
package com.tallalix.commonxy.dialog;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import j0.BottomDialog;

public abstract class BottomView extends ConstraintLayout {
    public BottomDialog bottomDialog;

    public BottomView(Context context) {
        super(context);
    }

    public void show(){

    }

    public abstract void dialogCancel();

    public BottomDialog getBottomDialog() {
        return bottomDialog;
    }

    public void setBottomDialog(BottomDialog bottomDialog) {
        this.bottomDialog = bottomDialog;
    }
}
