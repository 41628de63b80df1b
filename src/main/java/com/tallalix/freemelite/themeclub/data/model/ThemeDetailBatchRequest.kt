package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 详情页请求数据模型
 *
 */
@Keep
data class ThemeDetailBatchRequest(
    val id: IntArray,
    val themePackage: String,
    val isVip: Int
)
