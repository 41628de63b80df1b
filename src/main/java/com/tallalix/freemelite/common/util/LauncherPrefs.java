/*
 * Stores and reads launcher settings as typed key-value pairs in one private SharedPreferences
 * file, whose name is held in PREFS_NAME. Five generic getter and putter pairs, one for each
 * supported type, open that file through the application context. They either read a key with a
 * caller-supplied default or write it with apply(). The named accessors below them only fix a
 * string key, a value type and, for getters, a default, then delegate to those generic pairs, so
 * every key lives in the same file. A key must always be read with the same type it was written
 * with, because SharedPreferences throws ClassCastException on a type mismatch.
 */
package com.tallalix.freemelite.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.ResourceLoader;

/**
 * Only static members; nothing is cached here, so every call fetches the preferences object by
 * name again.
 */
public class LauncherPrefs {

    /**
     * Not final, so assigning a new name at runtime sends every later read and write in this class
     * to a different file, while values already written stay in the old one.
     */
    public static String PREFS_NAME = "com.tallalix.freemelite.common";

    /**
     * Returns defaultValue when the key has never been written; for example, a flag never set and
     * read with false yields false.
     */
    public static boolean getBooleanPref(Context c, String prefName, boolean defaultValue) {
        // The application context is used so that an Activity, a Service or any other Context
        // reaches the same process-wide file; MODE_PRIVATE limits the file to the calling app.
        SharedPreferences pref = c.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getBoolean(prefName, defaultValue);
    }

    /**
     * Always returns true: apply() updates the in-memory values at once and writes to disk in the
     * background without reporting failure, so the result says nothing about persistence.
     */
    public static boolean putBooleanPref(Context c, String prefName, boolean value) {
        SharedPreferences pref = c.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(prefName, value);
        // Because apply() updates the in-memory map immediately, a getter called right after this
        // sees the new value even before the disk write finishes, and the calling thread never
        // blocks on disk.
        editor.apply();
        return true;
    }

    /**
     * If the key holds a value of another type, getFloat throws ClassCastException rather than
     * returning the default.
     */
    public static float getFloatPref(Context c, String prefName, float defaultValue) {
        SharedPreferences pref = c.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getFloat(prefName, defaultValue);
    }

    /**
     * Float write path, used below for most keys ending in _time whose setters take a float.
     */
    public static boolean putFloatPref(Context c, String prefName, float value) {
        SharedPreferences pref = c.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putFloat(prefName, value);
        editor.apply();
        return true;
    }

    /**
     * Int read; a key written as float or long here throws ClassCastException instead of falling
     * back to defaultValue.
     */
    public static int getIntPref(Context c, String prefName, int defaultValue) {
        SharedPreferences pref = c.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getInt(prefName, defaultValue);
    }

    /**
     * Int write path, used for type, close-time, count and position keys.
     */
    public static boolean putIntPref(Context c, String prefName, int value) {
        SharedPreferences pref = c.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(prefName, value);
        editor.apply();
        return true;
    }

    /**
     * Long read; only the theme club splash ad time is stored as a long in this class.
     */
    public static long getLongPref(Context c, String prefName, long defaultValue) {
        SharedPreferences pref = c.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getLong(prefName, defaultValue);
    }

    /**
     * Long write path; it must stay paired with getLongPref for the same key.
     */
    public static boolean putLongPref(Context c, String prefName, long value) {
        SharedPreferences pref = c.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(prefName, value);
        editor.apply();
        return true;
    }

    /**
     * defaultValue may be null, in which case a missing key yields null and callers must handle
     * it.
     */
    public static String getStringPref(Context c, String prefName, String defaultValue) {
        SharedPreferences pref = c.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return pref.getString(prefName, defaultValue);
    }

    /**
     * Passing a null value makes the editor remove the key, so a later getStringPref returns its
     * default.
     */
    public static boolean putStringPref(Context c, String prefName, String value) {
        SharedPreferences pref = c.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(prefName, value);
        editor.apply();
        return true;
    }

