/*
 * Pairs a numeric tag id with one text each in en, tc and zh.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class ThemeTag(
    val id: Int,
    val en: String,
    val tc: String,
    val zh: String
)
