package com.tallalix.freemelite.common.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

/**
 * Device facts the servers want: brand, model, OS build, channel and customer numbers, ids.
 */
public class DeviceInfoUtil {

    public static String getSystemProperty(String key, String defaultValue) {
        return BuildProperties.getSystemProperty(key, defaultValue);
    }

    /** True on the maker's own OS, which labels its build. */
    public static boolean isTallalixOs() {
        return !TextUtils.isEmpty(getSystemProperty("ro.build.freemeos_label", ""));
    }

    public static String getTallalixVersion() {
        return getSystemProperty("ro.build.version.freemeos", "");
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /** The customer brand of the build, else the device model. */
    public static String getBrandName() {
        String brand = getSystemProperty("ro.build.freemeos_customer_br", "");
        return TextUtils.isEmpty(brand) ? Build.MODEL : brand;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getChannel(Context context) {
        return getSystemProperty("ro.build.freemeos_channel_no", "");
    }

    public static String getCustomerChannel(Context context) {
        return getSystemProperty("ro.build.freemeos_customer_no", "");
    }

    public static String getCustomer(Context context) {
        return getCustomerChannel(context);
    }

    /** "channel_customer", the channel name analytics report. */
    public static String getChannelKey(Context context) {
        return getChannel(context) + "_" + getCustomerChannel(context);
    }


    private static TelephonyManager telephony(Context context) {
        if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /** IMEI when the app may read it, else "". */
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getDeviceId2(Context context) {
        return getImei(context);
    }

    public static String getSubscriberId2(Context context) {
        try {
            TelephonyManager tm = telephony(context);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    /** {location area code, cell id} of the serving GSM cell, 0 when unknown. */
    public static int[] getCellInfo(Context context) {
        int[] info = {0, 0};
        try {
            TelephonyManager tm = telephony(context);
            CellLocation location = tm == null ? null : tm.getCellLocation();
            if (location instanceof GsmCellLocation) {
                info[0] = ((GsmCellLocation) location).getLac();
                info[1] = ((GsmCellLocation) location).getCid();
            }
        } catch (SecurityException e) {
            // no location permission: unknown cell
        }
        return info;
    }

    /** Whether the recommend module's agreement (the hot-app tip) was accepted. */
    public static boolean isPrivacyAccepted(Context context) {
        return AppConfig.getInstance().getBoolean("hot_app_xy_switch", false);
    }
}
