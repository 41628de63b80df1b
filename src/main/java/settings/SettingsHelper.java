/*
 * Reads and writes typed settings by calling a content provider's call() method instead of
 * querying rows. Each getter and setter packs its value or default into a Bundle, resolves the
 * provider Uri through getContentUri, and calls the provider with a method name from API and the
 * key as the argument. getContentUri resolves the Uri on first use and caches it in a static
 * field: it asks findSettingsUri for an authority derived by reflection, and if no installed
 * provider owns that authority it falls back to one built from this app's package name.
 */
package settings;

import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.Utils;

import app.logging.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingsHelper {
    public static boolean enabled = true;
    public static boolean checked = false;

    /**
     * Filled by getContentUri on first use and returned as is afterwards; getContentUri recomputes
     * it only while it is null.
     */
    public static Uri contentUri;

    /**
     * Method names passed as the method argument of ContentResolver.call; the provider must
     * recognise these exact strings.
     */
    public interface API {
        static final String METHOD_GET_STRING = "get_string_setting";
        static final String METHOD_SET_STRING = "set_string_setting";
        static final String METHOD_GET_INTEGER = "get_integer_setting";
        static final String METHOD_SET_INTEGER = "set_integer_setting";
        static final String METHOD_GET_FLOAT = "get_float_setting";
        static final String METHOD_SET_FLOAT = "set_float_setting";
        static final String METHOD_SET_BOOLEAN = "set_boolean_setting";
    }

    public static String getStringSetting(ContentResolver contentResolver,
                                          String key) {
        // Uses an empty string as the default sent to the provider.
        return getStringSettingWithDefault(contentResolver, key, "");
    }

    public static String getStringSettingWithDefault(ContentResolver contentResolver,
                                                     String key, String defaultValue) {
        Bundle bundle = new Bundle();
        // The default travels to the provider under "default_value"; the reply is read from its
        // "value" key.
        bundle.putString("default_value", defaultValue);
        Uri uri = getContentUri();
        Bundle value = contentResolver.call(uri, API.METHOD_GET_STRING, key, bundle);
        return value == null ? "" : value.getString("value");
    }

    public static void setStringSetting(ContentResolver contentResolver, String key, String value) {
        Bundle bundle = new Bundle();
        // Setters send the new value under "value" and ignore the provider's reply.
        bundle.putString("value", value);
        Uri uri = getContentUri();
        contentResolver.call(uri, API.METHOD_SET_STRING, key, bundle);
    }

    public static int getIntSetting(ContentResolver contentResolver, String key, int defaultValue) {
        Bundle bundle = new Bundle();
        bundle.putInt("default_value", defaultValue);
        Uri uri = getContentUri();
        Bundle value = contentResolver.call(uri, API.METHOD_GET_INTEGER, key, bundle);
        // A null reply falls back to the caller's default, e.g. getIntSetting(cr, key, 5) returns
        // 5 when call() returns null; otherwise getInt reads the reply, giving 0 if it has no
        // "value" entry.
        return value == null ? defaultValue : value.getInt("value");
    }

    public static void setIntSetting(ContentResolver contentResolver, String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt("value", value);
        Uri uri = getContentUri();
        contentResolver.call(uri, API.METHOD_SET_INTEGER, key, bundle);
    }

    public static float getFloatSetting(ContentResolver contentResolver, String key,
                                        float defaultValue) {
        Bundle bundle = new Bundle();
        bundle.putFloat("default_value", defaultValue);
        Uri uri = getContentUri();
        Bundle value = contentResolver.call(uri, API.METHOD_GET_FLOAT, key, bundle);
        // Same fallback as the int getter; getFloat gives 0.0 when the reply lacks "value".
        return value == null ? defaultValue : value.getFloat("value");
    }

    public static void setFloatSetting(ContentResolver contentResolver, String key, float value) {
        Bundle bundle = new Bundle();
        bundle.putFloat("value", value);
        Uri uri = getContentUri();
        contentResolver.call(uri, API.METHOD_SET_FLOAT, key, bundle);
    }

    public static void setBooleanSetting(ContentResolver contentResolver, String key,
                                         boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("value", value);
        Uri uri = getContentUri();
        contentResolver.call(uri, API.METHOD_SET_BOOLEAN, key, bundle);
    }

    public static Uri getContentUri() {
        if (contentUri == null) {
            // Utils.getApp() supplies the application, so this works from static code without a
            // Context argument.
            PackageManager pm = Utils.getApp().getPackageManager();
            Uri uri = findSettingsUri();
            // resolveContentProvider returns null when no provider with that authority is visible
            // to this app, which selects the fallback branch.
            ProviderInfo info = pm.resolveContentProvider(uri.getAuthority(), 0);
            Logger.log("AppSettings", "getContentUri provider = " + info);
            if (info != null) {
                contentUri = uri;
            } else {
                // no such provider installed: fall back to this app's own settings provider
                String packageName = Utils.getApp().getPackageName();
                String providerAuthority = packageName + ".common.setting";
                contentUri = Uri.parse("content://" + providerAuthority + "/settings");
            }
        }
        return contentUri;
    }

    // Builds the provider uri from the APPLICATION_ID of the first known BuildConfig found by reflection.
    public static Uri findSettingsUri() {
        Uri uri = null;
        // Default authority, kept when no listed class yields an application id.
        String authority = "com.tallalix.launcher.common.setting_new";
        List<String> buildConfigs = new ArrayList<>(Arrays.asList(
                "com.tallalix.freemelite.odm.BuildConfig",
                "com.android.launcher3.BuildConfig"
        ));
        // Each listed class is tried in turn; a missing class or field throws and is only logged,
        // and the loop does not stop on success, so a later class with a non-empty APPLICATION_ID
        // overrides an earlier one.
        for (String cls : buildConfigs) {
            try {
                Class<?> clzz = Class.forName(cls);
                Field field = clzz.getDeclaredField("APPLICATION_ID");
                // field.get(null) reads a static field; a non-String value would throw
                // ClassCastException, which the catch below logs.
                String applicationId = (String) field.get(null);
                if (!TextUtils.isEmpty(applicationId)) {
                    authority = applicationId + ".common.setting_new";
                    uri = Uri.parse("content://" + authority + "/settings");
                    Log.e("AppSettings", "reflection get packageName = " + contentUri);
                }
            } catch (Exception e) {
                Log.e("AppSettings", cls + " class get fail " + e);
            }
        }
        // No reflected id was found, so the Uri is built from the default authority.
        if (uri == null){
            return Uri.parse("content://" + authority + "/settings");
        } else {
            return uri;
        }
    }

    /**
     * Appends the key as one extra path segment, e.g. key "x" gives the provider Uri followed by
     * /x.
     */
    public static Uri getSettingUri(String key) {
        return Uri.withAppendedPath(getContentUri(), key);
    }
}
