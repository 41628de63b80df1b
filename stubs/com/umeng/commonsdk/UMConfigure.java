package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for UMConfigure of the Umeng analytics SDK (not served by the registry): the members
 * the app calls. init keeps the app key and channel; MobclickAgent records events only after it.
 */
public class UMConfigure {
    static volatile String sAppKey;
    static volatile String sChannel;
    static volatile boolean sEncrypt;
    static volatile boolean sLog;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        sAppKey = appKey;
        sChannel = channel;
    }

    public static boolean isInit() {
        return sAppKey != null;
    }

    public static void setEncryptEnabled(boolean enabled) {
        sEncrypt = enabled;
    }

    public static void setLogEnabled(boolean enabled) {
        sLog = enabled;
    }
}
