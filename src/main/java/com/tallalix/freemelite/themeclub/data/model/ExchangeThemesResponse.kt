/*
 * Response returning an integer code and a message string.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class ExchangeThemesResponse (
    val code: Int,
    val msg: String
)
