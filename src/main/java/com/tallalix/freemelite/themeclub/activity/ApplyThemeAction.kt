/*
 * A no-argument action that starts the download of the detail screen's current theme, using its
 * file name, path, package and operation type.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.utils.ThemeDetailUtils

class ApplyThemeAction(private val activity: ThemeLauncherDetailActivity) : () -> Unit {
    override fun invoke() {
        val themeInfo = activity.mThemeInfo
        // The theme is read when the action runs, so nothing happens if none is loaded yet.
        if (themeInfo != null) {
            ThemeDetailUtils.downloadTheme(
                activity,
                themeInfo.themeFileName,
                themeInfo.themeFilePath,
                themeInfo.themePackage,
                themeInfo.operType
            )
        }
    }
}
