/*
 * Forwards each OkHttp logging line to Android's debug log under THEME_TAG_NETWORK.
 */
package com.tallalix.freemelite.themeclub.data

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class ThemeNetworkLogger: HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("THEME_TAG_NETWORK", message)
    }
}
