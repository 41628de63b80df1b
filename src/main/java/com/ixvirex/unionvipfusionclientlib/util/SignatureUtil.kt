package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

object SignatureUtil {
    /**
     * MD5 of the package's first signing certificate in hex, or "" when it can't be read.
     */
    @Suppress("DEPRECATION")
    fun getMd5(context: Context, packageName: String): String = try {
        val info = context.packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
        val cert = info.signatures?.firstOrNull()?.toByteArray() ?: ByteArray(0)
        if (cert.isEmpty()) "" else MessageDigest.getInstance("MD5").digest(cert).joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        ""
    }
}
