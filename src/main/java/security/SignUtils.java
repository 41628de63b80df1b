package security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SignUtils {

    /**
     * Lower-case hex MD5 of the text.
     */
    public static String sign(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
