package com.tallalix.updateself.helper;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkHelper {
    private final ConnectivityManager mConnectivityManager;

    public NetworkHelper(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Type of the connected network a connectivity broadcast tells of, or -1 when none is
     * connected.
     */
    public static int getAvailableNetworkType(Context context, Intent intent) {
        if (intent != null && intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            return -1;
        }
        NetworkInfo info = new NetworkHelper(context).activeInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    private NetworkInfo activeInfo() {
        return mConnectivityManager == null ? null : mConnectivityManager.getActiveNetworkInfo();
    }

    public boolean isNetEnable() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected();
    }

    public boolean isWifiActive() {
        NetworkInfo info = activeInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
