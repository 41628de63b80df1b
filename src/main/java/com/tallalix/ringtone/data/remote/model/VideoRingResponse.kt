/*
 * Maps a Gson result page of VideoRing items with its total count. The more and px values arrive
 * as strings.
 */
package com.tallalix.ringtone.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoRingResponse(
    @SerializedName("data")
    val data: List<VideoRing>,
    @SerializedName("more")
    val more: String,
    @SerializedName("px")
    val px: String,
    @SerializedName("total")
    val total: Int
) : Serializable
