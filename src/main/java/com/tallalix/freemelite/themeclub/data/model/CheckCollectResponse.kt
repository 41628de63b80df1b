/*
 * Serializable reply of code, msg and a DataCheck, which must stay Serializable for this to
 * serialize.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CheckCollectResponse(
    val code: Int,
    val data: DataCheck,
    val msg: String
):Serializable
