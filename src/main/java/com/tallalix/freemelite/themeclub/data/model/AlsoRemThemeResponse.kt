/*
 * Wraps a result code and data that may be null, so callers must null-check data.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class AlsoRemThemeResponse(
    val code: Int,
    val data: AlsoRemThemeData?,
)
