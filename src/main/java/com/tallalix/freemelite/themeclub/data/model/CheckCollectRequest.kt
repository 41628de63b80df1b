/*
 * Kept data holder of two string ids and an integer theme id.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class CheckCollectRequest(
    val accountId: String,
    val openId: String,
    val themeId: Int
)
