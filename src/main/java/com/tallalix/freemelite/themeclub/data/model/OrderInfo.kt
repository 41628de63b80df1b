/*
 * Holds one order's fields as a Serializable value, where price is a Double, settlementPrice and
 * shareRatio are Int, and themeStatus is a separate Boolean flag.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OrderInfo(
    val accountId: String,
    val date: String,
    val deviceId: String,
    val orderId: String,
    val payTime: String,
    val payType: Int,
    val price: Double,
    val settlementPrice: Int,
    val shareRatio: Int,
    val status: Int,
    val themeId: Int,
    val tradeNo: String,
    val themeStatus: Boolean
): Serializable
