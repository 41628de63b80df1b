package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 主题收藏返回数据模型
 *
 */
@Keep
data class ThemeCollectData(
    val themeInfo: List<ThemeInfo>,
    val total: Int
)
