package com.tallalix.freemelite.common.util;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The Wi-Fi MAC address as "aa:bb:...", read from the wlan0 interface; "02:00:00:00:00:00" (what
 * Android reports to apps without access) when it can't be read.
 */
public class MacAddressUtil {
    public static final String DEFAULT_MAC = "02:00:00:00:00:00";

    public static String getMacAddress(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) {
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(String.format("%02x:", b & 0xff));
                }
                return sb.substring(0, sb.length() - 1);
            }
        } catch (Exception ignored) {
        }
        return DEFAULT_MAC;
    }
}
