package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

//收藏请求响应实体类
@Keep
data class UpdateCollectResponse(
    val code: Int,
    val msg: String
)
