/*
 * Room entity for the ringtone_for_setting table that stores one row per ringtone and uses the
 * audio URL as the primary key, so rows are unique by audiourl.
 */
package com.tallalix.ringtone.data.entry

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "ringtone_for_setting"
)
/**
 * Every field except audiourl has a default: strings default to empty and drawableRes to -1. time
 * is set from the clock in milliseconds when the object is constructed, not when it is saved.
 */
data class RingtoneForSetting (
    @PrimaryKey
    public var audiourl: String,
    public var aword: String = "",
    public var charge: String = "",
    public var duration: String = "",
    public var id: String = "",
    public var imgurl: String = "",
    public var listencount: String = "",
    public var mp3sz: String = "",
    public var singer: String = "",
    public var title: String = "",
    public var drawableRes: Int = -1,
    val time:Long = System.currentTimeMillis()
)
