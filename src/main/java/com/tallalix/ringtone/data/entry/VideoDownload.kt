/*
 * Room table row for a downloaded video and its local path, keyed by url so each url has at most
 * one row.
 */
package com.tallalix.ringtone.data.entry

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * isDelete is the only mutable field and starts at 0; phone defaults to empty.
 */
@Entity(tableName = "video_download_table")
data class VideoDownload(
    @PrimaryKey val url: String,
    val charge: String,
    val duration: String,
    val height: String,
    val id: String,
    val nm: String,
    val price: String,
    val pvurl: String,
    val seton: String,
    val size: String,
    val tp: String,
    val width: String,
    val downloadPath: String,//下载路径
    val time: Long = System.currentTimeMillis(),//下载时间
    @ColumnInfo(name = "phone") val phone: String = "",
    var isDelete: Int = 0
)
