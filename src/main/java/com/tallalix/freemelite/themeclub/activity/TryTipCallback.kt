/*
 * Reacts to the try-theme dialog's buttons according to the type it was built with. On confirm,
 * type 4 starts a trial at once and types 2 and 3 open the system date settings. Any other type
 * shows an ad whose length comes from the server trial time. On cancel, type 4 does nothing and
 * type 0 starts a trial. Any other type shows the buy dialog.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.provider.Settings
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.view.ThemeTryTipView
import app.logging.Logger
import launcher.theme.ThemePreferences

class TryTipCallback(
    private val type: Int,
    private val activity: ThemeLauncherDetailActivity
) : ThemeTryTipView.ActionCallback {
    override fun onConfirm() {
        if (type == 4) {
            activity.mViewModel.statusLiveData.postValue(9)
            ThemeStatistics
                .onEvent(activity, "dialog_try_warn_no_click")
            // Stores a trial time of 5 before starting, the same as the type 0 cancel path.
            ThemePreferences.saveTryThemeTime(activity, 5)
            activity.tryOutStart()
        } else if (type == 2 || type == 3) {
            // Let the user correct the system date and time
            val intent = Intent(Settings.ACTION_DATE_SETTINGS)
            activity.startActivity(intent)
        } else {
            activity.mViewModel.statusLiveData.postValue(9)
            val serverTime = ThemePreferences.getServerTryThemeTime(activity)
            Logger.log(activity.TAG, ">>>showTryDialog serverTime = $serverTime")
            // The server value is multiplied by 60; for example, 2 gives 120, and every type
            // except 1 adds 5 to make 125.
            var costTime = serverTime * 60
            if (type != 1) {
                costTime += 5
            }
            activity.showAds(5, costTime.toInt())
        }
    }

    override fun onCancel() {
        // Cancel on the VIP dialog returns before the status update as well.
        if (type == 4) {
            return
        }
        activity.mViewModel.statusLiveData.postValue(9)
        if (type == 0) {
            ThemeStatistics
                .onEvent(activity, "dialog_try_warn_no_click")
            ThemePreferences.saveTryThemeTime(activity, 5)
            activity.tryOutStart()
        } else {
            val statistics = ThemeStatistics
            statistics.onEvent(activity, "dialog_try_warn_ag_end_click")
            activity.showBuyDialog()
            statistics.onEvent(activity, "dialog_try_expire_show")
        }
    }
}
