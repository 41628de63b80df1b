/*
 * Carries the label, theme type, paging values and VIP flag for one theme-list query.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class ThemeListRequest(
    val labelId: Int,
    val themeType: Int,
    val pageIndex: Int,
    val pageSize: Int,
    val isVip: Int,
)
