/*
 * Tells whether a timestamp lies within a window of the current time, in either direction.
 */
package com.tallalix.utils;

public final class TimeWindowChecker {
    public static final TimeWindowChecker INSTANCE = new TimeWindowChecker();

    /**
     * When bit 2 of mask is set, windowMillis is replaced by 1000; marker is ignored.
     */
    public static boolean isWithinWindow$default(TimeWindowChecker checker, long timestamp, int windowMillis, int mask, Object marker) {
        if ((mask & 2) != 0)
            windowMillis = 1000;
        return checker.isWithinWindow(timestamp, windowMillis);
    }

    public final boolean isWithinWindow(long timestamp, int windowMillis) {
        long delta = Math.abs(System.currentTimeMillis() - timestamp);
        // A delta of 0 is excluded. With now = 5000, timestamp 4500 and window 1000, delta is 500
        // and the result is true.
        return 1L <= delta && delta < windowMillis;
    }
}
