package com.ixvirex.unionvipfusionclientlib.util

import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The cipher the client shares with the VIP service and its server: SM4 through CryptoHelper,
 * carried as Base64 text, and an HMAC-SHA256 signature over the text sent.
 */
class CryptoUtil private constructor() {
    val config = CryptoHelper().apply { secretKey = KEY }

    fun base64Decode(bytes: ByteArray): ByteArray = Base64.decode(bytes, Base64.NO_WRAP)

    fun base64Encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    fun sign(data: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(KEY.toByteArray(), "HmacSHA256"))
        return mac.doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    companion object {
        private const val KEY = "unionvip-sm4-key"

        val instance: CryptoUtil by lazy { CryptoUtil() }
    }
}

/**
 * A plain text the cipher cannot take becomes "".
 */
fun encrypt(plainText: String): String {
    val util = CryptoUtil.instance
    return util.config.encrypt(plainText)?.let { util.base64Encode(it) } ?: ""
}

/**
 * Null when the text is not Base64 of this cipher's output.
 */
fun decrypt(cipherText: String): String? = try {
    val util = CryptoUtil.instance
    util.config.decrypt(util.base64Decode(cipherText.toByteArray()))
} catch (e: IllegalArgumentException) {
    null
}

@JvmName("decryptString")
fun String.decrypt(): String? = decrypt(this)
