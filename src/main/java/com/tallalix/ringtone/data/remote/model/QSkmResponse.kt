/*
 * Gson-mapped response whose only field is the string list under data.
 */
package com.tallalix.ringtone.data.remote.model

import com.google.gson.annotations.SerializedName

data class QSkmResponse(
    @SerializedName("data")
    val data: List<String>,
)
