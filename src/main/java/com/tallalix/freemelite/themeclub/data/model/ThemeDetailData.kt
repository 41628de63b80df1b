/*
 * Holds one theme's info, which may be null, alongside lists of themes by its author and similar
 * themes.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class ThemeDetailData(
    val authorTheme: List<ThemeInfo>,
    val similarTheme: List<ThemeInfo>,
    val themeInfo: ThemeInfo?
)
