/*
 * Provides byte-to-hex conversion, message digests over filtered strings, and AES/CBC with PKCS5
 * padding whose ciphertext travels as Base64. aesEncrypt returns Base64 bytes of the ciphertext,
 * and aesDecrypt expects that same Base64 form. encrypt wraps aesEncrypt with the key and IV from
 * McpCryptoConfig. Failures mostly show up as a null or empty result instead of an exception.
 */
package app.security.config;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E',
            'F'};

    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        int length = bytes.length;
        // An empty array gives null, not an empty string.
        if (length <= 0) {
            return null;
        }
        // Each byte becomes two characters, high nibble first. Byte 0xAF (-81) becomes 'A','F'
        // because the & 15 mask drops the sign bits that >>> leaves on the widened int.
        char[] chars = new char[length << 1];
        int charIndex = 0;
        for (int byteIndex = 0; byteIndex < length; byteIndex++) {
            int nextIndex = charIndex + 1;
            char[] digits = HEX_DIGITS;
            chars[charIndex] = digits[(bytes[byteIndex] >>> 4) & 15];
            charIndex = nextIndex + 1;
            chars[nextIndex] = digits[bytes[byteIndex] & 15];
        }
        return new String(chars);
    }

    public static String aesDecrypt(byte[] data, byte[] key, byte[] iv) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES/CBC/PKCS5PADDING");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            // Mode 2 is Cipher.DECRYPT_MODE. The input is Base64-decoded before decryption, and
            // the plaintext is built with the platform default charset.
            cipher.init(2, secretKeySpec, ivParameterSpec);
            byte[] decode = Base64.decode(data, 0);
            return new String(cipher.doFinal(decode, 0, decode.length));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } catch (OutOfMemoryError error) {
            System.gc();
            error.printStackTrace();
            return null;
        }
    }

    public static String hashName(String str) {
        // str must be non-null. Characters other than letters, digits, underscore, dot and hyphen
        // are dropped and the rest is uppercased before hashing, then the hex is lowercased; for
        // example, "a b.c" is hashed as "AB.C".
        String hex = sha256HexOfString(str.replaceAll("[^A-Za-z0-9_\\.-]", "").toUpperCase());
        return hex == null ? null : hex.toLowerCase();
    }

    public static String md5ForKey(String str) {
        // Keeps only ASCII letters and digits, uppercased, so "ab-12" and "AB12" give the same
        // MD5.
        return md5Hex(str.replaceAll("[^A-Za-z0-9]", "").toUpperCase());
    }

    public static byte[] sha256(byte[] data) {
        return digest(data, "SHA256");
    }

    public static String sha256HexOfString(String str) {
        return sha256HexOfBytes(str.getBytes());
    }

    public static String sha256HexOfBytes(byte[] data) {
        return toHex(sha256(data));
    }

    public static byte[] aesEncrypt(byte[] data, byte[] key, byte[] iv) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES/CBC/PKCS5PADDING");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            // Mode 1 is Cipher.ENCRYPT_MODE. Base64 flag 0 is DEFAULT, which breaks long output
            // with newlines.
            cipher.init(1, secretKeySpec, ivParameterSpec);
            return Base64.encode(cipher.doFinal(data, 0, data.length), 0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String md5Hex(String str) {
        StringBuilder builder = new StringBuilder(40);
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(str.getBytes());
            for (byte b : hash) {
                int value = b & 0xff;
                // Values below 16 get a leading zero so that every byte gives two lowercase hex
                // digits; 0x0a gives "0a", not "a".
                if (value >> 4 == 0) {
                    builder.append("0");
                    builder.append(Integer.toHexString(value));
                } else {
                    builder.append(Integer.toHexString(value));
                }
            }
        } catch (Exception ignored) {
        }
        return builder.toString();
    }

    public static byte[] digest(byte[] data, String algorithm) {
        if (data != null) {
            try {
                // Null or empty input, or an unknown algorithm name, gives null.
                if (data.length > 0) {
                    MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
                    messageDigest.update(data);
                    return messageDigest.digest();
                }
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * A device identifier for the report payloads: AES/CBC with the MCP channel's key (Base64, no
     * line breaks). Null or empty gives "".
     */
    public static String encrypt(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        // A new McpCryptoConfig is created on every call to supply the key and IV.
        config.CryptoConfig mcp = new config.McpCryptoConfig();
        byte[] encrypted = aesEncrypt(text.getBytes(), mcp.getAesKey(), mcp.getAesIv());
        // A failed encryption also gives an empty string.
        return encrypted == null ? "" : new String(encrypted).replace("\n", "");
    }

    public static String encryptChipId(String chipId) {
        // The three identifier wrappers all call encrypt unchanged.
        return encrypt(chipId);
    }

    public static String encryptImei(String imei) {
        return encrypt(imei);
    }

    public static String encryptImeiMeid(String imei) {
        return encrypt(imei);
    }
}
