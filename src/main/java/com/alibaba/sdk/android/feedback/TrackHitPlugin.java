/*
 * Maps the sendHit, sendHitBegin and sendHitEnd actions to methods that read the name field from
 * the JSON value and only log it. Each method reports success to a non-null callback after
 * logging. Any other action returns false.
 */
package com.alibaba.sdk.android.feedback;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * 埋点插件，仅打印日志
 */
public class TrackHitPlugin extends HybridPlugin {
    @Override
    public boolean handle(String action, String value, HybridCallback callback) {
        if (TextUtils.equals("sendHit", action)) {
            trackHit(callback, value);
            return true;
        } else if (TextUtils.equals("sendHitBegin", action)) {
            trackHitBegin(callback, value);
            return true;
        } else if (TextUtils.equals("sendHitEnd", action)) {
            trackHitEnd(callback, value);
            return true;
        }
        return false;
    }

    /**
     * Invalid JSON, a missing name, or a non-string name (e.g. 5, which fails the String cast)
     * throws before the callback runs. The caller then gets neither success nor error, only a
     * printed stack trace.
     */
    public final void trackHit(HybridCallback callback, final String value) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            String name = (String) jsonObject.get("name");
            FeedbackLogger.info("WXTrack", "sendHit:" + name);
            if (callback != null) {
                callback.success();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow and failure behaviour as trackHit; only the log prefix differs.
     */
    public final void trackHitBegin(HybridCallback callback, final String value) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            String name = (String) jsonObject.get("name");
            FeedbackLogger.info("WXTrack", "sendHitBegin:" + name);
            if (callback != null) {
                callback.success();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow and failure behaviour as trackHit, logged with the sendHitEnd prefix.
     */
    public final void trackHitEnd(HybridCallback callback, final String value) {
        try {
            JSONObject jsonObject = new JSONObject(value);
            String name = (String) jsonObject.get("name");
            FeedbackLogger.info("WXTrack", "sendHitEnd:" + name);
            if (callback != null) {
                callback.success();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
