/*
 * Song search request whose fields default to zero or empty, except ps, which defaults to 20.
 */
package com.tallalix.ringtone.data.remote.model

data class SearchRequest(
    var px: Int = 0,
    var ps: Int = 20,
    val ct: Int = 0,
    var channelType: Int = 0,
    var song: String = "",
    val tInfo: TInfo = TInfo()
)
