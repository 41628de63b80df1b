/*
 * Encrypts a string to bytes and decrypts bytes back to a string through SmCipher, with
 * CipherParams mode 1 for encryption and 0 for decryption. Both methods build the key the same
 * way: when encoded is true, secretKey is passed through EncodeUtil.decode; otherwise its raw
 * string bytes are used. Any exception prints its stack trace and returns null.
 */
package com.ixvirex.unionvipfusionclientlib.util

class CryptoHelper {

    var secretKey = ""
    var encoded = false
    var iv = ""

    fun decrypt(srcBytes: ByteArray?): String?  {
        return try {
        var cipherParams = CipherParams()
            cipherParams.enabled = true
            cipherParams.mode = 0
        var key: ByteArray = if (encoded) {
            EncodeUtil.decode(this.secretKey)
        } else {
            this.secretKey.toByteArray()
        }

        var sm = SmCipher()
        sm.initDecrypt(cipherParams, key)
            var dec = sm.process(cipherParams, srcBytes)
            // Kotlin's String(ByteArray) and toByteArray() both use UTF-8, so text survives a
            // round trip through encrypt and decrypt with the same key.
            String(dec)
    } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}

    fun encrypt(plainText: String): ByteArray? {
        return try {
        var cipherParams = CipherParams()
            cipherParams.enabled = true
            cipherParams.mode = 1
        var key: ByteArray = if (encoded) {
            EncodeUtil.decode(this.secretKey)
        } else {
            this.secretKey.toByteArray()
        }
        var enc = SmCipher()
            enc.initEncrypt(cipherParams, key)
            var data = enc.process(cipherParams, plainText.toByteArray())
            data
    } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
