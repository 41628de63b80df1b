/*
 * Request carrying account, open and device ids plus an exchange code.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class ExchangeThemesRequest (
    val accountId: String,
    val openId: String,
    val deviceId: String,
    val exchangeCode: String
    )
