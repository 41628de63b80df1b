/*
 * Room table row for a listened video, keyed by pvurl rather than url.
 */
package com.tallalix.ringtone.data.entry

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * time defaults to when the object is built, not when it is stored.
 */
@Entity(tableName = "video_listen_table")
data class VideoListen(
    @PrimaryKey val pvurl: String,
    val charge: String,
    val duration: String,
    val height: String,
    val id: String,
    val nm: String,
    val price: String,
    val seton: String,
    val size: String,
    val tp: String,
    val url: String,
    val width: String,
    val time: Long = System.currentTimeMillis()
)
