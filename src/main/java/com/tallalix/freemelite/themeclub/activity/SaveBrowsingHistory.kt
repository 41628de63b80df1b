package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mapper.themeInfoToBrowsingHistory

suspend fun ThemeLauncherDetailActivity.saveBrowsingHistory(themeInfo: ThemeInfo) {
    // The database insert runs on the IO dispatcher so callers on the main thread are not blocked.
    return withContext(Dispatchers.IO) {
        val info = themeInfoToBrowsingHistory(themeInfo)
        ThemeDatabase.getDatabase(this@saveBrowsingHistory).browsingHistoryDao.insert(info)
    }
}
