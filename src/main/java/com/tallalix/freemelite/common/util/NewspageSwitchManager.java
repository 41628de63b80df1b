package com.tallalix.freemelite.common.util;

import android.content.Context;

/**
 * Keeps the newspage switch value of the switch server ("" while the server turns it off).
 */
public class NewspageSwitchManager {
    private static final NewspageSwitchManager INSTANCE = new NewspageSwitchManager();

    public static NewspageSwitchManager getInstance() {
        return INSTANCE;
    }

    public void saveNewspageSwitch(Context context, String value) {
        LauncherPrefs.putStringPref(context, "newspage_switch", value == null ? "" : value);
    }
}
