package com.tallalix.updateself.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tallalix.freemelite.common.util.PackageUtil;
import com.tallalix.updateself.download.DownloadInfo;
import com.tallalix.updateself.download.HttpManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Locale;

/**
 * Settings and state of the self-update, kept in the "updateSelfSp" preferences (the auto-update
 * switch is the same key AutoUpdateSettings reads).
 */
public class UpdateSelfUtil {
    private static final String SP_NAME = "updateSelfSp";
    private static final String KEY_AUTO_UPDATE = "the_3rd_auto_update";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    static int getInt(Context context, String key, int def) {
        return sp(context).getInt(key, def);
    }

    static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    static String getString(Context context, String key) {
        return sp(context).getString(key, null);
    }

    static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    static long getLong(Context context, String key) {
        return sp(context).getLong(key, 0L);
    }

    static void putLong(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String exUpperChangeLower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    public static boolean getAllowAutoUpdate(Context context) {
        return sp(context).getBoolean(KEY_AUTO_UPDATE, false);
    }

    public static void setAllowAutoUpdate(Context context, boolean allow) {
        sp(context).edit().putBoolean(KEY_AUTO_UPDATE, allow).apply();
    }

    public static String getChannelId(Context context) {
        return getString(context, "channel_id");
    }

    public static String getCustomerId(Context context) {
        return getString(context, "customer_id");
    }

    public static boolean isLauncherType(Context context) {
        return sp(context).getBoolean("is_launcher", false);
    }

    public static boolean isUse3rdChannel(Context context) {
        return sp(context).getBoolean("use_3rd_channel", false);
    }

    /**
     * The notify icon the Builder set, or -1.
     */
    public static int readDefaultIcon(Context context) {
        return getInt(context, "default_icon", -1);
    }

    public static void saveConfig(Context context, boolean isLauncher, boolean use3rdChannel, int icon,
                                  String channelId, String customerId) {
        sp(context).edit().putBoolean("is_launcher", isLauncher).putBoolean("use_3rd_channel", use3rdChannel)
                .putInt("default_icon", icon).putString("channel_id", channelId)
                .putString("customer_id", customerId).apply();
    }

    /**
     * Policy of the last update answer: 2 asks for a manual update.
     */
    public static int getSdkPolicyFlag(Context context) {
        HttpManager.NewUpdateInfo info = getNewInfo(context);
        return info == null ? 0 : info.policy;
    }

    public static int getLauncherPolicyFlag(Context context) {
        return getInt(context, "launcher_policy_flag", 0);
    }

    public static void saveLauncherPolicyFlag(Context context, int flag) {
        putInt(context, "launcher_policy_flag", flag);
    }

    public static int getLauncherPolicyVersion(Context context) {
        return getInt(context, "launcher_policy_version", -1);
    }

    public static void saveLauncherPolicyVersion(Context context, int version) {
        putInt(context, "launcher_policy_version", version);
    }

    public static int getRandomHour(Context context) {
        return getInt(context, "random_hour", -1);
    }

    public static void saveRandomHour(Context context, int hour) {
        putInt(context, "random_hour", hour);
    }

    public static int getRandomSecond(Context context) {
        return getInt(context, "random_second", -1);
    }

    public static void saveRandomSecond(Context context, int second) {
        putInt(context, "random_second", second);
    }

    public static String getPriInstallConfig(Context context) {
        return getString(context, "pri_install_config");
    }

    public static void setPriInstallConfig(Context context, String config) {
        putString(context, "pri_install_config", config);
    }

    public static long getRequestLastTime(Context context) {
        return getLong(context, "request_last_time");
    }

    public static void setRequestLastTime(Context context, long time) {
        putLong(context, "request_last_time", time);
    }

    /**
     * 00:30 to 05:59.
     */
    public static boolean isNightTime() {
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return minutes >= 30 && minutes < 6 * 60;
    }

    public static HttpManager.NewUpdateInfo getNewInfo(Context context) {
        String json = getString(context, "new_info");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, HttpManager.NewUpdateInfo.class);
    }

    public static void saveNewInfo(Context context, HttpManager.NewUpdateInfo info) {
        putString(context, "new_info", info == null ? null : new Gson().toJson(info));
    }

    public static String getDownLoadContent(Context context) {
        HttpManager.NewUpdateInfo info = getNewInfo(context);
        return info == null ? null : info.dContent;
    }

    public static DownloadInfo getDownloadInfo(Context context) {
        String json = getString(context, "download_info");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, DownloadInfo.class);
    }

    public static void saveDownloadInfo(Context context, DownloadInfo info) {
        putString(context, "download_info", info == null ? null : new Gson().toJson(info));
    }

    /**
     * Bytes already downloaded of the unfinished file.
     */
    public static long getDownloadSize(Context context) {
        DownloadInfo info = getDownloadInfo(context);
        if (info == null) {
            return 0;
        }
        File file = info.getDownloadFile(context);
        return file.exists() ? file.length() : 0;
    }

    public static boolean backgroundInstallAPK(Context context, File apkFile) {
        return PackageUtil.installApk(context, apkFile, context.getPackageName());
    }

    /**
     * Lower-case hex MD5 of a file, or null when it can't be read.
     */
    public static String getFileMd5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                md5.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md5.digest()) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
