package com.tallalix.thridprovider.util;

import java.util.Locale;

/**
 * Turns a size given in this unit into text in the largest unit that keeps it at 1 or more, e.g.
 * B.convert(1536) gives "1.50KB".
 */
public enum SizeConverter {
    B, KB, MB, GB;

    public String convert(float size) {
        int unit = ordinal();
        while (size >= 1024 && unit < GB.ordinal()) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.ROOT, "%.2f%s", size, values()[unit].name());
    }
}
