package com.tallalix.updateself.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.File;
import java.util.Arrays;

public class AppUtils {

    /**
     * True when the archive carries the same signing certificates as the running app.
     */
    public static boolean isSignatureMatch(Context context, File apkFile) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || installed.signatures == null) {
                return false;
            }
            Signature[] a = archive.signatures;
            Signature[] b = installed.signatures;
            return Arrays.equals(a, b);
        } catch (Exception e) {
            return false;
        }
    }
}
