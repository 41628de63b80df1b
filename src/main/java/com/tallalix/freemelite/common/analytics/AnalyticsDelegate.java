/*
 * Sends each analytics event to two static backends through one static front: a Umeng provider and
 * an MCP tracker. init must run first, because until then both backend fields are null and every
 * reporting method drops the event without a sound. The key/value helpers wrap one pair in a new
 * HashMap and send it down the map path. sendEvent keeps one event name away from the MCP backend.
 */
package com.tallalix.freemelite.common.analytics;

import android.content.Context;

import com.tallalix.freemelite.common.analytics.mcp.McpAnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

import app.logging.Logger;

public class AnalyticsDelegate {
    private static final String TAG = "AnalyticsDelegate";

    /**
     * These fields are public and can be changed, so other code may replace a backend or set it to
     * null, and each call checks for null before using it.
     */
    public static AnalyticsProvider umengBackend;
    public static AnalyticsProvider mcpBackend;

    /**
     * Only the Umeng backend gets init(context); the MCP tracker is only constructed. Calling init
     * again replaces both instances.
     */
    public static void init(Context context) {
        umengBackend = new UmengAnalytics();
        umengBackend.init(context);
        mcpBackend = new McpAnalyticsTracker();
    }

    public static void onEvent(Context context, String event) {
        if (umengBackend != null) {
            umengBackend.onEvent(context, event);
        }

        if (mcpBackend != null) {
            mcpBackend.onEvent(context, event);
        }
    }

    public static void onEventWithValue(Context context, String event, String value) {
        if (umengBackend != null) {
            umengBackend.onEventWithValue(context, event, value);
        }

        if (mcpBackend != null) {
            mcpBackend.onEventWithValue(context, event, value);
        }
    }

    public static void onEventWithKeyValue(Context context, String event, String key, String value) {
        // Both backends get the same single-entry map, so if one backend changed it, the other
        // would receive the changed map.
        Map<String, String> map = new HashMap<>();
        map.put(key, value);

        if (umengBackend != null) {
            umengBackend.onEventWithMap(context, event, map);
        }

        if (mcpBackend != null) {
            mcpBackend.onEventWithMap(context, event, map);
        }
    }

    public static void sendEvent(Context context, String event, Map<String, String> map) {
        if (umengBackend != null) {
            umengBackend.onEventWithMap(context, event, map);
        }

        if (mcpBackend != null) {
            // Icon click events are reported only to Umeng
            if ("Icon_App_Click_Event".equals(event)) {
                return;
            }
            mcpBackend.onEventWithMap(context, event, map);
        }
    }

    public static void onFolderBelowEvent(Context context, String key, String value) {
        // The key and value are logged at warning level before sending, even when neither backend
        // is set.
        Logger.w(TAG, key + ": " + value);
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        sendEvent(context, "FolderBelowEventNew", map);
    }

    public static void onNotificationEvent(Context context, String key, String value) {
        Logger.w(TAG, key + ": " + value);
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        sendEvent(context, "NotificationEvent", map);
    }

    /**
     * The map goes through unchanged, so a null or empty map reaches the backends as it was given.
     */
    public static void onLauncherFeedbackEvent(Context context, Map<String, String> map) {
        sendEvent(context, "LauncherFeedbackEvent", map);
    }

    public static void onThemeSplashEvent(Context context, Map<String, String> map) {
        sendEvent(context, "ThemeSplashEvent", map);
    }
}
