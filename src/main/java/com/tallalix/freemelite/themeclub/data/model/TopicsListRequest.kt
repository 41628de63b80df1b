/*
 * Paging values plus an integer VIP flag for requesting topics.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class TopicsListRequest(
    val pageIndex: Int,
    val pageSize: Int,
    val isVip: Int
)