    // Upgrade
    public static void setLauncherUpdateSelfPolicyKey(Context c, int value) {
        // Stored as an int; getLauncherUpdateSelfPolicyKey reads the same key.
        putIntPref(c, "launcher_update_self_policy_key", value);
    }

    public static int getLauncherUpdateSelfPolicyKey(Context c) {
        // Returns -1 until setLauncherUpdateSelfPolicyKey has stored a value.
        return getIntPref(c, "launcher_update_self_policy_key", -1);
    }

    public static void setLauncherNewspageToutiaoNetworkType(Context c, int value) {
        putIntPref(c, "launcher_newspage_toutiao_network_type", value);
    }

    public static int getLauncherNewspageToutiaoNetworkType(Context c) {
        // Returns 1 until a value has been stored with the matching setter.
        return getIntPref(c, "launcher_newspage_toutiao_network_type", 1);
    }

    public static void setLauncherNewspageGdtNetworkType(Context c, boolean value) {
        // Stored as a boolean, so it must be read with getBooleanPref, as
        // isLauncherNewspageGdtNetworkType does.
        putBooleanPref(c, "launcher_newspage_gdt_network_type", value);
    }

    public static boolean isLauncherNewspageGdtNetworkType(Context c) {
        // Returns false until set.
        return getBooleanPref(c, "launcher_newspage_gdt_network_type", false);
    }

    public static void setLauncherAppShowDetail(Context c, boolean value) {
        putBooleanPref(c, "launcher_app_show_detail", value);
    }

    // Newspage Ad
    public static void setLauncherNewspageLockScreenFlag(Context c, boolean value) {
        // Each ad's flag and time are separate keys of different types: the flag is a boolean and
        // the time a float, for example launcher_newspage_lock_screen_flag and
        // launcher_newspage_lock_screen_time.
        putBooleanPref(c, "launcher_newspage_lock_screen_flag", value);
    }

    public static void setLauncherNewspageLockScreenTime(Context c, float value) {
        putFloatPref(c, "launcher_newspage_lock_screen_time", value);
    }

    public static void setLauncherNewspageBannerAdFlag(Context c, boolean value) {
        putBooleanPref(c, "launcher_newspage_banner_ad_flag", value);
    }

    public static boolean isLauncherNewspageBannerAdFlag(Context c) {
        // Returns false until setLauncherNewspageBannerAdFlag has written the key.
        return getBooleanPref(c, "launcher_newspage_banner_ad_flag", false);
    }

    public static void setLauncherNewspageBannerAdTime(Context c, float value) {
        putFloatPref(c, "launcher_newspage_banner_ad_time", value);
    }

    public static void setLauncherNewspageNativeAdFlag(Context c, boolean value) {
        putBooleanPref(c, "launcher_newspage_native_ad_flag", value);
    }

    public static void setLauncherNewspageNativeAdTime(Context c, float value) {
        putFloatPref(c, "launcher_newspage_native_ad_time", value);
    }

    public static void setLauncherNewspageRecommendAdFlag(Context c, boolean value) {
        putBooleanPref(c, "launcher_newspage_recommend_ad_flag", value);
    }

    public static void setLauncherNewspageInterstialAdFlag(Context c, boolean value) {
        putBooleanPref(c, "launcher_newspage_interstial_ad_flag", value);
    }

    public static void setLauncherNewNewspageInterstialAdFlag(Context c, boolean value) {
        // Keys with new_newspage are separate from the newspage keys of the same suffix, so
        // setting one leaves the other unchanged.
        putBooleanPref(c, "launcher_new_newspage_interstial_ad_flag", value);
    }

    public static boolean isLauncherNewNewspageInterstialAdFlag(Context c) {
        return getBooleanPref(c, "launcher_new_newspage_interstial_ad_flag", false);
    }

    public static void setLauncherNewspageInterstialAdTime(Context c, float value) {
        putFloatPref(c, "launcher_newspage_interstial_ad_time", value);
    }

    public static void setLauncherNewNewspageInterstialAdTime(Context c, float value) {
        putFloatPref(c, "launcher_new_newspage_interstial_ad_time", value);
    }

