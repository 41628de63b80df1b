package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

/**
 * 分类信息
 */
@Keep
data class CategoryResponse(
    val code: Int,
    val data: List<CategoryData>
)
