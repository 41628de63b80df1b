/*
 * Runs a callback after a Wi-Fi check, passing true to go ahead and false when the user declines
 * in the tips dialog.
 */
package com.tallalix.ringtone.utils

import android.app.Activity
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.ringtone.view.WifiTipsBottomView
import j0.BottomDialog

object WifiTipsHelper {
    fun checkWifiThenRun(activity: Activity, afterCheckWifi: (Boolean) -> Unit) {
        // With this setting on, which is also its default, the callback gets true without any
        // network check.
        if (AppConfig.getInstance().getBoolean("theme_use_phone_data", true)) {
            afterCheckWifi(true)
            return
        }

        // With no active network, or when on Wi-Fi, no warning is needed, so the callback runs at
        // once with true.
        if (!NetWorkUtils.isActiveNetworkAvailable(activity) || NetWorkUtils.isWifi(activity)) {
            afterCheckWifi(true)
            return
        }

        val dialog = BottomDialog(activity, WifiTipsBottomView(
            activity, WifiTipsCallback(afterCheckWifi)), true, false)
        // Outside taps and back presses cannot dismiss the dialog, so the callback runs only from
        // the view's confirm or cancel.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private class WifiTipsCallback(val afterCheckWifi: (Boolean) -> Unit) : WifiTipsBottomView.Callback2 {
        override fun onConfirm() {
            afterCheckWifi(true)
        }

        override fun cancel() {
            afterCheckWifi(false)
        }
    }
}
