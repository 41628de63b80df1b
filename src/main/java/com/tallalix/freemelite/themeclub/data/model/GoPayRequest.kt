/*
 * Payment request identifying account, device and theme package, with a Float price and a report
 * body.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class GoPayRequest(
    val accountId: String,
    val openId: String,
    val deviceId: String,
    val themeId: Int,
    val themePackage: String,
    val price: Float,
    val reportBody: String
)
