/*
 * Runnable that hides the given UI model's error page when run; the listener argument is not
 * stored.
 */
package com.alibaba.sdk.android.feedback;

public class UiModelRunner implements Runnable {

    public final WvUiModel uiModel;

    public UiModelRunner(RefreshClickListener listener, WvUiModel uiModel) {
        this.uiModel = uiModel;
    }

    @Override
    public void run() {
        uiModel.hideErrorPage();
    }
}
