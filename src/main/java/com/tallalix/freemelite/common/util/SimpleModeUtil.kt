/*
 * Reads the vendor simple-mode properties once, when the object is first used.
 */
package com.tallalix.freemelite.common.util

import android.content.Context
import android.provider.Settings

object SimpleModeUtil {

    val isSimpleModeSupported = "1" == DeviceInfoUtil.getSystemProperty(
        "ro.vendor.tallalix.simple_mode_support", "0")

    val isSimpleBigModeSupported = "1" == DeviceInfoUtil.getSystemProperty(
        "ro.vendor.tallalix.simple_big_mode_support", "0")

    fun isSimpleLauncherEnabled(context: Context): Boolean {
        // True only when simple mode is supported, big simple mode is not, and the system setting
        // is nonzero; a missing setting reads as 0.
        return !isSimpleBigModeSupported && isSimpleModeSupported && Settings.System.getInt(context.getContentResolver(), "tallalix_simple_launcher_enable", 0) != 0
    }
}
