package app.update

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit

/**
 * The privacy-update query: a JSON POST to /privacy/update/query of the server the setting
 * privacy.update.base_url names. Blocking; run it off the main thread.
 */
class UpdateQueryClient private constructor() {
    private val client = OkHttpClient.Builder()
        .connectTimeout(8, TimeUnit.SECONDS).readTimeout(8, TimeUnit.SECONDS).build()
    private val gson = Gson()

    fun query(request: UpdateQueryRequest): UpdateQueryResp {
        val baseUrl = System.getProperty("privacy.update.base_url")
            ?: return UpdateQueryResp(-1, "no privacy-update server set", null)
        val body = gson.toJson(request).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        client.newCall(Request.Builder().url("$baseUrl/privacy/update/query").post(body).build()).execute().use { response ->
            if (!response.isSuccessful) {
                return UpdateQueryResp(response.code, response.message, null)
            }
            return gson.fromJson(response.body!!.string(), UpdateQueryResp::class.java)
        }
    }

    companion object {
        @JvmStatic
        val instance: UpdateQueryClient by lazy { UpdateQueryClient() }
    }
}