    public static float getLauncherNewNewspageInterstialAdTime(Context c) {
        // Returns 0F until set.
        return getFloatPref(c, "launcher_new_newspage_interstial_ad_time", 0F);
    }

    public static void setLauncherNewspageInterstialAdType(Context c, int value) {
        putIntPref(c, "launcher_newspage_interstial_ad_type", value);
    }

    public static int getLauncherNewspageInterstialAdType(Context c) {
        // Returns 0 until set; the type is stored as an int, while the matching time key is a
        // float.
        return getIntPref(c, "launcher_newspage_interstial_ad_type", 0);
    }

    public static void setLauncherNewspageInterstialAdCloseTime(Context c, int value) {
        putIntPref(c, "launcher_newspage_interstial_ad_close_time", value);
    }

    public static int getLauncherNewNewspageInterstialAdCloseTime(Context c) {
        // Reads the new_newspage close-time key and returns 7 when nothing has been stored.
        return getIntPref(c, "launcher_new_newspage_interstial_ad_close_time", 7);
    }

    public static void setLauncherNewNewspageInterstialAdCloseTime(Context c, int value) {
        // Writes the key that getLauncherNewNewspageInterstialAdCloseTime reads.
        putIntPref(c, "launcher_new_newspage_interstial_ad_close_time", value);
    }

    public static void setLauncherThemeclubMainInterstialAdType(Context c, int value) {
        putIntPref(c, "launcher_themeclub_main_interstial_ad_type", value);
    }

    public static int getLauncherThemeclubMainInterstialAdType(Context c) {
        // Returns 0 until set.
        return getIntPref(c, "launcher_themeclub_main_interstial_ad_type", 0);
    }

    public static void setLauncherThemeclubMainInterstialAdFlag(Context c, boolean value) {
        putBooleanPref(c, "launcher_themeclub_main_interstial_ad_flag", value);
    }

    public static boolean isLauncherThemeclubMainInterstialAdFlag(Context c) {
        // Returns false until set.
        return getBooleanPref(c, "launcher_themeclub_main_interstial_ad_flag", false);
    }

    public static void setLauncherThemeclubMainInterstialAdTime(Context c, float value) {
        putFloatPref(c, "launcher_themeclub_main_interstial_ad_time", value);
    }

    public static float getLauncherThemeclubMainInterstialAdTime(Context c) {
        // Returns 1F until set, unlike the newspage interstitial time, which defaults to 0F.
        return getFloatPref(c, "launcher_themeclub_main_interstial_ad_time", 1F);
    }

    public static void setLauncherThemeclubMainInterstialAdCloseTime(Context c, int value) {
        putIntPref(c, "launcher_themeclub_main_interstial_ad_close_time", value);
    }

    public static int getLauncherThemeclubMainInterstialAdCloseTime(Context c) {
        // Returns 7 until set.
        return getIntPref(c, "launcher_themeclub_main_interstial_ad_close_time", 7);
    }

    // Launcher interst Ad
    public static void setLauncherLauncherInterstialAdTime(Context c, float value) {
        putFloatPref(c, "launcher_launcher_interstial_ad_time", value);
    }

    public static float getLauncherLauncherInterstialAdTime(Context c) {
        // Returns 1F until set.
        return getFloatPref(c, "launcher_launcher_interstial_ad_time", 1F);
    }

    public static void setLauncherLauncherInterstialAdFlag(Context c, boolean value) {
        putBooleanPref(c, "launcher_launcher_interstial_ad_flag", value);
    }

    public static boolean isLauncherLauncherInterstialAdFlag(Context c) {
        // Returns false until set.
        return getBooleanPref(c, "launcher_launcher_interstial_ad_flag", false);
    }

    public static void setLauncherLauncherInterstialAdCloseTime(Context c, int value) {
        putIntPref(c, "launcher_launcher_interstial_ad_close_time", value);
    }

    public static int getLauncherLauncherInterstialAdCloseTime(Context c) {
        // Returns 5 until set, while the theme club and new newspage close times default to 7.
        return getIntPref(c, "launcher_launcher_interstial_ad_close_time", 5);
    }

