package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 历史购买数据模型
 *
 */
@Keep
data class PayedThemeData(
    val list: List<ThemeInfo>,
    val total: Int
)
