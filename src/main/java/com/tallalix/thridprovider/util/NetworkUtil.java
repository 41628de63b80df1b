/*
 * Reports network state through Android's ConnectivityManager. getNetworkType maps the active
 * network to 0 for none or unrecognised, 1 for Wi-Fi and 4 for mobile, and the Wi-Fi, mobile and
 * connected checks all compare against those codes. isNetworkAvailable and isNetworkValidated
 * query the system directly instead.
 */
package com.tallalix.thridprovider.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public class NetworkUtil {

    public static int getNetworkType(Context appContext) {
        int netType = 0;

        // Unlike isNetworkAvailable, this does not check the ConnectivityManager for null before
        // use.
        NetworkInfo networkInfo = ((ConnectivityManager) appContext.getApplicationContext().
                getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (networkInfo == null) {
            return netType;
        }

        // Transport types other than Wi-Fi and mobile, such as Ethernet, leave netType at 0, so
        // isNetworkConnected reports them as not connected.
        int nType = networkInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            netType = 1;
        } else if (nType == ConnectivityManager.TYPE_MOBILE) {
            netType = 4;
        }
        return netType;
    }

    /**
     * 判断当前网络是否为移动网络。
     */
    public static boolean isMobileNetwork(Context context) {
        int networkType = getNetworkType(context);
        if (networkType == 4) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断网络是否可用
     *
     * @return true 可用，false 不可用
     */
    public static boolean isNetworkAvailable(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // Counts a network that exists and is available even if it is not yet connected or has
            // no internet access.
            if (networkInfo != null && networkInfo.isAvailable()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断当前网络是否已经连接。
     */
    public static boolean isNetworkConnected(Context context) {
        int networkType = getNetworkType(context);
        if (networkType != 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 网络是否正常可用，是否可以上网
     */
    public static boolean isNetworkValidated(Context appContext) {

        boolean connected = false;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) appContext
                    .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // The fallback to isNetworkAvailable runs only when there is no ConnectivityManager. A
            // null capabilities result leaves the answer false.
            if (connectivityManager != null) {
                Network network = connectivityManager.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                if (networkCapabilities != null) {
                    // Requires both capabilities: an internet-capable network that the system has
                    // not yet validated still returns false.
                    connected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
            } else {
                connected = isNetworkAvailable(appContext);
            }
        } catch (Exception e) {
            // Any exception while querying leaves connected false.
            e.printStackTrace();
        }

        return connected;
    }

    /**
     * 判断当前网络是否为 Wifi 网络。
     */
    public static boolean isWifiNetwork(Context context) {
        int networkType = getNetworkType(context);
        if (networkType == 1) {
            return true;
        } else {
            return false;
        }
    }
}
