/*
 * Receives the recorder's result, reads the recorded file and encodes it as Base64. The outcome is
 * then posted onto the plugin's handler, so the web callback runs in RecordResultTask or
 * RecordFailTask there rather than on the calling thread.
 */
package com.alibaba.sdk.android.feedback;

import android.util.Base64;

import com.alibaba.sdk.android.feedback.util.IWxCallback;

import java.io.File;
import java.io.IOException;

public class RecordCallback implements IWxCallback {
    public final MediaRecorderPlugin plugin;

    public RecordCallback(MediaRecorderPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(Object... args) {
        FeedbackLogger.log("WXMediaRecorder", "mRecordCallback onSuccess");
        // Expects exactly two args, the file path and its duration as an Integer. Any other count
        // is dropped with no callback.
        if (args == null || args.length != 2) return;
        if (args[0] instanceof String) {
            String audioFile = (String) args[0];
            int duration = (Integer) args[1];
            try {
                byte[] audioDataArray = plugin.readFileBytes(new File(audioFile));
                HybridResult result = new HybridResult();
                // Base64 flag 0 wraps lines, and the character class strips the CR and LF, leaving
                // one unbroken string.
                String audioData = new String(Base64.encode(audioDataArray, 0)).replaceAll("[\r|\n]", "");
                result.addData("audioData", audioData);
                result.addData("duration", String.valueOf(duration));
                result.addData("audioFile", audioFile);

                // The task gets both the prepared result for the success path and the raw fields
                // for the timeout event.
                MediaRecorderPlugin.getHandler(plugin).post(new RecordResultTask(this, audioData, duration, audioFile, result));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onError(int code, String msg) {
        MediaRecorderPlugin.getHandler(plugin).post(new RecordFailTask(this));
    }
}
