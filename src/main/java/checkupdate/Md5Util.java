package checkupdate;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class Md5Util {
    /**
     * Lower-case hex MD5 of the text; null or empty text gives "".
     */
    public static String stringMd5(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
