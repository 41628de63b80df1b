package com.tallalix.freemelite.themeclub.global.ui

import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.ThemeDetailUtils

class DownloadThemeAction(private val activity: ThemeGlobalDetailActivity) : () -> Unit {
    override fun invoke() {
        // Does nothing without theme info. Otherwise it downloads using the file name, path,
        // package and operation type.
        if (activity.getThemeInfo() != null) {
            var themeInfo: ThemeInfo = activity.getThemeInfo() as ThemeInfo
            ThemeDetailUtils.downloadTheme(
                activity, themeInfo.getThemeFileName(),
                themeInfo.getThemeFilePath(), themeInfo.getThemePackage(), themeInfo.getOperType()
            )
        }
    }
}
