package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the stored theme with the package of [themeInfo]. Executes on the
 * IO dispatcher.
 */
internal suspend fun ThemeLauncherDetailActivity.deleteThemeInfo(themeInfo: ThemeInfo) {
    // The caller suspends until the delete finishes, and the database work stays off the main
    // thread.
    withContext(Dispatchers.IO) {
        ThemeDatabase
            .getInstance(this@deleteThemeInfo)
            .getThemeDao()
            .deleteByPackageName(themeInfo.themePackage)
    }
}
