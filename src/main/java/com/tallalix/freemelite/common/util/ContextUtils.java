package com.tallalix.freemelite.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/**
 * Package and activity lookups from a Context.
 */
public class ContextUtils {

    public static boolean isAppInstalled(Context context, String packageName) {
        return PackageUtil.isPackageInstalled(context, packageName);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return isAppInstalled(context, packageName);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppPackage(Context context) {
        return context.getPackageName();
    }

    /** The Activity behind a (wrapped) context, or null. */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Package of the default home app, or null when none is set. */
    public static String getDefaultLauncherPackage(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null || info.activityInfo == null || "android".equals(info.activityInfo.packageName)) {
            return null;
        }
        return info.activityInfo.packageName;
    }

    public static String getDefaultLauncher(Context context) {
        return getDefaultLauncherPackage(context);
    }

    public static String getLauncherPackage(Context context) {
        return getDefaultLauncherPackage(context);
    }
}
