/*
 * Starts a theme download for the detail activity's current theme, handing ThemeDetailUtils its
 * file name, file path, package and operation type.
 */
package com.tallalix.freemelite.themeclub.global.ui

import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.ThemeDetailUtils

class DownloadThemeAction(private val activity: ThemeGlobalDetailActivity) : () -> Unit {
    override fun invoke() {
        // With no theme loaded, nothing is downloaded and nothing is shown.
        if (activity.themeInfo != null) {
            var themeInfo: ThemeInfo = activity.themeInfo as ThemeInfo
            ThemeDetailUtils.downloadTheme(
                activity, themeInfo.themeFileName,
                themeInfo.themeFilePath, themeInfo.themePackage, themeInfo.operType
            )
        }
    }
}
