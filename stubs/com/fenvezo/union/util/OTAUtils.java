// Stand-in for the Fenvezo ad-union SDK classes the repo lacks. Only the members the project calls.
package com.fenvezo.union.util;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

/** Channel, customer and model of the build, from its system properties. */
public class OTAUtils {
    private static String prop(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    public static String getTallalixChannel(Context context) {
        return prop("ro.build.freemeos_channel_no");
    }

    public static String getTallalixCustomer(Context context) {
        return prop("ro.build.freemeos_customer_no");
    }

    public static String getTallalixModel(Context context) {
        return Build.MODEL;
    }
}
