/*
 * Result handler for the Wi-Fi tip dialog. On true it asks the detail view model to download the
 * activity's current theme, skipping when none is loaded. On false it only logs and returns.
 */
package com.tallalix.freemelite.themeclub.global.ui

import android.util.Log
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.viewmodel.global.GlobalThemeDetailViewModel

class WifiTipCallback(private val activity: ThemeGlobalDetailActivity) : (Boolean) -> Unit {
    override fun invoke(ok: Boolean) {
        if (!ok) {
            // 用户点取消
            Log.e("wfh", "showWifiTipDialog cancel return")
            return
        }

        val themeInfo: ThemeInfo? = activity.themeInfo
        if (themeInfo != null) {
            val viewModel: GlobalThemeDetailViewModel =
                activity.viewModel

            viewModel.downloadTheme(themeInfo)
        }

    }
}
