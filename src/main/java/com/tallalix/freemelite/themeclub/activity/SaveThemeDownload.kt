/*
 * Saves a downloaded theme to two tables on the IO dispatcher. The theme row is inserted through
 * the theme DAO first. A download-info row follows, tagged with an open id chosen from the
 * operation type.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mapper.fromThemeInfo
import app.mapper.themeInfoToDownloadInfo

suspend fun ThemeLauncherDetailActivity.saveThemeDownload(themeInfo: ThemeInfo) {
    return withContext(Dispatchers.IO) {
        val themeDownload = themeInfo.fromThemeInfo()
        ThemeDatabase.getDatabase(this@saveThemeDownload).getThemeDao().insert(themeDownload)
        // Operation types 1 and 2 are stored under a fixed open id
        val openId =
            if (themeInfo.operType == 1 || themeInfo.operType == 2) "THEME_OPEN_ID" else ThemeClubUtils.getOpenId()
        // Example: operType 2 stores the row under "THEME_OPEN_ID", while operType 0 uses the
        // value of ThemeClubUtils.getOpenId().
        val info = themeInfo.themeInfoToDownloadInfo(openId)
        ThemeDatabase.getDatabase(this@saveThemeDownload)
            .getDownloadInfoDao().insert(info)
    }
}
