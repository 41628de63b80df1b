package convert;

/**
 * Turns a stored preference value into a request parameter: a value never stored reads as "".
 */
public class StringConverter {
    public static String convert(String value) {
        return value == null ? "" : value;
    }
}
