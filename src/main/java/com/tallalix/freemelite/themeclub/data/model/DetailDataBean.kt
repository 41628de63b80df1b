/*
 * Wraps a list of ThemeInfo entries returned as theme detail data.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class DetailDataBean (
    val themeInfo: List<ThemeInfo>,
)