    public static void setLauncherLauncherInterstialAdStartTime(Context c, int value) {
        putIntPref(c, "launcher_launcher_interstial_ad_start_time", value);
    }

    public static int getLauncherLauncherInterstialAdStartTime(Context c) {
        // Start and end are separate int keys with defaults 1 and 22; nothing here checks that the
        // stored start is below the stored end.
        return getIntPref(c, "launcher_launcher_interstial_ad_start_time", 1);
    }

    public static void setLauncherLauncherInterstialAdEndTime(Context c, int value) {
        putIntPref(c, "launcher_launcher_interstial_ad_end_time", value);
    }

    public static int getLauncherLauncherInterstialAdEndTime(Context c) {
        // Returns 22 until set.
        return getIntPref(c, "launcher_launcher_interstial_ad_end_time", 22);
    }

    public static void setLauncherLauncherInterstialAdFcTime(Context c, int value) {
        putIntPref(c, "launcher_launcher_interstial_ad_fc_time", value);
    }

    public static int getLauncherLauncherInterstialAdFcTime(Context c) {
        // Returns 2 until set.
        return getIntPref(c, "launcher_launcher_interstial_ad_fc_time", 2);
    }

    public static void setLauncherLauncherInterstialAdLockTime(Context c, int value) {
        // Stored as an int, like the other launcher interstitial settings except the float time.
        putIntPref(c, "launcher_launcher_interstial_ad_lock_time", value);
    }

    // Other configuration
    public static void setLauncherThemeClubSplashAdFlag(Context c, boolean value) {
        // Boolean key, read back by isLauncherThemeClubSplashAdFlag.
        putBooleanPref(c, "launcher_theme_club_splash_ad_flag", value);
    }

    public static void setLauncherThemeClubSplashAdTime(Context c, long value) {
        // This time is stored as a long, unlike the other time keys, which are floats or ints;
        // reading it with getFloatPref or getIntPref would throw ClassCastException.
        putLongPref(c, "launcher_theme_club_splash_ad_time", value);
    }

    public static long getLauncherThemeClubSplashAdTime(Context c) {
        // Returns 0 until set.
        return getLongPref(c, "launcher_theme_club_splash_ad_time", 0);
    }

    public static void setLauncherThemeClubSplashAdValue(Context c, float value) {
        putFloatPref(c, "launcher_theme_club_splash_ad_value", value);
    }

    public static float getLauncherThemeClubSplashAdValue(Context c) {
        // Returns 0F until set.
        return getFloatPref(c, "launcher_theme_club_splash_ad_value", 0F);
    }

    public static boolean isLauncherThemeClubSplashAdFlag(Context c) {
        // Returns false until set.
        return getBooleanPref(c, "launcher_theme_club_splash_ad_flag", false);
    }

    public static void setLauncherKdInterstialAdTime(Context c, float value) {
        // The kd interstitial settings follow the newspage layout: a float time, a boolean flag,
        // an int type, an int close time and an int delay show count.
        putFloatPref(c, "launcher_kd_interstial_ad_time", value);
    }

    public static void setLauncherKdInterstialAdFlag(Context c, boolean value) {
        putBooleanPref(c, "launcher_kd_interstial_ad_flag", value);
    }

    public static void setLauncherKdInterstialAdType(Context c, int value) {
        putIntPref(c, "launcher_kd_interstial_ad_type", value);
    }

    public static void setLauncherKdInterstialAdCloseTime(Context c, int value) {
        putIntPref(c, "launcher_kd_interstial_ad_close_time", value);
    }

    public static void setLauncherKdInterstialAdDelayShowCount(Context c, int value) {
        putIntPref(c, "launcher_kd_interstial_ad_delay_show_count", value);
    }

    public static void setDeskUninstallAppMode(Context c, boolean mode) {
        // Boolean keys prefixed desk_ are written through the same shared file as the launcher
        // keys.
        putBooleanPref(c, "desk_uninstall_app_mode", mode);
    }

