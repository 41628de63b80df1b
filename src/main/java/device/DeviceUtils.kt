package device

import android.os.Build

/**
 * Device facts the theme installer asks for.
 */
object DeviceUtils {
    /**
     * Zhuoyi builds carry their own security service, which is the one granted the APK URI.
     */
    @JvmStatic
    fun isZhuoyi(): Boolean =
        Build.MANUFACTURER.equals("zhuoyi", ignoreCase = true) || Build.BRAND.equals("zhuoyi", ignoreCase = true)
}
