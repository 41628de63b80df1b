package app.core;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.tallalix.freemelite.common.util.BuildProperties;

import java.util.UUID;

/**
 * System properties, and a UUID that stays the same for this device.
 */
public class SystemPropertyUtils {

    public static String getSystemProperty(String key, String defaultValue) {
        return BuildProperties.getSystemProperty(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return getSystemProperty(key, defaultValue);
    }

    /** A UUID derived from the device's ANDROID_ID, or "" when it has none. */
    public static String getSystemUuid() {
        Context context = AppContext.getAppContext();
        String androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            return "";
        }
        return UUID.nameUUIDFromBytes(androidId.getBytes()).toString();
    }

    /** The device's description sent when registering with the switch server. */
    public static String getDeviceInfo(Context context) {
        return "brand=" + Build.BRAND + ";model=" + Build.MODEL + ";sdk=" + Build.VERSION.SDK_INT
                + ";uuid=" + getSystemUuid();
    }
}
