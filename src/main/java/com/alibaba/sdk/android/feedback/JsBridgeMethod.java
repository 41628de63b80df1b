/*
 * Describes one bridge call from a web page: plugin and api names, callback and session ids,
 * target object, reflected method and web view. Both constructors leave every field null.
 */
package com.alibaba.sdk.android.feedback;

import com.alibaba.sdk.android.feedback.xblink.webview.XBHybridWebView;

import java.lang.reflect.Method;

public class JsBridgeMethod {
    public String apiName;
    public String pluginName;
    public String callbackId;
    public String sessionId;
    public Object target;
    public Method method;
    public XBHybridWebView webView;

    public JsBridgeMethod(JsBridgeInvoker invoker) {
    }

    public JsBridgeMethod(JsBridgeInvoker invoker, JsBridgeTask task) {
        this(invoker);
    }
}
