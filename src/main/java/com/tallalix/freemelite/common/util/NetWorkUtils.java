package com.tallalix.freemelite.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;

/**
 * Network state of the device, and the server clock that SmInterceptor reads from the
 * "Timestamp" header of theme-server replies.
 */
public class NetWorkUtils {

    private static volatile long serverTime = 0L;
    private static volatile long serverTimeElapsed = 0L;

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isActiveNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    public static boolean hasAvailableNetwork(Context context) {
        return isActiveNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isActiveNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isActiveNetworkAvailable(context);
    }

    public static boolean isWifi(Context context) {
        return getNetworkType(context) == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * The ConnectivityManager type of the connected network, or -1 when there is none.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    /**
     * "WIFI", "MOBILE", another type name, or "NONE".
     */
    public static String getNetworkTypeName(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() ? info.getTypeName().toUpperCase() : "NONE";
    }

    public static void setServerBootTime(long timeMillis) {
        serverTime = timeMillis;
        serverTimeElapsed = SystemClock.elapsedRealtime();
    }

    /**
     * The server's time now, from the last reply's timestamp plus the time passed since; the
     * device clock until a reply has set it.
     */
    public static long getBootTime() {
        if (serverTime == 0L) {
            return System.currentTimeMillis();
        }
        return serverTime + SystemClock.elapsedRealtime() - serverTimeElapsed;
    }
}
