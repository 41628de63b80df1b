package com.ixvirex.unionvipfusionclientlib.util

import org.bouncycastle.crypto.engines.SM4Engine
import org.bouncycastle.crypto.paddings.PKCS7Padding
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher
import org.bouncycastle.crypto.params.KeyParameter

/**
 * SM4 (ECB, PKCS#7 padding) with a 16-byte key.
 */
class SmCipher {
    private val cipher = PaddedBufferedBlockCipher(SM4Engine(), PKCS7Padding())

    fun initEncrypt(params: CipherParams, key: ByteArray) {
        cipher.init(true, KeyParameter(key))
    }

    fun initDecrypt(params: CipherParams, key: ByteArray) {
        cipher.init(false, KeyParameter(key))
    }

    fun process(params: CipherParams, input: ByteArray?): ByteArray {
        val bytes = input ?: ByteArray(0)
        if (!params.enabled) return bytes
        val out = ByteArray(cipher.getOutputSize(bytes.size))
        var length = cipher.processBytes(bytes, 0, bytes.size, out, 0)
        length += cipher.doFinal(out, length)
        return out.copyOf(length)
    }
}
