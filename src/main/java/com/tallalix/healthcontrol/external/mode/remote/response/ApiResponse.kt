package com.tallalix.healthcontrol.external.mode.remote.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Wrapper for responses from the api service
 */
@Keep
data class ApiResponse<T>(
    /**
     * 0代表成功
     */
    @SerializedName(value = "code")
    val code: Int = 1,

    @SerializedName(value = "data")
    val data: T,

    @SerializedName(value = "msg")
    val msg: String = ""
) {
    /**
     * function return success
     */
    val isSuccessful: Boolean
        get() = code == 0
}
