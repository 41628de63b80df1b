/*
 * Keeps app-wide flags and times in one named preference store held as a process-wide singleton.
 * Every static accessor goes through getInstance, which returns the instance that AppConfigHolder
 * creates when that holder class is first initialised.
 */
package com.tallalix.freemelite.common.util;

import android.content.Context;

import com.tallalix.utils.PreferenceStore;

import app.core.ResourceLoader;

public class AppConfig extends PreferenceStore {
    public static String prefsName = "com.tallalix.freemelite.common";

    public static AppConfig getInstance() {
        return AppConfigHolder.getInstance();
    }

    public AppConfig() {
        super(prefsName, 0);
    }

    /**
     * With no stored value, the result is the opposite of ResourceLoader's interstitial close-ad
     * setting; once setLauncherCloseAdSwitch has written a value, that stored value is returned
     * instead.
     */
    public static boolean isLauncherCloseAdEnabled(Context context) {
        return getInstance()
                .getBoolean("launcher_close_ad_switch", !ResourceLoader.isInterstitialCloseAdEnabled(context));
    }

    public static void setLauncherCloseAdSwitch(boolean enabled) {
        getInstance().putBoolean("launcher_close_ad_switch", enabled);
    }

    public static void setFolderBannerSwitch(String val) {
        getInstance().putString("folder_banner_switch", val);
    }

    public static void setNewspageFindWebsiteTipFlag(boolean flag) {
        getInstance().putBoolean("newspage_find_website_tip_flag", flag);
    }

    public static void setNewspageFindWebsiteTipTime(float time) {
        getInstance().putFloat("newspage_find_website_tip_time", time);
    }

    /**
     * The key strings are what gets persisted, so changing their spelling makes previously saved
     * values unreadable.
     */
    public static void setOneclickAccelerationAdFlag(boolean flag) {
        getInstance().putBoolean("oneclick_accleration_ad_flag", flag);
    }

    public static void setOneclickAccelerationAdTime(float time) {
        getInstance().putFloat("oneclick_accleration_ad_time", time);
    }

    public static class AppConfigHolder {
        public static final AppConfig INSTANCE = new AppConfig();

        public static AppConfig getInstance() {
            return INSTANCE;
        }
    }
}
