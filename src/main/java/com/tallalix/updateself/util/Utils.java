package com.tallalix.updateself.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.format.Formatter;

import com.tallalix.updateself.helper.UpdateSelfUtil;

import java.lang.reflect.Method;
import java.security.MessageDigest;

public class Utils {

    public static boolean checkNotificationPermission(Context context) {
        return Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    public static String formatSize(Context context, long size) {
        return Formatter.formatFileSize(context, size);
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = UpdateSelfUtil.getPackageInfo(context, context.getPackageName());
        return info == null ? 0 : info.versionCode;
    }

    /**
     * MD5 of the first signing certificate of the package, upper-case hex.
     */
    public static String getSignMd5Str(Context context, String packageName) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] digest = md5.digest(info.signatures[0].toByteArray());
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    public static String getSystemProperties(Context context, String key, String def) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Exception e) {
            return def;
        }
    }
}
