package com.tallalix.updateself.helper.predefined;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES (ECB, PKCS5 padding) over raw bytes. The key is the first 8 bytes of the given key.
 */
public class DESUtils {

    public static byte[] encrypt(byte[] src, byte[] key) throws Exception {
        return doFinal(Cipher.ENCRYPT_MODE, src, key);
    }

    public static byte[] decrypt(byte[] src, byte[] key) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, src, key);
    }

    private static byte[] doFinal(int mode, byte[] src, byte[] key) throws Exception {
        SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, secretKey);
        return cipher.doFinal(src);
    }
}
