/*
 * Reply wrapping a CheckPayResult; compare its payStatus through the CheckPayResult companion
 * getters.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class CheckPayResponse(
    val code: Int,
    val data: CheckPayResult,
    val msg: String
)
