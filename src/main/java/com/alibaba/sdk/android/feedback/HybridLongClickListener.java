/*
 * Handles long presses on the hybrid web view by asking it for a hit-test result. The press is
 * consumed only when a result is obtained, and the result's extra data is logged.
 */
package com.alibaba.sdk.android.feedback;

import android.view.View;
import android.webkit.WebView;

import com.alibaba.sdk.android.feedback.xblink.webview.XBHybridWebView;

public class HybridLongClickListener implements View.OnLongClickListener {
    public final XBHybridWebView webView;

    public HybridLongClickListener(XBHybridWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onLongClick(View v) {
        WebView.HitTestResult result = null;
        // A failure from getHitTestResult is swallowed, leaving result null. The listener then
        // returns false, so the long click counts as unhandled instead of crashing.
        try {
            result = webView.getHitTestResult();
        } catch (Exception e) {
        }
        if (result == null) {
            return false;
        }
        FeedbackLogger.debug("HybridWebView", "Long click on WebView, " + result.getExtra());
        return true;
    }
}
