/*
 * Suspend extension that stores the activity's current wallpaper as a download record. It maps it
 * with infoToDownloadInfo and inserts it through the download DAO, all on the IO dispatcher.
 */
package com.tallalix.freemelite.themeclub.activity

import app.mapper.infoToDownloadInfo
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WallpaperDetailActivity.saveDownloadInfo() {
    withContext(Dispatchers.IO) {
        // With no current info nothing is inserted and the function simply returns.
        WallpaperDetailActivity.getCurrentInfo(this@saveDownloadInfo)?.let {
            ThemeDatabase.getInstance(this@saveDownloadInfo).getDownloadInfoDao().insert(
                it.infoToDownloadInfo(
                    // operType 1 and 2 are stored under a fixed id instead of the user's open id
                    if (it.operType() == 1 || it.operType() == 2) "THEME_OPEN_ID" else ThemeClubUtils.getOpenId()
                )
            )
        }
    }
}
