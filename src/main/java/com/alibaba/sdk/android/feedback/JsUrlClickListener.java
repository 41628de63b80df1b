/*
 * Click handler that runs a fixed script in the hybrid web view by loading it as a javascript:
 * URL. For example, url "goBack()" loads "javascript:goBack()".
 */
package com.alibaba.sdk.android.feedback;

import android.view.View;

import com.alibaba.sdk.android.feedback.xblink.webview.XBHybridWebView;

public class JsUrlClickListener implements View.OnClickListener {
    public final XBHybridWebView webView;
    public final String url;

    public JsUrlClickListener(XBHybridWebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        final String jsUrl = "javascript:" + url;
        webView.loadUrl(jsUrl);
    }
}
