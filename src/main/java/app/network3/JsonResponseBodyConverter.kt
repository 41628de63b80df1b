/*
 * Reads a Retrofit response body once and tries to AES-decrypt it and parse the plaintext with the
 * Gson adapter; otherwise it parses the raw bytes as unencrypted JSON.
 */
package app.network3

import android.util.Log
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter

internal class JsonResponseBodyConverter<T>(gson: Gson, private val adapter: TypeAdapter<out T>) : Converter<ResponseBody, T> {
    // Parses the decrypted body, falling back to the raw body when decryption or parsing yields nothing.
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): T? {
        // use closes the body; the bytes are kept in a variable because the stream can be read
        // only once and the fallback needs them again.
        return value.use { responseBody ->
            val bytes = responseBody.bytes()
            var decryptedValue: ByteArray?
            val result: T? = if (AESUtil.decrypt(AESUtil.KEY, bytes).also { decryptedValue = it } != null)
                adapter.fromJson(String(decryptedValue!!).also { Log.i("HC_NETWORK", "decrypted body: ${it.length} chars") })
            else null
            // Reached when decrypt returned null or the decrypted JSON parsed to null, such as the
            // literal null.
            result ?: adapter.fromJson(String(bytes))
        }.also {
            Log.i("HC_NETWORK", "converted: ${it?.javaClass?.simpleName}")
        }
    }
}
