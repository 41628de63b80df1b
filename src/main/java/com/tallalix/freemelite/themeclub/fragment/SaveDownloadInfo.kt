package com.tallalix.freemelite.themeclub.fragment

import app.mapper.infoToDownloadInfo
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveDownloadInfo(fragment: WallpaperSimilarFragment) {
    // All database work runs inside withContext on the dispatcher from Dispatchers.IO.
    withContext(Dispatchers.IO) {
        val t: InfoBean? = WallpaperSimilarFragment.getThemeInfo(fragment)
        // With no theme info, nothing is stored.
        if (t != null) {
            // Operation types 1 and 2 are stored under the shared theme open id
            val downloadInfoBean = t.infoToDownloadInfo(
                if (t.operType() == 1 || t.operType() == 2) {
                    "THEME_OPEN_ID"
                } else {
                    ThemeClubUtils.getOpenId()
                }
            )
            // The database is obtained from the activity, so the fragment must still be attached.
            val db = ThemeDatabase.getDatabase(fragment.requireActivity())
            db.getDownloadInfoDao().insert(downloadInfoBean)
        }
    }
}
