package com.tallalix.freemelite.common.view;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import dialog.AdLoadingDialog;

/**
 * Base for content shown inside an AdLoadingDialog, which sets itself here when it is built.
 */
public abstract class BottomView extends ConstraintLayout {
    public AdLoadingDialog bottomDialog;

    public BottomView(Context context) {
        super(context);
    }

    /**
     * No-op by default.
     */
    public void show() {

    }

    public abstract void dialogCancel();

    public AdLoadingDialog getBottomDialog() {
        return bottomDialog;
    }

    public void setBottomDialog(AdLoadingDialog bottomDialog) {
        this.bottomDialog = bottomDialog;
    }
}
