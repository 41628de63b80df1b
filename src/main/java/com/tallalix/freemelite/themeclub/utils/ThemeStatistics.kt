/*
 * Logs each analytics event under the ThemeStatisticsUtils tag and then forwards it to
 * AnalyticsDelegate, either as a bare key, as a key with a label, or as a key with a one-entry
 * string map. The methods keep no state, so they can be called in any order.
 */
package com.tallalix.freemelite.themeclub.utils

import android.content.Context
import com.tallalix.freemelite.common.analytics.AnalyticsDelegate
import app.logging.Logger

object ThemeStatistics {

    /**
     * 点击事件
     * @param keyEvent 按钮名称
     * @param value 值
     */
    @JvmStatic
    fun onClickEvent(context: Context, keyEvent: String, value: String) {
        // The value is always stored under the fixed key name, so two clicks with the same
        // keyEvent differ only by that entry.
        val stData = HashMap<String, String>()
        stData["name"] = value
        Logger.info("ThemeStatisticsUtils", "onClickEvent: keyEvent = $keyEvent>>>value = $value")
        AnalyticsDelegate.sendEvent(context, keyEvent, stData)
    }


    @JvmStatic
    fun onEvent(context: Context, keyEvent: String) {
        Logger.info("ThemeStatisticsUtils", "onEvent keyEvent = $keyEvent")
        AnalyticsDelegate.onEvent(context, keyEvent)
    }

    /**
     * 带Label事件
     * @param keyEvent 按钮名称
     * @param label 值
     */
    @JvmStatic
    fun onEventWithLabel(context: Context, keyEvent: String, label: String) {
        Logger.info("ThemeStatisticsUtils", "onEvent keyEvent = $keyEvent>>>label = $label")
        // The label goes through onEventWithValue instead of a map, unlike the click methods.
        AnalyticsDelegate.onEventWithValue(context, keyEvent, label)
    }


    /**
     * Recommend 的点击事件
     * @param keyEvent 按钮名称
     * @param value 值
     */
    @JvmStatic
    fun onRecommendViewEvent(context: Context, keyEvent: String, value: String) {
        val stData = HashMap<String, String>()
        stData["name"] = value
        Logger.info("ThemeStatisticsUtils", "onRecommendViewEvent: keyEvent = $keyEvent>>>value = $value")
        AnalyticsDelegate.sendEvent(context, keyEvent, stData)
    }

    /**
     * Recommend 的点击事件
     * @param keyEvent 按钮名称
     * @param assemblyId assemblyId
     * @param value 值
     */
    @JvmStatic
    fun onRecommendAssemblyEvent(context: Context, keyEvent: String, assemblyId: String, value: String) {
        val stData = HashMap<String, String>()
        // Here the assemblyId itself becomes the map key; an empty assemblyId still yields a
        // one-entry map.
        stData[assemblyId] = value
        Logger.info(
            "ThemeStatisticsUtils",
            "onRecommendViewEvent: keyEvent = $keyEvent>>assemblyId = $assemblyId" +
                    ">>>value = $value"
        )
        AnalyticsDelegate.sendEvent(context, keyEvent, stData)
    }
}
