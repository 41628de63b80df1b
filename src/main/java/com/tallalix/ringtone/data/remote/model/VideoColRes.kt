/*
 * Carries a state code, an optional message, VideoRing items and a mutable refresh value.
 */
package com.tallalix.ringtone.data.remote.model

data class VideoColRes(
    val state: Int,
    val msg: String = "",
    val data: List<VideoRing>,
    var refresh: Int
)
