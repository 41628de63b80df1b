/*
 * Holds a banner, a TabItem list and the strings more and px.
 */
package com.tallalix.ringtone.data.remote.model

import com.tallalix.ringtone.data.entry.TabItem

data class RingQColSubResponse(
    val banner: Banner,
    val data: List<TabItem>,
    val more: String,
    val px: String
)