    public static void setDeskSkipGetWeather(Context c, boolean mode) {
        putBooleanPref(c, "desk_skip_get_weather", mode);
    }

    public static void setDeskSearchLikeAppFenvezo(Context c, boolean value) {
        putBooleanPref(c, "desk_search_like_app_fenvezo", value);
    }

    public static void setFolderCommonApp1Resource(Context c, String resource) {
        // The folder_common_app_1 settings span four keys of four types: a string resource, a
        // float time, a boolean filter switch and an int count.
        putStringPref(c, "folder_common_app_1_resource", resource);
    }

    public static void setFolderCommonApp1Time(Context c, float value) {
        putFloatPref(c, "folder_common_app_1_time", value);
    }

    public static void setFolderCommonApp1FilterSwitch(Context c, boolean value) {
        putBooleanPref(c, "folder_common_app_1_filter_switch", value);
    }

    public static void setFolderCommonApp1Count(Context c, int value) {
        putIntPref(c, "folder_common_app_1_count", value);
    }

    public static void setFolderShowDisOrPushApp(Context c, String value) {
        // Stored as a string; any value the caller passes is kept as is.
        putStringPref(c, "folder_show_dis_or_push_app", value);
    }

    public static void setFolderDiscoveryApp1Resource(Context c, String value) {
        putStringPref(c, "folder_discovery_app_1_resource", value);
    }

    public static void setLauncherPullAppStr(Context c, String value) {
        // The pull app settings are a string, a boolean switch and a float interval, each under
        // its own key.
        putStringPref(c, "launcher_pull_app_str", value);
    }

    public static void setLauncherPullAppSwitch(Context c, boolean value) {
        putBooleanPref(c, "launcher_pull_app_switch", value);
    }

    public static void setLauncherPullAppIntervalTime(Context c, float value) {
        putFloatPref(c, "launcher_pull_app_interval_time", value);
    }

    public static void setNewspageShoppingTab(Context c, boolean value) {
        // Boolean key for the newspage shopping tab.
        putBooleanPref(c, "newspage_shopping_tab", value);
    }

    // RightScreen
    public static void setRightScreenAdTime(Context c, int value) {
        // The right screen ad time is an int, unlike the float newspage ad times, so it must be
        // read with getIntPref.
        putIntPref(c, "right_screen_ad_time", value);
    }

    public static void setRightScreenAdSwitch(Context c, boolean value) {
        putBooleanPref(c, "right_screen_ad_switch", value);
    }

    public static void setRightCommonAppAdSwitch(Context c, boolean value) {
        putBooleanPref(c, "right_common_app_ad_switch", value);
    }


    public static void setDeskIconAdNeedVip(Context c, boolean value) {
        putBooleanPref(c, "desk_icon_ad_need_vip", value);
    }

    public static boolean isDeskIconAdNeedVip(Context c) {
        // The default is computed by ResourceLoader.needVipIconAd on every call, even when a
        // stored value exists, because Java evaluates arguments before getBooleanPref runs; once
        // setDeskIconAdNeedVip has written a value, that value wins.
        return getBooleanPref(c, "desk_icon_ad_need_vip", ResourceLoader.needVipIconAd(c));
    }

    public static void setRecommendFolderFenvezoSwitch(Context c, boolean value) {
        putBooleanPref(c, "recommend_folder_fenvezo_switch", value);
    }

    public static void setNewspageWebsiteFenvezoPos(Context c, int value) {
        putIntPref(c, "newspage_website_fenvezo_pos", value);
    }

    public static void setNewspageWebsiteFenvezoPosNew(Context c, int value) {
        // The _new key is independent of newspage_website_fenvezo_pos; writing one does not update
        // the other.
        putIntPref(c, "newspage_website_fenvezo_pos_new", value);
    }

    public static void setNewspageWebsiteFenvezo(Context c, boolean value) {
        // Boolean key, unrelated to the two int position keys above despite the shared prefix.
        putBooleanPref(c, "newspage_website_fenvezo", value);
    }

}
