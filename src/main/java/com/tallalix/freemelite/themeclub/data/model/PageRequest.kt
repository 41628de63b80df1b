/*
 * Batches several Page entries into one request with an integer isVip flag.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class PageRequest(
    val pageList: List<Page>,
    val isVip: Int
)
