/*
 * Collects a view, an alignment flag, a resize flag and a listener through chained setters that
 * each return this, then passes them to a new BottomDialog in create. If their setters are never
 * called, the flags stay false and the listener stays null.
 */
package com.tallalix.launcher.hotapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.tallalix.freemelite.common.R;

public class BottomDialogBuilder {
    public View view;
    public boolean bottomAligned;
    public BottomDialog.ButtonListener listener;
    public boolean adjustResize;

    public BottomDialog create(Context context) {
        // With no view set, inflates R.layout.hotapp_dissagree_bottomview and stores it in the
        // field, so later create calls on the same builder reuse that same view instance.
        if (null == view) {
            // 不设置view，作为默认使用
            view = (View) LayoutInflater.from(context).inflate(R.layout.hotapp_dissagree_bottomview, null);
        }
        return new BottomDialog(context, view, bottomAligned, adjustResize, listener);
    }

    public BottomDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public BottomDialogBuilder setBottomAligned(boolean bottomAligned) {
        this.bottomAligned = bottomAligned;
        return this;
    }

    public BottomDialogBuilder setListener(BottomDialog.ButtonListener listener) {
        this.listener = listener;
        return this;
    }

    public BottomDialogBuilder setAdjustResize(boolean adjustResize) {
        this.adjustResize = adjustResize;
        return this;
    }
}
