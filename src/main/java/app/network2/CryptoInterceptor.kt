/*
 * Encrypts outgoing non-GET request bodies and decrypts successful response bodies, and lets GET
 * calls through untouched. intercept runs encryptRequest, proceeds with the chain, then runs
 * decryptResponse. If either step throws, the unmodified request or response is used, so a crypto
 * error does not abort the call.
 */
package app.network2

import com.tallalix.ringtone.utils.AesUtils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.nio.charset.Charset

class CryptoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        // Only the API calls are encrypted; the media downloads (GET) pass as served.
        val flag = oldRequest.method != "GET"
        var newRequest: Request
        if (!flag) {
            return chain.proceed(oldRequest)
        } else {
            // If encryption throws, the original plaintext request is sent instead.
            try {
                newRequest = encryptRequest(oldRequest)
            } catch (e: Exception) {
                newRequest = oldRequest
            }
            var response = chain.proceed(newRequest)
            // If decryption throws, the response is returned as received; its body is still intact
            // because decryptResponse reads only a clone of the buffer.
            try {
                response = decryptResponse(response)
            } catch (e: Exception) {
            }
            return response
        }
    }

    private fun encryptRequest(oldRequest: Request): Request {
        val newRequest: Request
        val bodyNew = oldRequest.body
        // Requests without a body, such as a DELETE with no payload, are returned unchanged.
        if (null != bodyNew) {
            val buffer = Buffer()
            bodyNew.writeTo(buffer)
            var charset = Charsets.UTF_8
            val contentType = bodyNew.contentType()
            // The charset comes from the content type, falling back to UTF-8 when the type names
            // none.
            if (null != contentType) {
                charset = contentType.charset(charset)!!
            }
            val bodyData = buffer.readString(charset)
            // Empty or whitespace-only bodies, such as "  ", are sent as they are rather than
            // encrypted.
            val resultBody =
                if (bodyData.trim().isNotEmpty()) AesUtils.encrypt(
                    "",
                    "",
                    bodyData
                ) else bodyData
            val body = resultBody.toRequestBody(contentType)
            // The rebuilt request always uses post(), and the new body keeps the original content
            // type.
            newRequest = oldRequest.newBuilder().post(body).build()
        } else {
            newRequest = oldRequest
        }
        return newRequest
    }

    private fun decryptResponse(response: Response): Response {
        var newResponse = response
        // Only 2xx responses are decrypted; a 404 body passes through as served.
        if (response.isSuccessful) {
            val body = response.body!!
            val source = body.source()
            // Requesting Long.MAX_VALUE bytes buffers the whole body in memory before it is read.
            source.request(java.lang.Long.MAX_VALUE)
            val resultBuffer = source.buffer
            var charset = Charset.defaultCharset()
            val contentType = body.contentType()
            if (null != contentType) {
                charset = contentType.charset(charset)!!
            }
            val responseData = resultBuffer.clone().readString(charset)
            val resultData =
                if (responseData.trim().isNotEmpty()) AesUtils.decrypt(
                    "",
                    "",
                    responseData
                ) else responseData
            val responseBody = resultData.toResponseBody(contentType)
            newResponse = response.newBuilder().body(responseBody).build()
        }

        return newResponse
    }


}
