/*
 * A category with its id, name, type and the CategoryLabel entries under it.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class CategoryData(
    val id: Int,
    val labelList: List<CategoryLabel>,
    val name: String,
    val type: Int
)
