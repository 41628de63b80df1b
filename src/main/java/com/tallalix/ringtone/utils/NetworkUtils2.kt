/*
 * Reports whether an active network is available by delegating to NetWorkUtils.
 */
package com.tallalix.ringtone.utils

import android.content.Context
import com.tallalix.freemelite.common.util.NetWorkUtils

object NetworkUtils2 {
    fun isNetworkAvailable(context: Context): Boolean {
        return NetWorkUtils.isActiveNetworkAvailable(context)
    }
}
