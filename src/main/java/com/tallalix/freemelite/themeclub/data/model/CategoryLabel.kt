/*
 * One category label with its image, name, id and classId.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class CategoryLabel(
    val classId: Int,
    val id: Int,
    val img: String,
    val name: String
)
