/*
 * Listens for connectivity broadcasts and calls the attached listener's onConnected only when the
 * NetworkInfo extra reports a connected, available Wi-Fi or mobile network. Disconnects and other
 * network types produce no callback.
 */
package com.tallalix.freemelite.themeclub.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import network.NetworkChangeListener;

public class NetWorkChangReceiver extends BroadcastReceiver {
    /**
     * Assigned from outside; while it is null, connection events are dropped.
     */
    public NetworkChangeListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // A missing extra gives null, which the check below turns into no callback.
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null && NetworkInfo.State.CONNECTED == info.getState() && info.isAvailable()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI || info.getType() == ConnectivityManager.TYPE_MOBILE) {
                    if (listener != null) {
                        listener.onConnected();
                    }
                }
            }
        }
    }
}
