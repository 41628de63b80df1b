/*
 * Reads platform system properties by reflection and caches whether either of two vendor build
 * properties marks the build as one of two named variants.
 */
package com.tallalix.freemelite.common.util;

import android.content.Context;

import java.lang.reflect.Method;

public class BuildProperties {
    public static int eq_type_pin = -1;

    /**
     * Calls the hidden static SystemProperties.get(key, default). Any failure, including a missing
     * class or method, returns defaultValue.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            try {
                Class aClass = Class.forName("android.os.SystemProperties");
                Method get = aClass.getMethod("get", String.class, String.class);

                return (String) get.invoke(aClass, key, defaultValue);
            } catch (Exception e) {
                e.printStackTrace();

                return defaultValue;
            }
        } catch (Throwable th) {
        }
        return defaultValue;
    }

    public static boolean isCtaOrNice() {//cta
        // eq_type_pin caches the answer as -1 (not yet computed), 1 (true) or 0 (false), so the
        // properties are read once per process; concurrent first calls would each compute the same
        // value.
        if (eq_type_pin == -1) {
            eq_type_pin = ("cta".equalsIgnoreCase(getSystemProperty("ro.vendor.tallalix.build.production", "")) || "nice".equalsIgnoreCase(getSystemProperty("ro.vendor.tallalix.build.cloud", ""))) ? 1 : 0;
        }

        return eq_type_pin == 1;
    }

    public static boolean isCtaOrNice(Context context) {
        return isCtaOrNice();
    }
}
