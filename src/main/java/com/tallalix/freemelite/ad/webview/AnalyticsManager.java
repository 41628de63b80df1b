/*
 * Reports analytics events through AnalyticsDelegate. Each static method sends one fixed event
 * name, with or without string parameters, and catches any exception so that a failed report only
 * writes a log line and never reaches the caller. The push and open counters use onEvent with the
 * name alone, while the page and search methods use sendEvent with the caller's map.
 */
package com.tallalix.freemelite.ad.webview;

import android.content.Context;

import com.tallalix.freemelite.common.analytics.AnalyticsDelegate;
import app.logging.Logger;

import java.util.Map;

//统计相关
public class AnalyticsManager {
    private static final String TAG = "AnalyticsManager";

    public final static String PUSH_COUNT_V3 = "PushCountV3";

    public static String WEBVIEW_HOST = "webview_host";

    public static final String SEARCH_COUNT_V3 = "SearchCountV3";//搜索次数
    public static String OPEN_WEBVIEW = "open_webviewV3";//启动webview次数

    /**
     * Counts one push event; the context goes straight to the delegate.
     */
    public static void analyticPushCount(Context context) {
        try {
            AnalyticsDelegate.onEvent(context, PUSH_COUNT_V3);
        } catch (Exception exception) {
            Logger.log(TAG, "analyticPushCount for k v err:" + exception.toString());
        }
    }

    public static void analyticsOpenWebView(Context context) {
        try {
            AnalyticsDelegate.onEvent(context, OPEN_WEBVIEW);
        } catch (Exception exception) {
            Logger.log(TAG, "analyticsOpenWebView err:" + exception.toString());
        }
    }

    /**
     * The params map is passed unchanged under the WEBVIEW_HOST event name, so its keys decide
     * what the report holds.
     */
    public static void analyticsOpenWebViewPage(Context context, Map<String, String> params) {
        try {
            AnalyticsDelegate.sendEvent(context, WEBVIEW_HOST, params);
        } catch (Exception exception) {
            Logger.log(TAG, "analyticsOpenWebViewPage err:" + exception.toString());
        }
    }

    /**
     * Sends the caller's map under SEARCH_COUNT_V3.
     */
    public static void analyticsSearchCount(Context context, Map<String, String> params) {
        try {
            AnalyticsDelegate.sendEvent(context, SEARCH_COUNT_V3, params);
        } catch (Exception exception) {
            Logger.log(TAG, "SearchCount for k v err:" + exception.toString());
        }
    }
}
