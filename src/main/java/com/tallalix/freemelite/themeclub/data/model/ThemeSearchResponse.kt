package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 主题搜索响应
 */
@Keep
data class ThemeSearchResponse(
    val code: Int,
    val data: ThemeSearchData
)
