package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 主题支付
 */
@Keep
data class ThemePay(
    val deviceId: String,
    val openId: String,
    val price: Double,
    val themeId: Int
)
