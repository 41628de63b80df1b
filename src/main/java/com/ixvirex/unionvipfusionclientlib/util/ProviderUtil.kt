package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.net.Uri
import android.os.Bundle

/**
 * Reads the VIP and login records that the VIP service (com.tallalix.secureguard) keeps in its
 * content provider. The records are encrypted; callers decrypt them. Any failure, such as a
 * missing provider, reads as no record.
 */
object ProviderUtil {
    private val uri: Uri = Uri.parse("content://com.tallalix.secureguard.unionvip")

    private fun call(context: Context, method: String, arg: String? = null): Bundle? =
        try {
            context.contentResolver.call(uri, method, arg, null)
        } catch (e: Exception) {
            UnionVipUtils.logError("ProviderUtil $method", e)
            null
        }

    fun getVipFromSecuritySp(context: Context, vipPkg: String): String? =
        call(context, "getVip", vipPkg)?.getString("value")

    fun getLoginState(context: Context): String? = call(context, "getLoginState")?.getString("value")

    fun isProviderAvailable(context: Context): Boolean {
        val client = context.contentResolver.acquireUnstableContentProviderClient(uri) ?: return false
        client.close()
        return true
    }

    fun isUnionAvailable(context: Context): Boolean =
        call(context, "isUnionAvailable")?.getBoolean("value") ?: false
}
