/*
 * Delivers a finished recording to the web page on the plugin's handler. If the plugin's record
 * state is still "start", the result counts as a timeout. In that case the task clears the
 * recording flag and fires an onTimeout event carrying the audio data, duration and file path as
 * JSON. Otherwise it sends the prepared result as a success when a callback context exists.
 */
package com.alibaba.sdk.android.feedback;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordResultTask implements Runnable {
    public final RecordCallback callback;
    public final String audioData;
    public final int duration;
    public final String audioFile;
    public final HybridResult result;

    public RecordResultTask(RecordCallback callback, String audioData, int duration, String audioFile, HybridResult result) {
        this.callback = callback;
        this.audioData = audioData;
        this.duration = duration;
        this.audioFile = audioFile;
        this.result = result;
    }

    @Override
    public void run() {
        // getRecordState must not return null here, since equals is called on its result.
        if (MediaRecorderPlugin.getRecordState(callback.plugin).equals("start")) {
            FeedbackLogger.log("WXMediaRecorder", "onTimeout");
            MediaRecorderPlugin.setRecording(callback.plugin, false);
            JSONObject json = new JSONObject();
            try {
                json.put("event", "onTimeout");
                json.put("audioData", audioData);
                json.put("duration", String.valueOf(duration));
                json.put("audioFile", audioFile);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            MediaRecorderPlugin.getCallbackContext(callback.plugin).fireEvent(json.toString());
        } else {
            if (MediaRecorderPlugin.getCallbackContext(callback.plugin) != null) {
                FeedbackLogger.log("WXMediaRecorder", "mWVCallBackContext success");
                MediaRecorderPlugin.getCallbackContext(callback.plugin).success(result);
            }
        }
    }
}
