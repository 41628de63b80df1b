/*
 * Turns a byte count into text with two decimals in the largest 1024-based unit whose value is
 * above 1; for example 1572864 gives KB 1536 and M 1.5, so "1.50M", and anything not above 1 MB,
 * including 0, ends in K.
 */
package app.necessary.download;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class SizeFormatter {
    public static String formatSize(float size) {
        float KB = size / 1024f; // 转KB
        float M = KB / 1024f; //转M
        float G = size / 1048576f / 1024f;  //转G

        float TB = size / 1073741824f / 1024f; //转TB

        NumberFormat df = new DecimalFormat("0.00");
        if (TB > 1) {
            return df.format(TB) + "T";
        } else if (G > 1) {
            return df.format(G) + "G";
        } else if (M > 1) {
            return df.format(M) + "M";
        } else {
            return df.format(KB) + "K";
        }
    }
}
