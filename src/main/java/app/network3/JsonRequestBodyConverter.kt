/*
 * Turns an outgoing Retrofit body into Gson JSON, AES-encrypts it and sends the Base64 text,
 * logging the ciphertext under HC_NETWORK.
 */
package app.network3

import android.util.Log
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import retrofit2.Converter

internal class JsonRequestBodyConverter<T>(private val gson: Gson, adapter: TypeAdapter<T>) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody? {
        val encrypted = gson.toJson(value).encrypt()
        Log.i("HC_NETWORK", String(encrypted.toByteArray()))
        // The body is the UTF-8 bytes of the Base64 text rather than raw JSON, even though
        // MEDIA_TYPE labels it JSON.
        return RequestBody.create(MEDIA_TYPE, gson.toJson(value).encrypt().also { Log.i("HC_NETWORK", it) }.toByteArray())
    }

    companion object {
        private val MEDIA_TYPE = "application/json; charset=UTF-8".toMediaType()
    }

}
