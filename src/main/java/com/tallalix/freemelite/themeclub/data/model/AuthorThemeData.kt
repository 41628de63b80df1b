/*
 * Pairs a list of ThemeInfo entries with an integer total.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class AuthorThemeData(
    val list: List<ThemeInfo>,
    val total: Int,
)
