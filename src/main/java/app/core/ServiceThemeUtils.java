/*
 * Treats a secure setting as a one-shot signal. isServiceThemeEnabled calls
 * resetSettingIfPermitted, which returns true when the setting is 1 and the app holds
 * WRITE_SECURE_SETTINGS, then writes 0 to the setting.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

public class ServiceThemeUtils {

    public static boolean isServiceThemeEnabled(Context context) {
        return resetSettingIfPermitted(context, "tallalix_service_theme");
    }

    /**
     * Returns true when the secure setting is on and this app may write secure settings;
     * the setting is then switched off.
     */
    public static boolean resetSettingIfPermitted(Context context, String settingName) {
        try {
            boolean enabled = Settings.Secure.getInt(context.getContentResolver(), settingName, 0) == 1;
            if (!enabled) {
                return false;
            }
            if (context.getPackageManager().checkPermission("android.permission.WRITE_SECURE_SETTINGS", context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            // Clearing the setting makes the next call return false. If this write throws, the
            // method still returns true and the setting stays at 1, so the next call reports it
            // again.
            Settings.Secure.putInt(context.getContentResolver(), settingName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
