package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 主题订单
 */
@Keep
data class ThemeOrder(
    val deviceId: String,
    val openId: String,
    val outTradeNo: String,
    val price: Double,
    val themeId: Int
)
