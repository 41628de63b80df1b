/*
 * Holds one list of ThemeInfo entries paired with an integer total.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class AlsoRemThemeData(
    val list: List<ThemeInfo>,
    val total: Int,
)
