/*
 * Wraps a result code with data that, unlike AlsoRemThemeResponse, is declared non-null.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class AuthorThemeResponse(
    val code: Int,
    val data: AuthorThemeData
)
