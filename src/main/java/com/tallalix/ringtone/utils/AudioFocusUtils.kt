/*
 * Requests transient music-stream audio focus without a listener, so no focus-loss callback
 * arrives; the result is discarded and exceptions are only logged.
 */
package com.tallalix.ringtone.utils

import android.content.Context
import android.media.AudioManager
import android.util.Log

object AudioFocusUtils {
    fun requestAudioFocus(context: Context) {
        val am = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        try {
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
        } catch (e: Exception) {
            Log.e("AudioFocusUtils", "requestAudioFocus error: ${e.message}")
        }
    }
}
