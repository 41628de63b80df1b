package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 主题搜索请求
 */
@Keep
data class ThemeSearchRequest(
    val keyWord: String,
    val themeType: Int,
    val pageIndex: Int,
    val pageSize: Int,
    val isVip: Int
)
