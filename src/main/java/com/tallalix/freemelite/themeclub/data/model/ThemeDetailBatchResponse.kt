/*
 * Pairs an integer code with a DetailDataBean payload, and @Keep stops code shrinking from
 * removing it.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class ThemeDetailBatchResponse(
    val code: Int,
    val data: DetailDataBean
)
