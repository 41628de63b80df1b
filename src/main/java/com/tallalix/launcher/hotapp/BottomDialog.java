/*
 * Shows a caller-supplied view as a full-width dialog and routes taps on its R.id.ok and
 * R.id.cancel children to a ButtonListener. The constructor stores its arguments and does nothing
 * else. onCreate runs when the dialog is first shown: it applies the soft-input mode, installs the
 * content view, widens the window and, when bottomAligned is set, calls adjustPosition. After a
 * button callback, cancel() runs, so the dialog closes whichever of the two buttons was pressed.
 */
package com.tallalix.launcher.hotapp;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tallalix.freemelite.common.R;

public class BottomDialog extends Dialog implements View.OnClickListener {
    public View contentView;
    public boolean bottomAligned;
    public boolean adjustResize;
    public ButtonListener listener;
    public BottomDialog selfRef;

    public BottomDialog(@NonNull Context context, View contentView, boolean bottomAligned, boolean adjustResize, ButtonListener listener) {
        super(context, R.style.BottomDialogStyle);
        this.contentView = contentView;
        this.bottomAligned = bottomAligned;
        this.adjustResize = adjustResize;
        this.listener = listener;
    }

    /**
     * Reads the display height, through Context.getDisplay on API 30 and later and the
     * WindowManager default display before that. It then sets x to 0, y to that height, width to
     * match parent and height to wrap content. For example, on a 2400-pixel-tall display y becomes
     * 2400. The params go to onWindowAttributesChanged rather than setAttributes.
     */
    public final void adjustPosition() {
        DisplayMetrics dm = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            getContext().getDisplay().getMetrics(dm);
        } else {
            ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getMetrics(dm);
        }

        int screenH = dm.heightPixels;

        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.x = 0;
        params.y = screenH;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        onWindowAttributesChanged(params);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.ok) {
            if (listener != null) {
                listener.onConfirm(this);
            }
        } else if (id == R.id.cancel) {
            if (listener != null) {
                listener.onCancel(this);
            }
        }

        // Runs after any click routed here, so the dialog is dismissed once the matching callback
        // returns. A null listener just skips the callback.
        cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SOFT_INPUT_ADJUST_RESIZE is set in both branches; adjustResize chooses only whether the
        // keyboard starts visible or hidden.
        if (adjustResize) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        this.setContentView(contentView);
        this.selfRef = this;

        WindowManager.LayoutParams params = getWindow().getAttributes();

        // Width is forced to match parent here for every dialog. The optional bottom alignment
        // then sets it again, together with height and position.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(params);

        if (bottomAligned) {
            adjustPosition();
        }

        // Both ids must exist inside contentView: findViewById returns null otherwise, and the
        // setOnClickListener call would throw.
        findViewById(R.id.ok).setOnClickListener(this::onClick);
        findViewById(R.id.cancel).setOnClickListener(this::onClick);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * onCancel has an empty default, so implementers need to supply only onConfirm. Both callbacks
     * receive the dialog before it is cancelled.
     */
    public interface ButtonListener {
        default void onCancel(BottomDialog bottomDialog) {
        }

        void onConfirm(BottomDialog bottomDialog);
    }
}
