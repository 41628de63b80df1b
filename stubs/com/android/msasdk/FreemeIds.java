// Stand-in for the ROM's device-id client (com.android.msasdk.FreemeIds), which is part of the
// phone's system image and not served by any registry. Only the members the project calls. This
// host has no such service: connect reports failure.
package com.android.msasdk;

import android.content.Context;

public class FreemeIds {
    public interface ConnectListener {
        void onConnect(boolean connected);
    }

    public FreemeIds(Context context) {
    }

    public void connect(ConnectListener listener) {
        listener.onConnect(false);
    }

    public boolean isSupported() {
        return false;
    }

    public String getOaid() {
        return "";
    }

    public void shutDown() {
    }
}
