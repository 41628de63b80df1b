/*
 * Holds two non-null strings, jumpUrl and outTradeNo, for a GoPayResponse.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class GoPayResult(
    val jumpUrl: String,
    val outTradeNo: String,
)
