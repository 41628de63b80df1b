/*
 * Returns a device identifier by trying, in order, a global setting, a saved preference, the
 * system UUID and finally a random UUID.
 */
package com.tallalix.freemelite.common.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

import app.core.SystemPropertyUtils;

/**
 * 手机唯一的标识。
 */
public class DeviceIdentity {
    public static String getDeviceId(Context context){
        String deviceId = Settings.Global.getString(context.getContentResolver(), "security_chipid");
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        //先读取preference的sharedperference中的读取deviceID，key_deviceUUID_v2
        deviceId = LauncherPrefs.getStringPref(context, "key_deviceUUID_v2", "");
        // Only an identifier taken from the system UUID or a random UUID is saved, so later calls
        // return the same value even when it was random. A value from the global setting is never
        // stored.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = SystemPropertyUtils.getSystemUuid();
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID() + "";
            }

            LauncherPrefs.putStringPref(context, "key_deviceUUID_v2", deviceId);
        }
        return deviceId;
    }
}
