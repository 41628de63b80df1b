/*
 * Final BottomView subclass whose cancel action dismisses its bottom dialog.
 */
package com.tallalix.freemelite.common.feeback;

import android.content.Context;

import com.tallalix.freemelite.common.view.BottomView;

public final class RightScreenSwitchDialog extends BottomView {

    @Override
    public void dialogCancel() {
        getBottomDialog().dismissDialog();
    }

    /**
     * Protected on a final class, so only code in this package can construct it.
     */
    protected RightScreenSwitchDialog(Context context) {
        super(context);
    }
}
