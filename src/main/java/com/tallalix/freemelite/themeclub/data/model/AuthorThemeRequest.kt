/*
 * Query values for themes by authorName; devId defaults to 0 when callers leave it out.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class AuthorThemeRequest(
    val authorName: String,
    val devId: Int = 0,
    val themeType: Int,
    val pageIndex: Int,
    val pageSize: Int,
    val isVip: Int
)
