/*
 * Serializable Gson model that maps the name and singer JSON keys onto a song.
 */
package com.tallalix.ringtone.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Song(
    @field:SerializedName("name") val name: String,
    @field:SerializedName("singer") val singer: String
) : Serializable
