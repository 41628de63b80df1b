package dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.tallalix.freemelite.common.R;
import com.tallalix.freemelite.common.view.BottomView;

/**
 * Dialog holding a BottomView; every cancel goes through the view's dialogCancel, which ends the
 * dialog with superCancel.
 */
public class AdLoadingDialog extends android.app.Dialog {

    private final BottomView bottomView;

    private final boolean isBottom;

    private final boolean isShow;

    public AdLoadingDialog(@NonNull Context context, BottomView bottomView, boolean isBottom, boolean isShow) {
        super(context, R.style.BottomDialogStyle);
        this.bottomView = bottomView;
        this.isBottom = isBottom;
        this.isShow = isShow;
        bottomView.setBottomDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bottomView);
        getWindow().setSoftInputMode(isShow
                ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (isBottom) {
            params.gravity = Gravity.BOTTOM;
        }
        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
        bottomView.show();
    }

    @Override
    public void cancel() {
        bottomView.dialogCancel();
    }

    /**
     * Closes the dialog when it is showing (the views' own buttons end here).
     */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Real close path, bypassing the cancel() override so it does not loop back into the view.
     */
    public void superCancel() {
        super.cancel();
    }
}
