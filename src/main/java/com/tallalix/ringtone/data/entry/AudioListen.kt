/*
 * Room row for a listened audio, keyed by audiourl. It has the same track fields as AudioDownload
 * but no download path or phone, and time records when the object was created.
 */
package com.tallalix.ringtone.data.entry

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "audio_listen_table")
data class AudioListen(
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
    var drawableRes: Int = -1,
    val time: Long = System.currentTimeMillis()
)
