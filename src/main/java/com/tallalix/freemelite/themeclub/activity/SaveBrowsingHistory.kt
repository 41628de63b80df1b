/*
 * Records a viewed theme or wallpaper as a browsing-history row. Each function maps its model to a
 * history entry and inserts it through the browsing history DAO. The work runs on the IO
 * dispatcher, so the calling thread does no database work.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mapper.infoToBrowsingHistory
import app.mapper.themeInfoToBrowsingHistory

/**
 * Must run inside a coroutine and suspends until the insert finishes.
 */
suspend fun ThemeLauncherDetailActivity.saveBrowsingHistory(themeInfo: ThemeInfo) {
    return withContext(Dispatchers.IO) {
        val info = themeInfo.themeInfoToBrowsingHistory()
        ThemeDatabase.getDatabase(this@saveBrowsingHistory).getBrowsingHistoryDao().insert(info)
    }
}

/**
 * Wallpapers get the database through getInstance, while themes go through getDatabase.
 */
suspend fun WallpaperDetailActivity.saveBrowsingHistory(info: InfoBean) {
    withContext(Dispatchers.IO) {
        ThemeDatabase.getInstance(this@saveBrowsingHistory).getBrowsingHistoryDao()
            .insert(info.infoToBrowsingHistory())
    }
}
