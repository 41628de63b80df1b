/*
 * Holds a single static on/off flag read through isEnabled; INSTANCE carries no state.
 */
package com.tallalix.utils;

public final class FlagHolder {
    public static final FlagHolder INSTANCE = new FlagHolder();

    public static boolean enabled;

    public static final boolean isEnabled() {
        return enabled;
    }
}
