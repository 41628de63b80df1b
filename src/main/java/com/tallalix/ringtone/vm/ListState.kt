package com.tallalix.ringtone.vm

import com.tallalix.ringtone.data.remote.model.ResItemSimple

/**
 * One page of ringtones: status 1 loaded, 2 failed; loadMoreState "loadMoreEnd",
 * "loadMoreComplete" or the error text; loadType 1 first page, 2 next page.
 */
data class ListState(
    val status: Int,
    val loadMoreState: String,
    val data: List<ResItemSimple>,
    val loadType: Int
)
