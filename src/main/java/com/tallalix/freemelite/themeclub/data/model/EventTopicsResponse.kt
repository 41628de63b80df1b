/*
 * Response with an integer code and TopicsData that may be null.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class EventTopicsResponse(val code: Int, val data: TopicsData?)
