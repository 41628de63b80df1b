/*
 * Wraps a status code and a list of topic entries.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class TopicsListResponse(
    val code: Int,
    val data: List<TopicsListData>
)
