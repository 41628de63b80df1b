/*
 * Encrypts outgoing requests and decrypts incoming responses as an OkHttp interceptor. A POST body
 * is read as UTF-8 and replaced by its encrypted text, sent as text/plain. A GET with a non-empty
 * query has that query replaced by its encrypted form. In both cases a sign header carries
 * CryptoUtil's signature of the encrypted text, while other methods and query-less GETs go out
 * unchanged. Each response then passes through decryptResponse, which swaps in a body of decrypted
 * text under the same content type.
 */
package app.network

import com.ixvirex.unionvipfusionclientlib.util.CryptoUtil
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import com.ixvirex.unionvipfusionclientlib.util.decrypt
import com.ixvirex.unionvipfusionclientlib.util.encrypt
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.nio.charset.Charset

/**
* 加密请求拦截器，拦截最终返回结果  加解密,
*/
class EncryptionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        // 加密
        when (request.method) {
            "POST" -> {
                val originalBody = request.body
                val buffer = Buffer()
                // A POST without a body throws here, before anything is sent.
                originalBody!!.writeTo(buffer)
                val originalData = buffer.readString(Charsets.UTF_8)
                UnionVipUtils.logDebug("NETWORK encrypt request before: $originalData")
                val encryptEncodeData = encrypt(originalData)
                UnionVipUtils.logDebug("NETWORK request encryptEncodeData: $encryptEncodeData")
                val requestBody = encryptEncodeData
                    .toRequestBody("text/plain".toMediaType())
                request =
                    request.newBuilder().header("sign", CryptoUtil.instance.sign(encryptEncodeData))
                        .post(requestBody).build()
            }

            "GET" -> {
                var data = request.url.query ?: ""
                UnionVipUtils.logDebug("NETWORK encrypt request before: $data")
                if (data.isNotEmpty()) {
                    data = encrypt(data)
                    val finalUrl = request.url.toString().replace(Regex("\\?.*"), "") + "?${data}"
                    request =
                        request.newBuilder()
                            .header("sign", CryptoUtil.instance.sign(data))
                            .url(finalUrl).build()
                }
            }

            else -> {
                UnionVipUtils.logWarning("unhandled")
            }
        }


        val response = chain.proceed(request)
        val decryptResponse = try {
            decryptResponse(response)
        } catch (e: Exception) {
            response
        }
        return decryptResponse
    }

    fun decryptResponse(response: Response): Response {
        val responseBody = response.body!!

        // 获取原始响应数据
        val source = responseBody.source()
        // Requesting Long.MAX_VALUE bytes pulls the whole body into the source buffer.
        source.request(java.lang.Long.MAX_VALUE) // 确保所有数据已加载
        val buffer = source.buffer
        val charset =
            responseBody.contentType()?.charset(Charset.defaultCharset()) ?: Charset.defaultCharset()
        // Reading a clone leaves that buffer unconsumed, so the original response body can still
        // be read if decryption throws and intercept returns the original response.
        val decodedString = buffer.clone().readString(charset)

        // 解密操作
        UnionVipUtils.logDebug("NETWORK response decrypt before:$decodedString ")
        val decryptedData = if (decodedString.trim().isNotEmpty()) {
            // A null from decrypt gives an empty body; a blank body is passed on unchanged,
            // without decrypting.
            decrypt(decodedString) ?: ""
        } else {
            decodedString
        }
        UnionVipUtils.logDebug("NETWORK response decrypt end:$decryptedData ")
        // 创建新的 ResponseBody
        val newResponseBody = decryptedData.toResponseBody(responseBody.contentType())

        // 构建新的 Response
        return response.newBuilder()
            .body(newResponseBody)
            .build()
    }

}
