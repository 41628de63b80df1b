/*
 * Implements ProgressListener with an empty body, so every progress update is discarded.
 */
package com.alibaba.sdk.android.feedback;

public class EmptyProgressListener implements ProgressListener {

    public EmptyProgressListener(MediaRecorderPlugin mediaRecorderPlugin) {
    }

    @Override
    public void onProgress(int progress) {
    }
}
