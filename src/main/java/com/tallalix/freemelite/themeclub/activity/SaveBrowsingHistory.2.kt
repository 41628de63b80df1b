package com.tallalix.freemelite.themeclub.activity

import mapper.infoToBrowsingHistory
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.ThemeDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes the history row on the IO dispatcher, so the caller's thread never blocks on the
 * database.
 */
suspend fun WallpaperDetailActivity.saveBrowsingHistory(info: InfoBean) {
    withContext(Dispatchers.IO) {
        ThemeDatabase.getInstance(this@saveBrowsingHistory).getBrowsingHistoryDao()
            .insert(infoToBrowsingHistory(info))
    }
}
