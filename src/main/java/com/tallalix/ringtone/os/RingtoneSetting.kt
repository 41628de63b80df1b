/*
 * Answers device questions from system properties and the telephony service, and reads or writes
 * the default ringtone through RingtoneManager using type 64. The SIM check counts phones, except
 * when a customer property forces a single-phone answer.
 */
package com.tallalix.ringtone.os

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.tallalix.freemelite.common.util.DeviceInfoUtil
import com.tallalix.freemelite.common.util.SystemPropertiesUtil

class RingtoneSetting {

    val isZmRingtoneSupported: Boolean
        get() {
            val propty = SystemPropertiesUtil.getSystemProperty("ro.tallalix.zmringtone_support")
            // Only a property value of "1", in any letter case, turns the feature on.
            return TextUtils.equals(propty.lowercase(), "1")
        }

    // 64 is a platform-specific ringtone type, not one of the public RingtoneManager types
    fun getDefaultRingtoneUri(context: Context, slot: Int): Uri? {
        return RingtoneManager.getActualDefaultRingtoneUri(context, 64)
    }

    fun getPhoneCount2(context: Context): Int {
        val customerNo: String? = DeviceInfoUtil.getSystemProperty(
            "ro.build.freemeos_customer_no",
            null
        )
        // A customer property equal to "YULONG" forces a count of 1, so isDualSim is false even on
        // two-slot hardware. A missing (null) property falls through to
        // TelephonyManager.phoneCount, which gives values such as 2 on a dual-SIM device.
        return if (TextUtils.equals(customerNo, "YULONG")) 1 else
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).phoneCount
    }

    fun isDualSim(context: Context): Boolean {
        return getPhoneCount2(context) > 1
    }

    @Suppress("unused")
    fun setDefaultRingtone(context: Context, slot: Int, uri: Uri, title: String, path: String): Boolean {
        RingtoneManager.setActualDefaultRingtoneUri(context, 64, uri)

        // Reports true whenever the write call returns without throwing.
        return true
    }
}
