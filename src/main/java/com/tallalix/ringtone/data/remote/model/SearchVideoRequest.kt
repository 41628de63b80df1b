/*
 * Has the same shape as SearchRequest, except that the query text is held in w.
 */
package com.tallalix.ringtone.data.remote.model

data class SearchVideoRequest(
    var px: Int = 0,
    var ps: Int = 20,
    val ct: Int = 0,
    var channelType: Int = 0,
    var w: String = "",
    val tInfo : TInfo = TInfo()
)
