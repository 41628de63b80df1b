/*
 * Gson-mapped response pairing the ics string list with the single string w.
 */
package com.tallalix.ringtone.data.remote.model

import com.google.gson.annotations.SerializedName

data class QSkmResponseForVideo(
    @SerializedName("ics")
    val ics: List<String>,
    @SerializedName("w")
    val w: String,
)
