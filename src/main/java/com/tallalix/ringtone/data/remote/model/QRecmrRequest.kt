/*
 * Gson-serialized request body: only channelType must be given, and every other field falls back
 * to the default below when it is left out.
 */
package com.tallalix.ringtone.data.remote.model

import com.google.gson.annotations.SerializedName

data class QRecmrRequest(
    @SerializedName("channelType")
    val channelType: Int,
    @SerializedName("flag")
    val flag: String = "",
    @SerializedName("optp")
    val optp: Int = 0,
    @SerializedName("ps")
    val ps: Int = 20,
    @SerializedName("utag")
    val utag: String = "",
    @SerializedName("tInfo")
    val tInfo: TInfo = TInfo(),
)
