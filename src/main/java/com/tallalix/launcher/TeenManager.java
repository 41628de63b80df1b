/*
 * Reads from the PhoneInfo singleton whether the device is a teen phone, logs the result and sets
 * the FlagStore enabled state to match. init3 only calls applyTeenMode.
 */
package com.tallalix.launcher;

import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;

import app.core.FlagStore;
import device.PhoneInfo;

public class TeenManager  implements DefaultLifecycleObserver {

    public static void init3() {
        applyTeenMode();
    }

    public static void applyTeenMode() {
        final boolean isTeenPhone= PhoneInfo.getInstance().isTeenPhone();
        logMessage("init() isTeenPhone: " + isTeenPhone);
        FlagStore.setEnabled(isTeenPhone);
    }

    public static void logMessage(String msg) {
        Log.d("TeenManager", msg);
    }

}
