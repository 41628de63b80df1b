package com.tallalix.freemelite.common.util;

import java.lang.reflect.Method;

import app.logging.Logger;

public class SystemPropertiesUtil {
    /**
     * Use reflection to get the system properties value
     *
     * @param propName
     *                        The key field for the property to be got
     * @return The property value
     */
    public static String getSystemProperty(String propName) {
        // Returns "" when the reflective lookup or call fails.
        String value = "";
        try {
            String className = "android.os.SystemProperties";
            Class<?> c = Class.forName(className);
            Method get = c.getMethod("get", String.class);
            // A null result from get becomes the string "null".
            value = String.valueOf(get.invoke(null, propName));

            Logger.trace("ReclectionUtls", "SystemProperties---" + propName + " : " + value);

        } catch (Exception e) {
            Logger.error("ReclectionUtls", "SystemProperties--->" + propName + ":" + e);
        }
        return value;
    }
}
