/*
 * Collects the key/value payload of a plugin call in a JSON object and renders it as an escaped
 * JSON string. The status flag decides which ret value rendering writes: markSuccess yields
 * HY_SUCCESS, and the untouched default yields HY_FAILED. After setFailure, rendering keeps the
 * ret that setFailure stored.
 */
package com.alibaba.sdk.android.feedback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 插件调用结果，输出为转义后的 JSON 字符串
 */
public class HybridResult  {
    public static final String TAG = "x1";
    // 0: 默认(失败), 1: 成功, -1: 已设置自定义 ret
    public int status = 0;
    public JSONObject result = new JSONObject();

    public void markSuccess() {
        status = 1;
    }

    /**
     * status becomes -1 only after the put succeeds. If the put throws, status stays as it was, so
     * the call still renders as HY_FAILED (or HY_SUCCESS after markSuccess).
     */
    public void setFailure(String ret) {
        try {
            result.put("ret", ret);
            status = -1;
        } catch (JSONException e) {
            FeedbackLogger.error(TAG, "" + e);
        }
    }

    /**
     * A null key or null value is ignored without logging. A repeated key overwrites the earlier
     * value.
     */
    public void putString(String key, String value) {
        if (null != key && null != value) {
            try {
                result.put(key, value);
            } catch (JSONException e) {
                FeedbackLogger.error(TAG, "" + e);
            }
        }
    }

    public void putJson(String key, JSONObject json) {
        if (null != key && null != json) {
            try {
                result.put(key, json);
            } catch (JSONException e) {
                FeedbackLogger.error(TAG, "" + e);
            }
        }
    }

    public String toJsonString() {
        try {
            if (status == 1) {
                result.put("ret", "HY_SUCCESS");
            } else if (status == 0) {
                result.put("ret", "HY_FAILED");
            }
        } catch (JSONException e) {
            FeedbackLogger.error(TAG, "" + e);
        }
        // Backslashes are doubled first, so the backslashes added for quotes and line breaks are
        // not doubled again. For example, {"ret":"HY_SUCCESS"} becomes {\"ret\":\"HY_SUCCESS\"}.
        // Single quotes are removed outright.
        return result.toString()
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\r", "\\r")
                .replace("\n", "\\n")
                .replaceAll("\t", "\\t")
                .replace("'", "");
    }
}
