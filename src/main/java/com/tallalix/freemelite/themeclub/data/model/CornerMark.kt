/*
 * Serializable, kept holder of an id, an image string and a name.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CornerMark(
    val id: Int,
    val img: String,
    val name: String
):Serializable
