/*
 * Pairs a ThemeInfo list with an integer total, used as discount response data.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class DiscountData(val list: List<ThemeInfo>, val total: Int)
