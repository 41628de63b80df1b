package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 主题列表信息
 */
@Keep
data class ComThemeListRequest(
    val release: Int,
    val themeType: Int,
    val pageIndex: Int,
    val pageSize: Int
)
