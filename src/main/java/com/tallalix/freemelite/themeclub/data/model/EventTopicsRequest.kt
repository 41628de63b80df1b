/*
 * Request payload pairing a topic id with an integer isVip value.
 */
package com.tallalix.freemelite.themeclub.data.model

import androidx.annotation.Keep

@Keep
data class EventTopicsRequest(val topicsId: Int, val isVip: Int)
