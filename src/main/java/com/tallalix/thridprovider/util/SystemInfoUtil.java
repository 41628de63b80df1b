/*
 * Collects device details: the package names of installed non-system apps, an extra build version
 * string read by reflection, and the free space on the data partition.
 */
package com.tallalix.thridprovider.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SystemInfoUtil {

    public static List<String> getUserInstalledPackages(Context context) {
        List<String> installList = new ArrayList<String>();
        try {
            List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
            for (PackageInfo pak : packageInfos) {
                // An app is kept only when the FLAG_SYSTEM bit is clear. This test does not look
                // at FLAG_UPDATED_SYSTEM_APP, so updated system apps are also left out.
                if ((pak.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                    installList.add(pak.packageName);
                }
            }
        } catch (Exception e) {
            // Returns whatever was collected before the failure, which may be an empty list.
            Log.e("TAG", ">>>>>>>>>>>>>>>>>>>getInstallList error");
        }
        return installList;
    }

    public static String getTallalixVersion() {
        String tallalixVersion = "";
        try {
            // Build.VERSION's own fields are static, so the instance passed to get is not used. If
            // the field does not exist, the exception is swallowed and the empty string is
            // returned.
            Field tallalixOs = Build.VERSION.class.getDeclaredField("FREEMEOS");
            tallalixOs.setAccessible(true);
            tallalixVersion = tallalixOs.get(new Build.VERSION()).toString();
            Log.i("TAG", "tallalixVersion = " + tallalixVersion);
        } catch (Exception e) {
        }
        return tallalixVersion;
    }

    public static int getAvailableStorage(Context context) {
        StatFs sdcard = new StatFs(Environment.getDataDirectory().getPath());
        // Both values are widened to long, so the product does not overflow. For example,
        // 1,000,000 blocks of 4096 bytes gives 4,096,000,000 bytes, which is then capped to
        // 2,147,483,647.
        long blocks = sdcard.getAvailableBlocks();
        long size = sdcard.getBlockSize();
        // This gives the free bytes on the data partition, computed as a long. Values above
        // Integer.MAX_VALUE are capped at Integer.MAX_VALUE before the int cast.
        return (int) Math.min(blocks * size, (long) Integer.MAX_VALUE);
    }
}
