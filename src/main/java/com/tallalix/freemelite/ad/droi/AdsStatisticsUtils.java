/*
 * Records ad lifecycle events for analytics: each method builds a new one-entry map and passes it
 * to AnalyticsDelegate.onThemeSplashEvent. The key is always the caller's keyType. The value joins
 * the ad type label, an event word and the ad id; for example, type "Splash", event Click and id
 * "42" give "Splash_Ad_Click_42". Most methods first log their arguments through Logger, but
 * onAdsListener and onAdsTimeout only record. The class keeps no state, so the methods can be
 * called in any order.
 */
package com.tallalix.freemelite.ad.droi;

import android.content.Context;

import com.tallalix.freemelite.common.analytics.AnalyticsDelegate;

import java.util.HashMap;
import java.util.Map;

import app.logging.Logger;

public class AdsStatisticsUtils {

    /**
     * Labels passed as the type argument. Each label becomes the leading text of the recorded
     * value, so a Msdk_ label and its unprefixed twin give different values for the same event and
     * id.
     */
    public static final String Msdk_Ad_Splash_Type = "Msdk_Splash";
    public static final String Msdk_Ad_Reward_Video_Type = "Msdk_RewardVideo";
    public static final String Msdk_Ad_Native_Type = "Msdk_Native";
    public static final String Msdk_Ad_Native_Express_Type = "Msdk_NativeExpress";
    public static final String Msdk_Ad_Native_Interstial_Type = "Msdk_NativeInterstial";
    public static final String Msdk_Ad_Banner_Type = "Msdk_Ad_Banner";
    public static final String Msdk_Ad_Interstial_Type = "Msdk_Interstial";

    /**
     * Unprefixed labels; the splash, reward video and native interstitial loaders in this package
     * pass three of them.
     */
    public static final String Ad_Splash_Type = "Splash";
    public static final String Ad_Reward_Video_Type = "RewardVideo";
    public static final String Ad_Native_Type = "Native";
    public static final String Ad_Native_Express_Type = "NativeExpress";
    public static final String Ad_Native_Interstial_Type = "NativeInterstial";
    public static final String Ad_Interstial_Type = "Interstial";

    /**
     * count appears only in the log line and never changes the recorded value. For example,
     * keyType "k", type "RewardVideo" and id "7" store {"k": "RewardVideo_Ad_Ready_7"}.
     */
    public static void onAdsReady(Context context, String keyType, String type, String adsId, int count) {
        Logger.log("AdsStatisticsUtils", "onAdsReady>>>keyType = " + keyType + ">>type = " + type + ">>>adId=" + adsId + ">>count =" + count);
        Map<String, String> map = new HashMap<>();
        map.put(keyType, type + "_Ad_Ready_" + adsId);
        AnalyticsDelegate.onThemeSplashEvent(context, map);
    }

    /**
     * Passes a count of 1, so it records the same value as the five-argument form. Because both
     * overloads log, one call writes two log lines.
     */
    public static void onAdsReady(Context context, String keyType, String type, String adsId) {
        Logger.log("AdsStatisticsUtils", "onAdsReady>>>keyType = " + keyType + ">>type = " + type + ">>>adId=" + adsId);
        onAdsReady(context, keyType, type, adsId, 1);
    }

    /**
     * No type label is taken here, so the value always starts with "Switch_Ad_" and does not group
     * with the type-prefixed events.
     */
    public static void onAdSwitch(Context context, String keyType, String adsId) {
        Logger.log("AdsStatisticsUtils", "onAdSwitch>>>keyType = " + keyType + ">>>text=" + adsId);
        Map<String, String> map = new HashMap<>();
        map.put(keyType, "Switch_Ad_" + adsId);
        AnalyticsDelegate.onThemeSplashEvent(context, map);
    }


    public static void onAdsClick(Context context, String keyType, String type, String adsId) {
        Logger.log("AdsStatisticsUtils", "onAdsClick>>>keyType = " + keyType + ">>type = " + type + ">>>adId=" + adsId);
        Map<String, String> map = new HashMap<>();
        map.put(keyType, type + "_Ad_Click_" + adsId);
        AnalyticsDelegate.onThemeSplashEvent(context, map);
    }

    /**
     * errorMsg is appended after the id with an underscore, for example
     * "Splash_Ad_Failed_42_timeout". The log line leaves the message out. A null message becomes
     * the text "null" through string concatenation.
     */
    public static void onAdsFailed(Context context, String keyType, String type, String adsId, String errorMsg) {
        Logger.log("AdsStatisticsUtils", "onAdsFailed>>>keyType = " + keyType + ">>type = " + type + ">>>adId=" + adsId);
        Map<String, String> map = new HashMap<>();
        map.put(keyType, type + "_Ad_Failed_" +adsId + "_"+ errorMsg);
        AnalyticsDelegate.onThemeSplashEvent(context, map);
    }

    /**
     * Records without logging, unlike most other events here.
     */
    public static void onAdsListener(Context context, String keyType, String type, String adsId) {
        Map<String, String> map = new HashMap<>();
        map.put(keyType, type + "_Ad_Listener_" +adsId);
        AnalyticsDelegate.onThemeSplashEvent(context, map);
    }

    public static void onAdsLoad(Context context, String keyType, String type, String adsId) {
        Logger.log("AdsStatisticsUtils", "onAdsLoad>>>keyType = " + keyType + ">>type = " + type + ">>>adId=" + adsId);
        Map<String, String> map = new HashMap<>();
        map.put(keyType, type + "_Ad_Load_" +adsId);
        AnalyticsDelegate.onThemeSplashEvent(context, map);
    }

    public static void onAdsRemove(Context context, String keyType, String type, String adsId) {
        Logger.log("AdsStatisticsUtils", "onAdsRemove>>>keyType = " + keyType + ">>type = " + type + ">>>adId=" + adsId);
        Map<String, String> map = new HashMap<>();
        map.put(keyType, type + "_Ad_Remove_" +adsId);
        AnalyticsDelegate.onThemeSplashEvent(context, map);
    }

    public static void onAdsRequest(Context context, String keyType, String type, String adsId) {
        Logger.log("AdsStatisticsUtils", "onAdsRequest>>>keyType = " + keyType + ">>type = " + type + ">>>adId=" + adsId);
        Map<String, String> map = new HashMap<>();
        map.put(keyType, type + "_Ad_Request_" +adsId);
        AnalyticsDelegate.onThemeSplashEvent(context, map);
    }

    public static void onAdsReward(Context context, String keyType, String type, String adsId) {
        Logger.log("AdsStatisticsUtils", "onAdsReward>>>keyType = " + keyType + ">>type = " + type + ">>>adId=" + adsId);
        Map<String, String> map = new HashMap<>();
        map.put(keyType, type + "_Ad_Reward_" + adsId);
        AnalyticsDelegate.onThemeSplashEvent(context, map);
    }

    public static void onAdsShow(Context context, String keyType, String type, String adsId) {
        Logger.log("AdsStatisticsUtils", "onAdsShow>>>keyType = " + keyType + ">>type = " + type + ">>>adId=" + adsId);
        Map<String, String> map = new HashMap<>();
        map.put(keyType, type + "_Ad_Show_" +adsId);
        AnalyticsDelegate.onThemeSplashEvent(context, map);
    }

    /**
     * Also records without logging.
     */
    public static void onAdsTimeout(Context context, String keyType, String type, String adsId) {
        Map<String, String> map = new HashMap<>();
        map.put(keyType, type + "_Ad_Timeout_" +adsId);
        AnalyticsDelegate.onThemeSplashEvent(context, map);
    }
}
