package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 云服务查询当前可用的支付方式返回数据模型
 *
 */
@Keep
data class PayStatus(
    val aliPay: Boolean,
    val wxPay: Boolean,
    var success: Boolean = true
)
