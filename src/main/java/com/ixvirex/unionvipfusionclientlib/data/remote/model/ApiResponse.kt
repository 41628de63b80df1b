/*
 * Generic Gson envelope for server replies. Each field also accepts an alternate key, so "status"
 * fills code and "message" fills msg.
 */
package com.ixvirex.unionvipfusionclientlib.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ApiResponse<T>(
    @SerializedName(value = "code", alternate = ["status"]) val code: Int,
    @SerializedName("data") val data: T,
    @SerializedName(value = "msg", alternate = ["message"]) val msg: String
)
