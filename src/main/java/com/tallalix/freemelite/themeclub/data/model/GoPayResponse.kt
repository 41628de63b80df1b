/*
 * Wraps a GoPayResult with an integer code and a message string.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class GoPayResponse(
    val code: Int,
    val data: GoPayResult,
    val msg: String,
)
