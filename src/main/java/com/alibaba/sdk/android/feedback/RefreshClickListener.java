/*
 * Handles the error view's refresh button by queuing the error-page hide on the fragment's main
 * handler, then reloading the page at once.
 */
package com.alibaba.sdk.android.feedback;

import android.view.View;

public class RefreshClickListener implements View.OnClickListener {

    public final FeedbackFragment fragment;

    public RefreshClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onClick(View v) {
        WvUiModel uiModel = fragment.webView.getWvUIModel();

        // Posted, not run directly, so the hide happens on a later main-loop turn, after
        // reloadPage below has started.
        fragment.mainHandler.post(new UiModelRunner(this, uiModel));

        fragment.reloadPage();
    }
}
