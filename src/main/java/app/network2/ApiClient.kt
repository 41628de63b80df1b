/*
 * Lazily builds one shared Retrofit service whose OkHttp client encrypts non-GET traffic and logs
 * headers. getInstance creates it under a lock on the first call, and every later call returns
 * that same service.
 */
package app.network2

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient private constructor(){

    companion object{
        /** Setting (system property) that points the client at the ringtone server. */
        const val BASE_URL_KEY = "ringtone.server.url"

        @Volatile
        private var instance:ApiService? = null

        fun getInstance():ApiService{
            return instance ?: synchronized(this){
                instance ?: createService().also {
                    instance = it
                }
            }
        }

        private fun createService(): ApiService{
            val builder = OkHttpClient().newBuilder()
            // As an application interceptor it runs before the network logger, so the logged
            // headers describe the encrypted request.
            builder.addInterceptor(CryptoInterceptor())
            var logAdapter = NetworkLogger()
            val interceptor = HttpLoggingInterceptor(logAdapter)
            interceptor.level = HttpLoggingInterceptor.Level.HEADERS
            builder.addNetworkInterceptor(interceptor)
            var connector = builder.build()

            val apiServiceSingle = Retrofit.Builder()
                .client(connector)
                .baseUrl(System.getProperty(BASE_URL_KEY, "http://127.0.0.1:8093/")!!)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)

            return apiServiceSingle
        }

        private class NetworkLogger : HttpLoggingInterceptor.Logger{
            override fun log(message: String) {
                Log.d("RINGTONE_TAG_NETWORK",message)
            }
        }
    }
}
