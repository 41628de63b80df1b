/*
 * Static device checks: whether the battery is charging or charged enough to go on, and whether an
 * su binary sits in common system directories on builds other than eng and userdebug.
 */
package com.tallalix.updateself.helper;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import java.io.File;

public class SystemInfo {
    private static final String TAG = "SystemInfo";

    /**
     * Charging counts as enough here.
     */
    public static boolean isBatteryReliable(Context context, float percent) {
        return isBatteryReliable(context, percent, false);
    }

    public static boolean isBatteryReliable(Context context,
        float percent,boolean xswy) {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // A null receiver registers nothing and just returns the last sticky battery broadcast.
        Intent batteryIntent = context.registerReceiver(null, ifilter);
        int level = batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // When xswy is false, a charging or full status, or a USB or AC plug, passes at any level;
        // when it is true only the level counts.
        if(!xswy) {
            int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL;
            int chargePlug = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
            boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
            boolean isCharge = (isCharging || usbCharge || acCharge);
            if(isCharge){
                return true;
            }
        }
        // percent is a fraction of scale, not a percentage: level 45, scale 100, percent 0.3 gives
        // 0.45 > 0.3, so true; level 30 gives exactly 0.3 and fails the strict comparison. Missing
        // extras stay -1 and return false.
        if (level > 0 && scale > 0 && (float) level / (float) scale > percent) {
            return true;
        }
        return false;
    }

    /**
     * Looks for an su binary on non-eng, non-userdebug builds.
     *
     * @return true if an su binary was found
     */
    public static boolean hasRooted() {
        // eng and userdebug builds report not rooted without checking any files.
        if (Build.TYPE.equals("eng") || Build.TYPE.equals("userdebug")) {
            return false;
        }

        String[] places = {"/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/",
            "/vendor/bin/"};
        // Stops at the first directory holding an entry named su.
        for (String where : places) {
            if (new File(where, "su").exists()) {
                Logcat.d(TAG, "HasRooted: rooted");
                return true;
            }
        }
        Logcat.d(TAG, "HasRooted: not rooted");
        return false;
    }

}
