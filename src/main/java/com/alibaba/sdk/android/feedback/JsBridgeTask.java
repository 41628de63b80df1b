/*
 * Wraps one bridge call as a Runnable so it can be posted or queued. run hands the stored invoker,
 * method record and callback id to JsBridgeInvoker.invokeMethod.
 */
package com.alibaba.sdk.android.feedback;

public class JsBridgeTask implements Runnable {
    public final JsBridgeInvoker bridge;
    public final JsBridgeMethod jsMethod;
    public final String callbackId;

    public JsBridgeTask(JsBridgeInvoker bridge, JsBridgeMethod jsMethod, String callbackId) {
        this.bridge = bridge;
        this.jsMethod = jsMethod;
        this.callbackId = callbackId;
    }

    @Override
    public void run() {
        JsBridgeInvoker.invokeMethod(bridge, jsMethod, callbackId);
    }
}
