/*
 * AnalyticsProvider backed by Umeng. init sets up the SDK with the app key from resources and a
 * channel key, turns on encryption, and enables SDK logging only in debug builds. The three event
 * methods pass straight through to MobclickAgent. The static helpers build a JSON string of device
 * identifiers for debug logging. They try the telephony device ID first, then the MAC address,
 * then ANDROID_ID, and they return null or an empty string instead of throwing.
 */
package com.tallalix.freemelite.common.analytics;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tallalix.freemelite.common.R;
import com.tallalix.freemelite.common.util.BuildUtil;
import com.tallalix.freemelite.common.util.DeviceInfoUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class UmengAnalytics extends AnalyticsProvider {

    @Override
    public void init(Context context) {
        String channelKey = DeviceInfoUtil.getChannelKey(context);
        // The last two arguments are the device-type code and an empty push secret, passed in the
        // order UMConfigure.init expects.
        UMConfigure.init(context, context.getString(R.string.app_umeng_appkey), channelKey, 1, "");
        UMConfigure.setEncryptEnabled(true);
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);

        // In debug builds only, the app key and channel are written to the error log so a wrong
        // configuration is easy to see.
        if (BuildUtil.DBG) {
            Log.e("UmAnalytics", "umeng:" + context.getString(R.string.app_umeng_appkey) + ",channel:" + channelKey);
        }

        if (BuildUtil.DBG) {
            // getDeviceInfo is called only in debug builds, so release builds read no identifiers
            // in this method.
            Log.d("UmAnalytics", getDeviceInfo(context));
            UMConfigure.setLogEnabled(true);
            MobclickAgent.setDebugMode(true);
        } else {
            UMConfigure.setLogEnabled(false);
        }
    }

    @Override
    public void onEvent(Context context, String event) {
        MobclickAgent.onEvent(context, event);
    }

    @Override
    public void onEventWithValue(Context context, String event, String value) {
        MobclickAgent.onEvent(context, event, value);
    }

    @Override
    public void onEventWithMap(Context mContext, String event, Map<String, String> map) {
        MobclickAgent.onEvent(mContext, event, map);
    }

    @NonNull
    public static String getDeviceInfo(Context context) {
        // Any exception while reading identifiers or building the JSON ends in an empty string
        // being returned.
        try {
            String imei = null;
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                // Read only when the permission check passes; otherwise imei stays null and the
                // fallbacks below take over.
                imei = tm.getDeviceId();
            }
            String mac = getMacAddress2(context);

            json.put("mac", mac);
            // Fallback order is telephony ID, then MAC, then ANDROID_ID. For example, with no
            // phone permission and no MAC, device_id becomes the ANDROID_ID.
            if (TextUtils.isEmpty(imei)) {
                imei = mac;
            }
            if (TextUtils.isEmpty(imei)) {
                imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            json.put("device_id", imei);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        } else {
            try {
                // Calls Context.checkSelfPermission through reflection, where 0 is
                // PackageManager.PERMISSION_GRANTED. Any failure, including the method not being
                // found, counts as not granted.
                if (((Integer) Class.forName("android.content.Context").getMethod("checkSelfPermission", new Class[]{String.class}).invoke(context, new Object[]{permission})).intValue() == 0) {
                    return true;
                }
                return false;
            } catch (Throwable th) {
                return false;
            }
        }
    }

    public static String getMacAddress2(Context context) {
        if (context == null) {
            return "";
        }
        // The MAC from the network interface is tried first; a null or empty result falls back to
        // WifiManager.
        String interfaceMacAddress = getInterfaceMacAddress();
        if (TextUtils.isEmpty(interfaceMacAddress)) {
            return getWifiMacAddress(context);
        }
        return interfaceMacAddress;
    }

    @TargetApi(9)
    public static String getInterfaceMacAddress() {
        String lowerCase;
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            // Walks the interfaces in enumeration order and stops at the first one named wlan0 or
            // eth0. If that one has no hardware address, it returns null without looking at the
            // rest.
            while (true) {
                if (networkInterfaces.hasMoreElements()) {
                    NetworkInterface nextElement = networkInterfaces.nextElement();
                    if ("wlan0".equals(nextElement.getName()) || "eth0".equals(nextElement.getName())) {
                        byte[] hardwareAddress = nextElement.getHardwareAddress();
                        if (hardwareAddress == null || hardwareAddress.length == 0) {
                            return null;
                        }
                        StringBuilder sb = new StringBuilder();
                        for (byte b : hardwareAddress) {
                            // Each byte becomes two uppercase hex digits and a colon, so bytes 0A
                            // and 1B give "0A:1B:". The trailing colon is then removed and the
                            // result lowercased to "0a:1b".
                            sb.append(String.format("%02X:", b));
                        }
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        lowerCase = sb.toString().toLowerCase(Locale.getDefault());
                        return lowerCase;
                    }
                } else {
                    // No interface matched, so the result is null.
                    lowerCase = null;
                    break;
                }
            }
            return lowerCase;
        } catch (Throwable th) {
            return null;
        }
    }

    public static String getWifiMacAddress(Context context) {
        if (context == null) {
            return "";
        }
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Without ACCESS_WIFI_STATE this returns an empty string, and any error thrown here
            // also gives an empty string.
            if (hasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                return wifiManager.getConnectionInfo().getMacAddress();
            }
            return "";
        } catch (Throwable th) {
            return "";
        }
    }
}
