/*
 * Maps a JSON video object through Gson. Height, width and size arrive as strings, so callers
 * parse them before use.
 */
package com.tallalix.ringtone.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Video(
    @SerializedName("height")
    val height: String,
    @SerializedName("size")
    val size: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("width")
    val width: String
) : Serializable
