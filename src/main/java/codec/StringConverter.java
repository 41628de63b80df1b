package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reversible text encoding of stored values (Base64 of UTF-8). A null text encodes to "".
 */
public class StringConverter {

    public static String encode(String text) {
        return text == null ? "" : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String convert(String encoded) {
        return encoded == null ? "" : new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
