package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 分页请求返回数据模型
 *
 */
@Keep
data class PageResponse(
    val code: Int,
    val data : List<Data>
)
