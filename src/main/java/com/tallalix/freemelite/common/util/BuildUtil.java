package com.tallalix.freemelite.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Facts about this app's build: version, target SDK, debug flag, CPU word size.
 */
public class BuildUtil {

    /** Verbose logging in debug builds ("ro.debuggable"). */
    public static final boolean DBG = "1".equals(SystemPropertiesUtil.getSystemProperty("ro.debuggable"));

    public static final boolean isDebug = DBG;

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** The app's version code as the recommend requests send it ("apkVer"). */
    public static long getApkVersion(Context context) {
        return getVersionCode(context);
    }

    /** "versionName (versionCode)", shown on about screens. */
    public static String getVersionInfo(Context context) {
        PackageInfo info = packageInfo(context);
        String name = info == null || info.versionName == null ? "" : info.versionName;
        return name + " (" + getVersionCode(context) + ")";
    }

    public static int getTargetSdkVersion(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info == null ? 0 : info.targetSdkVersion;
    }

    /** "64" when the device runs a 64-bit ABI, else "32". */
    public static String getCpuDigit() {
        return Build.SUPPORTED_64_BIT_ABIS.length > 0 ? "64" : "32";
    }
}
