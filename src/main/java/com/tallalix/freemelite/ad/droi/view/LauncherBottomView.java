/*
 * Abstract base for the content views hosted by LauncherCommonDialog. Subclasses must supply
 * dialogCancel and may override show and showTip, which do nothing here. The dialog passes itself
 * in through setBottomDialog during its onCreate, so getBottomDialog returns null before that.
 */
package com.tallalix.freemelite.ad.droi.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class LauncherBottomView extends ConstraintLayout {

    private LauncherCommonDialog bottomDialog;

    public LauncherBottomView(@NonNull Context context) {
        super(context);
    }

    public LauncherBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LauncherBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * LauncherCommonDialog.cancel calls this instead of the normal cancel, so each subclass
     * decides its own teardown.
     */
    public abstract void dialogCancel();
    
    /**
     * 子类可覆写此方法对ContentView进行自定义操作
     */
    public void show() {}
    
    public void showTip() {}

    public LauncherCommonDialog getBottomDialog() {
        return bottomDialog;
    }

    public void setBottomDialog(LauncherCommonDialog bottomDialog) {
        this.bottomDialog = bottomDialog;
    }
}
