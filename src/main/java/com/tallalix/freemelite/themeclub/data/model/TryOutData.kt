/*
 * Pairs an integer type with a fractional duration value.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class TryOutData(
    val type: Int,
    val duration: Float,
)
