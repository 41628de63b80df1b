/*
 * Handles the confirm and cancel buttons of the try-tip dialog, branching on the numeric type
 * given at construction. Most paths set state 9 on the activity's view model. They then start a
 * trial, show an ad of computed length, open the system date settings or show the pay sheet.
 */
package com.tallalix.freemelite.themeclub.global.ui

import android.content.Intent
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.view.ThemeTryTipView
import app.logging.Logger
import launcher.theme.ThemePreferences

class TryTipHandler(
    private val type: Int,
    private val activity: ThemeGlobalDetailActivity
) : ThemeTryTipView.ActionCallback {


    override fun onConfirm() {
        if (type == 4) {
            val viewModel = activity.viewModel

            viewModel.getStateData().postValue(9)
            ThemeStatistics.onEvent(activity, "dialog_try_warn_no_click")
            // The trial time is saved as 5 before the trial starts, the same steps onCancel takes
            // for type 0.
            ThemePreferences.saveTryThemeTime(activity, 5)
            activity.startTryOut()
            return
        } else if (type == 2 || type == 3) {
            // Types 2 and 3 send the user to the system date settings
            val intent = Intent(android.provider.Settings.ACTION_DATE_SETTINGS)
            activity.startActivity(intent)
        } else {
            val viewModel = activity.viewModel

            viewModel.getStateData().postValue(9)
            val serverTime: Float =
                ThemePreferences.getServerTryThemeTime(activity)
            Logger.log(activity.TAG,
                ">>>showTryDialog serverTime = $serverTime")
            // For a server time of 2, type 1 gets 120 and any other type reaching here gets 125,
            // truncated by toInt before showAds.
            val duration: Float =
                if (type != 1) serverTime * 60 + 5 else serverTime * 60
            activity.showAds(5, duration.toInt())
        }
    }

    override fun onCancel() {
        if (type == 4) {
            return
        }
        val viewModel = activity.viewModel


        viewModel.getStateData().setValue(9)
        if (type == 0) {
            ThemeStatistics.onEvent(activity, "dialog_try_warn_no_click")
            ThemePreferences.saveTryThemeTime(activity, 5)
            activity.startTryOut()
        } else {
            ThemeStatistics.onEvent(activity, "dialog_try_warn_ag_end_click")
            activity.showPaySheet()
            ThemeStatistics.onEvent(activity, "dialog_try_expire_show")
        }
    }

}
