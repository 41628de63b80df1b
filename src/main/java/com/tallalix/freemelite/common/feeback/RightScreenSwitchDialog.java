package com.tallalix.freemelite.common.feeback;

import com.tallalix.freemelite.common.view.BottomView;

/**
 * Final with a protected constructor, so only code in this package can create one.
 */
public final class RightScreenSwitchDialog extends BottomView {

    @Override
    public void dialogCancel() {
        getBottomDialog().dismissDialog();
    }

    protected RightScreenSwitchDialog() {
        // Passes null to BottomView as its only constructor argument.
        super(null);
    }
}
