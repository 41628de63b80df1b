/*
 * Wraps ThemeDetailData with an integer code; data itself is non-null, but its themeInfo may be
 * null.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class ThemeDetailResponse(
    val code: Int,
    val data: ThemeDetailData
)
