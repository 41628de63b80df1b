/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the UTF-8 bytes of
 * the given key and IV strings, and carries the ciphertext as Base64 text without line breaks.
 * Both methods catch every exception and hand back their input unchanged, so a caller gets a
 * String either way and cannot tell a failure from a result by type.
 */
package com.tallalix.ringtone.utils

import android.util.Base64
import com.blankj.utilcode.util.LogUtils
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesUtils {
    fun encrypt(key: String, strIvParameter: String, data: String): String {
        return try {
            val transformation = "AES/CBC/PKCS5PADDING"
            // The key's UTF-8 bytes must be 16, 24 or 32 long and the IV's exactly 16, or init
            // throws and the plaintext comes back as is.
            val keyspec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), transformation)
            val cipher = Cipher.getInstance(transformation)
            cipher.init(
                Cipher.ENCRYPT_MODE,
                keyspec,
                IvParameterSpec(strIvParameter.toByteArray(Charsets.UTF_8))
            )
            Base64.encodeToString(
                cipher.doFinal(data.toByteArray(Charset.forName("utf-8"))),
                Base64.NO_WRAP
            )
        } catch (err: Exception) {
            err.printStackTrace()
            LogUtils.dTag("AESUtils", "encode: $err")
            data
        }
    }


    fun decrypt(key: String, strIvParameter: String, data: String): String {
        return try {
            val transformation = "AES/CBC/PKCS5PADDING"
            val secretKeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), transformation)
            val cipher = Cipher.getInstance(transformation)
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKeySpec,
                IvParameterSpec(strIvParameter.toByteArray(Charsets.UTF_8))
            )
            // Expects the NO_WRAP Base64 that encrypt produces; anything else fails and the input
            // is returned.
            String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), Charset.forName("utf-8"))
        } catch (err: Exception) {
            err.printStackTrace()
            LogUtils.dTag("AESUtils", "decode err:>>>: $data")
            data
        }
    }
}
