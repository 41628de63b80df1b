/*
 * Same fields as CheckCollectRequest: two string ids and an integer theme id.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class CheckPayRequest(
    val accountId: String,
    val openId: String,
    val themeId: Int
)
