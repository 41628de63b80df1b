/*
 * Room entity with one row per theme, keyed by themeId, that records download status, package, MD5
 * and file name.
 */
package app.theme.download

import androidx.room.Entity

@Entity(tableName = "download_state", primaryKeys = ["themeId"])
class DownloadState(
        val themeId: Int,
        val themePackage: String?,
        val status: Int,
        val fileMd5: String,
        val themeFileName: String
)
