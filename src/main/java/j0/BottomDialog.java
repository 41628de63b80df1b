package j0;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import com.tallalix.commonxy.dialog.BottomView;

/**
 * Dialog holding a BottomView, which handles its own buttons and closes the dialog through
 * dismissDialog.
 */
public class BottomDialog extends Dialog {
    private final BottomView bottomView;
    private final boolean bottomAligned;
    private final boolean adjustResize;

    public BottomDialog(Context context, BottomView bottomView, boolean bottomAligned, boolean adjustResize) {
        super(context);
        this.bottomView = bottomView;
        this.bottomAligned = bottomAligned;
        this.adjustResize = adjustResize;
        bottomView.setBottomDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bottomView);
        getWindow().setSoftInputMode(adjustResize
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (bottomAligned) {
            params.gravity = Gravity.BOTTOM;
        }
        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
        bottomView.show();
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
