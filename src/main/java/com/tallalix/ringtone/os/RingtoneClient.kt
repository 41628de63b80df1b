/*
 * A lazily created, process-wide client that holds one RingtoneSetting and forwards ringtone reads
 * and writes to it. initSetting must run first: it creates the setting and caches the dual-SIM and
 * support flags. Until then, the delegating calls fail on the uninitialized lateinit setting, and
 * both getters return false.
 */
package com.tallalix.ringtone.os

import android.content.Context
import android.net.Uri
import kotlin.LazyThreadSafetyMode

class RingtoneClient {

    lateinit var setting: RingtoneSetting

    private var dualSim: Boolean = false
    private var zmRingtoneSupported: Boolean = false

    fun createSetting(): RingtoneSetting {
        return RingtoneSetting()
    }

    fun isZmRingtoneSupported(): Boolean = zmRingtoneSupported

    fun isDualSim(): Boolean = dualSim

    fun getDefaultRingtoneUri(context: Context, slot: Int): Uri? = setting.getDefaultRingtoneUri(context, slot)

    fun initSetting(context: Context) {
        setting = createSetting()
        dualSim = setting.isDualSim(context)
        zmRingtoneSupported = setting.isZmRingtoneSupported
    }

    fun setDefaultRingtone(context: Context, slot: Int, uri: Uri, title: String, path: String): Boolean {
        return setting.setDefaultRingtone(context, slot, uri, title, path)
    }

    companion object {
        /**
         * Built once on first access, under a lock, so every caller shares the cached flags and
         * setting.
         */
        val instance: RingtoneClient by lazy(
            mode = LazyThreadSafetyMode.SYNCHRONIZED,
            initializer = { RingtoneClient() }
        )
    }
}
