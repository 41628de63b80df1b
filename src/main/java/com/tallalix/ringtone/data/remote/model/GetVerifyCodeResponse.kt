/*
 * Reply to a verification-code request, carrying only a status code and message mapped from JSON.
 */
package com.tallalix.ringtone.data.remote.model

import com.google.gson.annotations.SerializedName

data class GetVerifyCodeResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String
)
