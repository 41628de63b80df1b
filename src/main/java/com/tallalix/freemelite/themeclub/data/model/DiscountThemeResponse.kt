/*
 * Pairs an integer status code with a non-null DiscountData payload.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class DiscountThemeResponse(val code: Int, val data: DiscountData)
