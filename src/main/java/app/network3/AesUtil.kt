/*
 * Provides the String encryption used for request bodies and GET query strings, keyed by AESUtil's
 * KEY and iv.
 */
package app.network3

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// Encrypts the string with AES/CBC and returns it Base64-encoded.
fun String.encrypt(): String {
    val keyBytes = AESUtil.KEY
    val dataBytes = toByteArray()
    var resultBytes: ByteArray? = null
    try {
        val skeySpec = SecretKeySpec(keyBytes, "AES")
        val iv = IvParameterSpec(AESUtil.iv)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
        resultBytes = Base64.encode(cipher.doFinal(dataBytes, 0, dataBytes.size), Base64.DEFAULT)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // Base64.DEFAULT ends its output with a line break, which trim removes; if encryption throws,
    // resultBytes stays null and the !! raises NullPointerException.
    return String(resultBytes!!).trim()
}
