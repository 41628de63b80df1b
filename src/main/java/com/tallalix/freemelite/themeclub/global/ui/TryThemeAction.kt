/*
 * Handles the try-theme button. It first checks that the named launcher package can handle the
 * theme deep link, then requires the activity's theme info. Finally it either resets an ongoing
 * trial or shows a try tip whose type depends on VIP status and clock accuracy.
 */
package com.tallalix.freemelite.themeclub.global.ui

import android.content.Intent
import android.content.pm.ResolveInfo
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.utils.LauncherPrefs

class TryThemeAction(private val activity: ThemeGlobalDetailActivity) : () -> Unit {
    override fun invoke() {
        val uri: android.net.Uri =
            android.net.Uri.parse("themescheme://themehost/themeMain")
        val intent: Intent = Intent(android.content.Intent.ACTION_VIEW, uri)
        // 指定App
        intent.setPackage("com.tallalix.launcher")
        // resolveActivity returns null when nothing in that package answers the URI, so the user
        // only gets a toast about the launcher.
        val launcherResolveInfo: ResolveInfo? =
            activity.getPackageManager()
                .resolveActivity(intent, 0)
        if (launcherResolveInfo == null) {
            ToastUtil2.showToastNearBottom(
                activity,
                activity.getResources()
                    .getString(R.string.theme_try_launcher_text)
            )
            return
        } else {
            val themeInfo: ThemeInfo
            if (activity.themeInfo == null) {
                ToastUtil2.showToastText(activity, "当前页面不支持主题, 请退出重试")
                return
            } else  {
                themeInfo =  activity.themeInfo as ThemeInfo
            }


            val isTryTheme: Boolean = ThemeClubUtils
                .isTryTheme(activity, themeInfo.themePackage)
            // A trial already running for this package is reset. Otherwise the tip type passed on
            // is 4 for VIP, 0 with an accurate clock and 2 otherwise; TryTipHandler branches on
            // these values.
            if (isTryTheme) {
                activity.resetTryState()
            } else if (ThemeClubUtils.isVip()) {
                activity.showTryTip(4)
            } else if (LauncherPrefs.isClockAccurate()) {
                activity.showTryTip(0)
            } else {
                activity.showTryTip(2)
            }
        }
    }

}
