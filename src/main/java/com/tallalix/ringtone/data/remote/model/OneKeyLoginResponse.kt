/*
 * Login reply that Gson fills from "code", "data" and "msg". It has the same shape as
 * BaseRingNetworkResponse with the payload fixed to UserInfo.
 */
package com.tallalix.ringtone.data.remote.model

import com.tallalix.ringtone.data.entry.UserInfo
import com.google.gson.annotations.SerializedName

data class OneKeyLoginResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: UserInfo,
    @SerializedName("msg")
    val msg: String
)
