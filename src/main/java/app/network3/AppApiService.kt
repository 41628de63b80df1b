/*
 * Provides one process-wide instance that turns the ApiService interface into a Retrofit proxy
 * backed by a shared OkHttp client, with Gson parsing the bodies. Nothing is built until
 * apiService is first read, which in turn builds httpClient. Each call first passes through the
 * connection-header interceptor and QuerySignInterceptor as application interceptors, then through
 * the header logger at the network layer.
 */
package app.network3

import app.network3.ApiService
import app.network3.GsonConverterFactory
import app.network3.NetworkLogger
import app.network3.QuerySignInterceptor
import com.google.gson.Gson
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

class AppApiService : ApiService {

    companion object {
        /**
         * SYNCHRONIZED lazy means concurrent first reads still create a single AppApiService.
         */
        val sInstance: AppApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppApiService()
        }
    }

    /**
     * The client bypasses any system proxy and gives up after 10 seconds to connect or to wait on
     * a read.
     */
    private val httpClient: OkHttpClient by lazy {
        OkHttpClient().newBuilder().apply {
            // As a network interceptor it logs headers as actually sent, including those the
            // application interceptors added, but no bodies.
            addNetworkInterceptor(HttpLoggingInterceptor(NetworkLogger()).apply {
                level = HttpLoggingInterceptor.Level.HEADERS
            })
                .proxy(Proxy.NO_PROXY)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .addInterceptor(::addConnectionHeaders)
                .addInterceptor(QuerySignInterceptor())
        }.build()
    }

    val apiService: ApiService by lazy {
        Retrofit.Builder()
            .client(httpClient)
            .baseUrl("https://health.example/")
            .addConverterFactory(GsonConverterFactory(Gson()))
            .build()
            .create(ApiService::class.java)
    }

    // Closes the connection after each call and asks for an uncompressed body
    private fun addConnectionHeaders(chain: Interceptor.Chain): Response {
        chain.proceed(chain.request().newBuilder().apply {
            addHeader("Connection", "close")
            addHeader("Accept-Encoding", "identity")
        }.build()).let {
            return it
        }
    }
}
