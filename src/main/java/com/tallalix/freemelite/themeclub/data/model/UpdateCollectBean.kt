/*
 * Reports whether a collect update succeeded, with its type and theme id.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class UpdateCollectBean (
    val isSuccess: Boolean,
    val type :Int,
    val themeId : Int
)
