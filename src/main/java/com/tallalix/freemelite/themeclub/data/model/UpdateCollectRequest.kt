package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

//收藏请求实体类
@Keep
data class UpdateCollectRequest(
    val accountId: String,
    val openId: String,
    val themeId: IntArray,
    val upType: Int
)
