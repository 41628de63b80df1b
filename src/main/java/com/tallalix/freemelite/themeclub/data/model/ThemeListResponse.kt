/*
 * Pairs a status code with list data, which callers must null-check.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class ThemeListResponse(
    val code: Int,
    val data: PayedThemeData?
)
