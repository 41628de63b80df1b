package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 云服务查询当前可用的支付方式
 *
 */
@Keep
data class PayStatusResponse(
    val code: Int, val data: PayStatus, val msg: String
)
