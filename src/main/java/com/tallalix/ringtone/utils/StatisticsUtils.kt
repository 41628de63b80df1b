/*
 * Logs each analytics event under one tag and forwards it to AnalyticsDelegate, with one parameter
 * or none.
 */
package com.tallalix.ringtone.utils

import android.content.Context
import com.tallalix.freemelite.common.analytics.AnalyticsDelegate
import app.logging.Logger

object StatisticsUtils {
    fun onClickEvent(context: Context, keyEvent: String, value: String) {
        val params: MutableMap<String, String> = HashMap()
        // The value always goes under the fixed parameter name "name"; onClickEventWithKey lets
        // the caller choose the key instead.
        params["name"] = value
        Logger.info(
            "RingtoneStatisticsUtils",
            "onClickEvent: keyEvent = $keyEvent>>>value = $value"
        )
        AnalyticsDelegate.sendEvent(context, keyEvent, params)
    }

    fun onClickEventWithKey(context: Context, keyEvent: String, key: String, value: String) {
        val params: MutableMap<String, String> = HashMap()
        params[key] = value
        Logger.info(
            "RingtoneStatisticsUtils",
            "onClickEvent: keyEvent = $keyEvent>>>key=$key >>value = $value"
        )
        AnalyticsDelegate.sendEvent(context, keyEvent, params)
    }

    fun onEvent(context: Context, keyEvent: String) {
        Logger.info("RingtoneStatisticsUtils", "onEvent keyEvent = $keyEvent")
        // Sends the event with no parameters, through AnalyticsDelegate.onEvent rather than
        // sendEvent.
        AnalyticsDelegate.onEvent(context, keyEvent)
    }

}
