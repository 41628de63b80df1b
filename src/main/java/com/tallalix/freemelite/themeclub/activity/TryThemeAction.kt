/*
 * Handles the try-theme button. First it checks that the launcher package can open the theme deep
 * link, and shows a toast if it can't. Otherwise it ends a trial already running for this theme.
 * If none is running, it opens the try dialog with a type picked from VIP status and clock
 * accuracy.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.net.Uri
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.utils.LauncherPrefs

class TryThemeAction(private val activity: ThemeLauncherDetailActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("themescheme://themehost/themeMain"))
        intent.setPackage("com.tallalix.launcher")
        val pm = activity.packageManager
        // resolveActivity returns null when no activity in the launcher package handles this
        // intent.
        val resolveIntent = pm.resolveActivity(intent, 0)
        if (resolveIntent == null) {
            ToastUtil2.showToastNearBottom(
                activity,
                activity.resources.getString(R.string.theme_try_launcher_text)
            )
        } else {
            val info = activity.mThemeInfo
            if (info != null) {
                // A theme already on trial ends its trial instead of starting another one.
                if (ThemeClubUtils.isTryTheme(activity, info.themePackage)) {
                    activity.tryOutEnd()
                } else {
                    // VIP users get dialog type 4 and return early, so the clock check below
                    // applies only to non-VIP users.
                    if (ThemeClubUtils.isVip()) {
                        activity.showTryDialog(4)
                        return
                    }
                    // Type 0 when the clock is reported accurate, otherwise type 2, whose confirm
                    // button opens the date settings.
                    if (LauncherPrefs.isClockAccurate()) {
                        activity.showTryDialog(0)
                    } else {
                        activity.showTryDialog(2)
                    }
                }
            }
        }
    }
}
