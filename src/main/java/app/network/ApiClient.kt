/*
 * Builds one shared Retrofit ApiService, reached through the lazily created instance, and forwards
 * four suspend calls to it. Every call runs through an OkHttp client in which
 * EncryptionInterceptor encrypts the request and decrypts the response, while a body-level logger
 * writes the traffic to the debug log. The server URL preference is read only when the single
 * instance is built, so changing it later does not affect that instance.
 */
package app.network

import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.util.PrefsHelper
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import app.phone.model.PhoneCodeRequest
import app.phone.model.PhoneLoginRequest
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.net.Proxy
import java.util.concurrent.TimeUnit

/**
 * 网络请求 double check单例
 */
class ApiClient {


    /**
     * Retrofit and the service are built once, when each ApiClient is constructed. The VIP server
     * URL setting, when set, replaces the built-in address.
     */
    private val retrofit: Retrofit =
        Retrofit.Builder().baseUrl(
            PrefsHelper.readString(CommunicationManager.mContext, PrefsHelper.serverUrlKey)
                .takeUnless { it.isNullOrEmpty() } ?: "https://api.example"
        ).client(createHttpClient())
            .addConverterFactory(GsonConverterFactory.create()).build()

    private val apiService: ApiService = retrofit.create(ApiService::class.java)

    fun createHttpClient(): OkHttpClient {
        val builder = OkHttpClient().newBuilder()
        val loggingInterceptor = HttpLoggingInterceptor { message -> logMessage(message) }
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // A network interceptor runs inside the application-level EncryptionInterceptor, so this
        // logger records the encrypted request and the response before decryption.
        builder.addNetworkInterceptor(loggingInterceptor)
            .proxy(Proxy.NO_PROXY)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(EncryptionInterceptor())
        return builder.build()
    }

    suspend fun requestData(url: String, body: String) = apiService.requestData(url, body)

    suspend fun requestSingle(url: String) = apiService.requestSingle(url)

    suspend fun fetchItem(body: PhoneLoginRequest) = apiService.fetchItem(body)

    /**
     * The order matters: body becomes the first PhoneCodeRequest argument and url the second.
     */
    suspend fun submitOrder(body: String, url: String) =
        apiService.submitOrder(PhoneCodeRequest(body, url))

    companion object {
        @Volatile
        var instance: ApiClient? = null
            private set
            get() {
                if (field == null) {
                    // The second null check under the lock stops two threads that both saw null
                    // from each building a client; Volatile makes the finished client visible to
                    // readers outside the lock.
                    synchronized(this) {
                        if (field == null) {
                            field = ApiClient()
                        }
                    }
                }
                return field
            }

        private fun logMessage(message: String) {
            UnionVipUtils.logDebug(message)
        }
    }
}
