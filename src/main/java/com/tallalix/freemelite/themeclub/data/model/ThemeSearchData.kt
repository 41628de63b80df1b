/*
 * Carries the theme list and total count that a search response holds as its data.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class ThemeSearchData(
    val list: List<ThemeInfo>,
    val total: Int
)
