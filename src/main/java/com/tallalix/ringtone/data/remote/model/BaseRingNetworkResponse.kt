/*
 * Generic reply envelope that Gson fills from "code", "data" and "msg", with a payload of type T;
 * out T lets a response of a subtype stand in for its supertype.
 */
package com.tallalix.ringtone.data.remote.model

import com.google.gson.annotations.SerializedName

data class BaseRingNetworkResponse<out T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: T,
    @SerializedName("msg")
    val msg: String
)
