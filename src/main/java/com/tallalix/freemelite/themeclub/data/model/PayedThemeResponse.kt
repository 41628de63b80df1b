package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 历史购买返回数据模型
 *
 */
@Keep
data class PayedThemeResponse(
    val code: Int,
    val data: PayedThemeData?,
)
