/*
 * Sends OkHttp logging-interceptor lines to Logcat under the HC_NETWORK tag.
 */
package app.network3

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class NetworkLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.i("HC_NETWORK", message)
    }
}
