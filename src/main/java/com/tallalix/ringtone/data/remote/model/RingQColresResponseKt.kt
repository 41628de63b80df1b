/*
 * Extension functions copy fields one by one between the remote ResItemSimple model and the local
 * entries. AudioListen and AudioDownload both convert to ResItemSimple, while ResItemSimple
 * converts back only to AudioListen and to RingtoneForSetting.
 */
package com.tallalix.ringtone.data.remote.model

import com.tallalix.ringtone.data.entry.AudioDownload
import com.tallalix.ringtone.data.entry.AudioListen
import com.tallalix.ringtone.data.entry.RingtoneForSetting

fun AudioListen.convertToResItemSimple(): ResItemSimple {
    // The first four arguments are positional, so they must keep the order of the ResItemSimple
    // constructor parameters; the rest are passed by name.
    return ResItemSimple(
        audiourl,
        aword,
        charge,
        duration,
        id = id,
        imgurl = imgurl,
        listencount = listencount,
        mp3sz = mp3sz,
        singer = singer,
        title = title,
        drawableRes = drawableRes
    )
}

fun com.tallalix.ringtone.data.entry.AudioDownload.convertToResItemSimple(): ResItemSimple {
    // Uses the same mapping as the AudioListen version, including the four positional arguments
    // that depend on constructor order.
    return ResItemSimple(
        audiourl,
        aword,
        charge,
        duration,
        id = id,
        imgurl = imgurl,
        listencount = listencount,
        mp3sz = mp3sz,
        singer = singer,
        title = title,
        drawableRes = drawableRes
    )
}

/**
 * drawableRes comes back as drawableRes, so a local drawable survives the round trip. A null
 * imgurl becomes an empty string.
 */
fun ResItemSimple.convertToAudioListen(): AudioListen {
    return AudioListen(
        audiourl = audiourl,
        aword = aword,
        charge = charge,
        duration = duration,
        id = id,
        imgurl = imgurl ?: "",
        listencount = listencount,
        mp3sz = mp3sz,
        singer = singer,
        title = title,
        drawableRes = drawableRes
    )
}

fun ResItemSimple.convertToSettingItem(): RingtoneForSetting {
    // Unlike the other conversions, imgurl is filled from defImageUrl instead of imgurl, and
    // drawableRes is not carried over.
    return RingtoneForSetting(
        audiourl = audiourl,
        aword = aword,
        charge = charge,
        duration = duration,
        id = id,
        imgurl = defImageUrl,
        listencount = listencount,
        mp3sz = mp3sz,
        singer = singer,
        title = title
    )
}
