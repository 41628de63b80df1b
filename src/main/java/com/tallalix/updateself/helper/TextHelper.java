package com.tallalix.updateself.helper;

import android.text.TextUtils;

import java.util.Locale;

public class TextHelper {

    /**
     * 0.25 gives "25%".
     */
    public static String formatProgress(float fraction) {
        return String.format(Locale.US, "%d%%", (int) (fraction * 100));
    }

    /**
     * The server sends the changelog with literal "\n" sequences; they become line breaks.
     */
    public static String formatChangelog(String changelog) {
        if (TextUtils.isEmpty(changelog)) {
            return "";
        }
        return changelog.replace("\\n", "\n").trim();
    }

    /**
     * The hardware version property holds the project id before its first '_' or '-'.
     */
    public static String formatProjectId(String hwVersion) {
        if (TextUtils.isEmpty(hwVersion)) {
            return "";
        }
        String[] parts = hwVersion.split("[_-]");
        return parts.length > 0 ? parts[0] : hwVersion;
    }
}
