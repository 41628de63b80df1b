/*
 * Query values for an AlsoRem theme page; isVip is passed as an Int, not a Boolean.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class AlsoRemThemeRequest(
    val themeId: Int,
    val themeType: Int,
    val pageIndex: Int,
    val pageSize: Int,
    val isVip: Int
)
