package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 主题收藏请求数据模型
 *
 */
@Keep
data class ThemeCollectRequest(
    val accountId: String,
    val openId: String,
    val pageIndex: Int,
    val pageSize: Int,
    val themeType: Int
)
