/*
 * OkHttp interceptor that hides GET parameters by encrypting them, while other methods pass
 * through unchanged.
 */
package app.network3

import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

// Replaces the query string of GET requests with its encrypted form.
class QuerySignInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        if (TextUtils.equals(request.method, "GET")) {
            val query = request.url.query
            val queryCipher = if (query == null) "" else query.encrypt()
            var url = request.url.toString().replace("\\?.*".toRegex(), "")
            url = "$url?$queryCipher"
            request = request.newBuilder().url(url).build()
        }
        return chain.proceed(request)
    }
}
