/*
 * Gson-mapped response whose data field carries a list of ResItemSimple items.
 */
package com.tallalix.ringtone.data.remote.model

import com.google.gson.annotations.SerializedName

data class QRecmrResponse(
    @SerializedName("colid")
    val colid: String,
    @SerializedName("data")
    val data: List<ResItemSimple>,
    @SerializedName("flag")
    val flag: String
)
