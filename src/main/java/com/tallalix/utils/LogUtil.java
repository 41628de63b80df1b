/*
 * Logs only when shouldSkipLog is false, which is when disabled is set or the tag is loggable at
 * that level. Each method returns 0 when the message is skipped, or else the value returned by
 * Log.
 */
package com.tallalix.utils;

import android.util.Log;

import androidx.annotation.NonNull;

public class LogUtil {
    public static boolean disabled;

    public static boolean shouldSkipLog(@NonNull String tag, int level) {
        return !disabled && !Log.isLoggable(tag, level);
    }

    public static int logError(@NonNull String tag, @NonNull String msg) {
        return !shouldSkipLog(tag, Log.ERROR) ? Log.e(tag, msg) : 0;
    }

    public static int logErrorWithThrowable(@NonNull String tag, @NonNull String msg, @NonNull Throwable tr) {
        return !shouldSkipLog(tag, Log.ERROR) ? Log.e(tag, msg, tr) : 0;
    }

    public static int logDebug(@NonNull String tag, @NonNull String msg) {
        return !shouldSkipLog(tag, Log.DEBUG) ? Log.d(tag, msg) : 0;
    }
}
