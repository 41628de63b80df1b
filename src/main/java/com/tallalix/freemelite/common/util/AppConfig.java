package com.tallalix.freemelite.common.util;

import android.content.Context;

import com.tallalix.utils.PreferenceStore;

import app.core.ResourceLoader;

/**
 * Preferences are stored under prefsName with mode 0. The single shared instance comes from
 * AppConfigHolder.
 */
public class AppConfig extends PreferenceStore {
    public static String prefsName = "com.tallalix.freemelite.common";

    public static AppConfig getInstance() {
        return AppConfigHolder.getInstance();
    }

    public AppConfig() {
        super(prefsName, 0);
    }

    /**
     * Until set explicitly, this defaults to the inverse of the interstitial close-ad switch.
     */
    public static boolean isLauncherCloseAdEnabled(Context context) {
        return getInstance()
                .getBoolean("launcher_close_ad_switch", !ResourceLoader.isInterstitialCloseAdEnabled(context));
    }

    public static void setLauncherCloseAdSwitch(boolean f) {
        getInstance().putBoolean("launcher_close_ad_switch", f);
    }

    public static void setFolderBannerSwitch(String val) {
        getInstance().putString("folder_banner_switch", val);
    }

    public static void setNewspageFindWebsiteTipFlag(boolean z) {
        getInstance().putBoolean("newspage_find_website_tip_flag", z);
    }

    public static void setNewspageFindWebsiteTipTime(float f) {
        getInstance().putFloat("newspage_find_website_tip_time", f);
    }

    public static void setOneclickAccelerationAdFlag(boolean z) {
        getInstance().putBoolean("oneclick_accleration_ad_flag", z);
    }

    public static void setOneclickAccelerationAdTime(float f) {
        getInstance().putFloat("oneclick_accleration_ad_time", f);
    }

    /**
     * The holder class defers building INSTANCE until getInstance is first called.
     */
    public static class AppConfigHolder {
        public static final AppConfig INSTANCE = new AppConfig();

        public static AppConfig getInstance() {
            return INSTANCE;
        }
    }
}
