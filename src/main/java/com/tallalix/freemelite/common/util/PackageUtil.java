/*
 * Installs APK files and queries installed packages through PackageManager. installApk first tries
 * backgroundInstall, which runs the pm install shell command and counts Success in its standard
 * output as success. On Android P or later, and only when that fails while INSTALL_PACKAGES is
 * held, installApk calls ApkInstall28.installApk with the file path. foregroundInstall instead
 * hands the file to the system through a FileProvider content URI and a VIEW intent. Most lookups
 * return false or null instead of throwing, while isPackageInstalled catches only
 * NameNotFoundException.
 */
package com.tallalix.freemelite.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import app.logging.Logger;

public class PackageUtil {
    /**
     * Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> INSTALLER_WHITELIST = Arrays.asList("com.android.vending", "com.google.android", "com.android.chrome");

    // Falls back to ApkInstall28 on Android P and later when the background install fails
    // and the install permission is held.
    public static boolean installApk(Context context, File apkFile, String expedPkg) {
        // Always tried first; the fallback below runs only when this returns false.
        boolean success = backgroundInstall(context, apkFile, expedPkg);

        // SDK_INT is checked before hasInstallPermission, so on older releases the permission
        // check and its log line are skipped.
        if (!success && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && hasInstallPermission(context)) {
            success = ApkInstall28.installApk(context, apkFile.getPath());
        }
        return success;
    }


    /**
     * Returns true only when the command's standard output contains Success; any exception,
     * including failure to start the process, yields false.
     */
    public static boolean backgroundInstall(Context context, File mApk, String expedPkg) {
        Logger.info("PackageUtil", "install apk background, file:" + mApk.getPath());
        String verNum;
        // Starts as the expected package name and is replaced by the name read from the archive
        // when PackageManager can parse it.
        String pkgName = expedPkg;
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                PackageInfo pInfo = pm.getPackageArchiveInfo(mApk.getPath(), 0);

                if (pInfo != null) {
                    pkgName = pInfo.packageName;
                    // verNum only feeds the log line below.
                    verNum = String.valueOf(pInfo.versionCode);

                    Logger.info("PackageUtil", "backgroundInstallAPK packageName=" + pkgName + ", versionCode=" + verNum + ", versionName=" + pInfo.versionName);
                }
            }
        }

        // Above API 27 the command also passes -S with the file length in bytes, so a 5242880-byte
        // APK adds "-S" and "5242880"; if both expedPkg and the parsed name are null, the array
        // holds a null and processBuilder.start throws NullPointerException, which the catch turns
        // into false.
        String[] cmdInstall = Build.VERSION.SDK_INT > 27 ? new String[]{
                "pm", "install", "-r", "-i", pkgName, "-S", "" + mApk.length(), "--user", "0", mApk.getPath()} : new String[]{"pm", "install", "-r", "-i", pkgName, "--user", "0", mApk.getPath()};
        ProcessBuilder processBuilder = new ProcessBuilder(cmdInstall);
        Process process = null;
        ByteArrayOutputStream successMsg = null;
        InputStream errorInputStream = null;
        InputStream sucessInputStream = null;
        String result = null;

        try {
            successMsg = new ByteArrayOutputStream();
            ByteArrayOutputStream errorMsg = new ByteArrayOutputStream();
            process = processBuilder.start();

            int read;
            // Standard error is read to its end before standard output; the error text is
            // collected, but the decision below uses only standard output.
            for (errorInputStream = process.getErrorStream(); (read = errorInputStream.read()) != -1; errorMsg.write(read)) {
            }

            errorMsg.write(10);
            sucessInputStream = process.getInputStream();

            // Each byte goes to both buffers, but only successMsg feeds result.
            while ((read = sucessInputStream.read()) != -1) {
                successMsg.write(read);
                errorMsg.write(read);
            }

            byte[] buff = successMsg.toByteArray();
            // Decoded with the platform default charset.
            result = new String(buff);
            Logger.info("PackageUtil", "backgroundInstallAPK() result:" + result);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Streams are closed and the process destroyed even after an exception, so no child
            // process is left running.
            try {
                if (errorInputStream != null) {
                    errorInputStream.close();
                }

                if (sucessInputStream != null) {
                    sucessInputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (process != null) {
                process.destroy();
            }
        }

        // result stays null when the try block threw, which leads to the failure branch.
        if (result != null && result.contains("Success")) {
            Logger.info("PackageUtil", "backgroundInstallAPK() install success : " + result);
            return true;
        } else {
            Logger.info("PackageUtil", "backgroundInstallAPK() install failed");
            return false;
        }
    }

    /**
     * Returns true as soon as startActivity returns without throwing, which means only that the
     * installer screen was launched, not that the package was installed.
     */
    public static boolean foregroundInstall(Context context, File mApk) {
        boolean result;
        try {
            Intent install = new Intent("android.intent.action.VIEW");
            install.addFlags(268435456);
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for that authority; the outer catch then returns false.
            Uri apkFileUri = FileProvider.getUriForFile(context, CommonFileProvider.getAuthority(), mApk);
            install.addFlags(1);

            try {
                // A failed grant is only logged, so the intent is still sent.
                context.grantUriPermission("com.zhuoyi.security.service", apkFileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
                Logger.warn("PackageUtil", "installApkFile grantUriPermission : " + e);
            }

            install.setDataAndType(apkFileUri, "application/vnd.android.package-archive");
            Logger.verbose("PackageUtil", "foregroundInstallApk mContext.getPackageName() : " + context.getPackageName() + ", " + apkFileUri.toString());
            context.startActivity(install);
            result = true;
        } catch (Exception e) {
            Logger.info("PackageUtil", "foregroundInstallApk err: " + e.toString());
            result = false;
        }

        return result;
    }

    /**
     * Returns null when the lookup throws for any reason, so callers must check for null.
     */
    public static PackageInfo getSelfPackageInfo(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            return pm.getPackageInfo(context.getPackageName(), 16384);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns false for a null context or when the check throws; the result is logged either way.
     */
    public static boolean hasInstallPermission(Context context) {
        boolean result = false;

        if (context != null) {
            try {
                result = context.checkSelfPermission("android.permission.INSTALL_PACKAGES") == PackageManager.PERMISSION_GRANTED;
            } catch (Exception exception) {
                Logger.info("PackageUtil", "getPrivatePermissionIsOk err:" + exception);
            }
        }

        Logger.info("PackageUtil", "getPrivatePermissionIsOk result:" + result);
        return result;
    }

    /**
     * Synchronized on the PackageUtil class, so concurrent calls run one at a time; an uninstalled
     * package raises NameNotFoundException, caught below, so missing and disabled packages both
     * give false.
     */
    public static synchronized boolean isAppEnabled(Context context, String packageName) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            if (pInfo == null) {
                return false;
            }

            if (pInfo.applicationInfo.enabled) {
                return true;
            }

            Logger.debug("PackageUtil", "getAppVersion>>: " + packageName + " is disabled");
            return false;
        } catch (Exception e) {
            Logger.debug("PackageUtil", "getAppVersion err: " + e.toString());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * A null or empty name returns false without a lookup; only NameNotFoundException is caught,
     * so other exceptions, such as one from a null context, reach the caller.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        if (!TextUtils.isEmpty(packageName)) {
            try {
                PackageInfo localPackageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                if (localPackageInfo != null) {
                    return true;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        return false;
    }
}
