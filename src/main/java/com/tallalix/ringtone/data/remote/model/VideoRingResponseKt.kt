/*
 * Converts VideoListen and VideoDownload entries into VideoRing and back. JvmName sets the
 * Java-facing class name to VideoRingResponseKt. Labels, song and videos take their defaults, and
 * page and isAd stay unset.
 */
@file:JvmName("VideoRingResponseKt")

package com.tallalix.ringtone.data.remote.model

import com.tallalix.ringtone.data.entry.VideoDownload
import com.tallalix.ringtone.data.entry.VideoListen

/**
 * The first four arguments are positional and must keep VideoRing's order: charge, duration,
 * height, id.
 */
fun VideoListen.convertToVideoRing(): VideoRing {
    return VideoRing(
        charge,
        duration,
        height,
        id,
        nm = nm,
        price = price,
        pvurl = pvurl,
        seton = seton,
        size = size,
        tp = tp,
        url = url,
        width = width
    )
}

fun VideoDownload.convertToVideoRing(): VideoRing {
    return VideoRing(
        charge,
        duration,
        height,
        id,
        nm = nm,
        price = price,
        pvurl = pvurl,
        seton = seton,
        size = size,
        tp = tp,
        url = url,
        width = width
    )
}

/**
 * The arguments are positional with pvurl first, so they must follow VideoListen's constructor
 * order exactly.
 */
fun VideoRing.convertToVideoListen(): VideoListen {
    return VideoListen(
        pvurl,
        charge,
        duration,
        height,
        id,
        nm,
        price,
        seton,
        size,
        tp,
        url,
        width
    )
}
