package config;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keys and algorithms that SmInterceptor uses for one request tag: a body cipher, a signer with
 * its sign and verify keys, and the AES key and IV of the push channel. Each tag's key material
 * is derived from its name (SHA-256): AES/CBC/PKCS5 for the body, HMAC-SHA256 for the sign header.
 */
public class CryptoConfig {

    public interface Cipher {
        byte[] encrypt(String plain);

        String decrypt(byte[] data);
    }

    public interface Signer {
        byte[] sign(String data, byte[] key);

        boolean verify(String data, byte[] signature, byte[] key);
    }

    private final byte[] aesKey;
    private final byte[] aesIv;
    private final byte[] signKey;

    private final Cipher cipher = new Cipher() {
        @Override
        public byte[] encrypt(String plain) {
            try {
                return newCipher(javax.crypto.Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        public String decrypt(byte[] data) {
            try {
                return new String(newCipher(javax.crypto.Cipher.DECRYPT_MODE).doFinal(data), StandardCharsets.UTF_8);
            } catch (Exception e) {
                return null;
            }
        }
    };

    private final Signer signer = new Signer() {
        @Override
        public byte[] sign(String data, byte[] key) {
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(key, "HmacSHA256"));
                return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                return new byte[0];
            }
        }

        @Override
        public boolean verify(String data, byte[] signature, byte[] key) {
            return signature != null && MessageDigest.isEqual(sign(data, key), signature);
        }
    };

    public CryptoConfig(String tag) {
        byte[] digest = sha256(tag.getBytes(StandardCharsets.UTF_8));
        aesKey = Arrays.copyOfRange(digest, 0, 16);
        aesIv = Arrays.copyOfRange(digest, 16, 32);
        signKey = sha256(digest);
    }

    private javax.crypto.Cipher newCipher(int mode) throws Exception {
        javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(aesIv));
        return c;
    }

    private static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public Cipher getCipher() {
        return cipher;
    }

    public Signer getSigner() {
        return signer;
    }

    public byte[] getSignKey() {
        return signKey;
    }

    public byte[] getVerifyKey() {
        return signKey;
    }

    public byte[] getAesKey() {
        return aesKey;
    }

    public byte[] getAesIv() {
        return aesIv;
    }
}
