package com.tallalix.secureguard

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

/**
 * Stand-in for the VIP service's provider (content://com.tallalix.secureguard.unionvip) that
 * ProviderUtil calls; the records are encrypted, as the client expects.
 */
class UnionVipProvider : ContentProvider() {
    override fun onCreate(): Boolean = true

    override fun call(method: String, arg: String?, extras: Bundle?): Bundle? {
        val result = Bundle()
        when (method) {
            "getVip" -> result.putString(
                "value",
                if (arg == "all") UnionVipStandIn.allOf() else UnionVipStandIn.mealExpireOf(arg ?: "")
            )
            "getLoginState" -> result.putString("value", UnionVipStandIn.loginOf())
            "isUnionAvailable" -> result.putBoolean("value", true)
            else -> return null
        }
        return result
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
