/*
 * Reports a recording failure to the web page by sending an error result marked HY_FAILED to the
 * plugin's callback context, skipping it when no context is set.
 */
package com.alibaba.sdk.android.feedback;

public class RecordFailTask implements Runnable {
    public final RecordCallback callback;

    public RecordFailTask(RecordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        HybridResult result = new HybridResult();
        result.setFailure("HY_FAILED");
        if (MediaRecorderPlugin.getCallbackContext(callback.plugin) != null) {
            MediaRecorderPlugin.getCallbackContext(callback.plugin).error(result);
        }
    }
}
