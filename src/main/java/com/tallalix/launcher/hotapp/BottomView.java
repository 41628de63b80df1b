/*
 * Abstract ConstraintLayout base that holds a BottomDialog reference through a plain getter and
 * setter; the reference is null until setBottomDialog is called.
 */
package com.tallalix.launcher.hotapp;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BottomView extends ConstraintLayout {
    public BottomDialog bottomDialog;

    public BottomDialog getBottomDialog() {
        return bottomDialog;
    }

    public void setBottomDialog(BottomDialog bottomDialog) {
        this.bottomDialog = bottomDialog;
    }

    protected BottomView(Context context) {
        super(context);
    }
}
