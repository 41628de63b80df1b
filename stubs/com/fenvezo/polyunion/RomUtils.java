// Stand-in for the Fenvezo ad-union SDK classes the repo lacks. Only the members the project calls.
package com.fenvezo.polyunion;

import android.content.Context;

/** The rom id the bidding server hands out, kept in the SDK's defconfig preferences. */
public class RomUtils {
    private static final String PREFS = "com.fenvezo.sdk.defconfig";

    public static String getRom(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("rom", "");
    }

    public static boolean saveRom(Context context, String rom) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("rom", rom).commit();
    }
}
