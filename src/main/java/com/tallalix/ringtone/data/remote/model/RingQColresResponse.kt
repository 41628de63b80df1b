/*
 * Gson maps the data, total, colid and flag JSON keys onto a Serializable response holding a list
 * of ResItemSimple items.
 */
package com.tallalix.ringtone.data.remote.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RingQColresResponse(
    @field:SerializedName("data") val data: List<ResItemSimple>,
    @field:SerializedName("total") val total: Int,
    @field:SerializedName("colid") val colid: String,
    @field:SerializedName("flag") val flag: String
) : Serializable
