/*
 * Room row for a downloaded audio, keyed by audiourl, so each URL maps to at most one row.
 */
package com.tallalix.ringtone.data.entry

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Besides the key, downloadPath is the only field without a default; time is stamped at object
 * creation.
 */
@Entity(tableName = "audio_download_table")
data class AudioDownload(
    @PrimaryKey var audiourl: String,
    var aword: String = "",
    var charge: String = "",
    var duration: String = "",
    var id: String = "",
    var imgurl: String = "",
    var listencount: String = "",
    var mp3sz: String = "",
    var singer: String = "",
    var title: String = "",
    val downloadPath: String,//下载的路径
    var drawableRes: Int = -1,
    val time: Long = System.currentTimeMillis(),
    @ColumnInfo(name = "phone") val phone: String = "",
)
