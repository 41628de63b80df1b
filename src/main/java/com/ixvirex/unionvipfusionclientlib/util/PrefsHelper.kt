/*
 * Reads and writes strings and longs in one private SharedPreferences file named prefsName. The
 * file is always opened through applicationContext, so any Context reaches the same store.
 */
package com.ixvirex.unionvipfusionclientlib.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

object PrefsHelper {
    val serverUrlKey:String="vip_Server_yurl"
    const val prefsName = "com.ixvirex.unionvipfusionclientlib"
    private fun getPrefs(context: Context): SharedPreferences {
        return context.applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    fun readString(context: Context, key: String?, defValue: String? = ""): String? {
        return getPrefs(context).getString(key, defValue)
    }

    fun writeString(context: Context, key: String?, value: String?) {
        // The androidx edit extension applies the change asynchronously by default, so a read
        // right after this call in-process sees the new value but the disk write may still be
        // pending.
        getPrefs(context).edit {
            putString(key, value)
        }
    }

    /**
     * A missing key returns -1 by default, which callers such as checkNeedRequest treat as "never
     * recorded".
     */
    fun readLong(context: Context, key: String?, defValue: Long = -1L): Long {
        return getPrefs(context).getLong(key, defValue)
    }

    fun writeLong(context: Context, key: String?, value: Long) {
        getPrefs(context).edit {
            putLong(key, value)
        }
    }

}
