/*
 * Null-safe check in which null and zero-length strings both count as empty.
 */
package app.logging;

public final class StringUtils2 {

    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

}
