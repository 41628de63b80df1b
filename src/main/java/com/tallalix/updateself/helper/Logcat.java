/*
 * Formats and writes log lines to Android's log under one combined tag: the fixed prefix "up" plus
 * a settable app name. Every public entry point funnels into log, which builds the text with
 * mergeTagMsgExp. That method reads the call stack at a fixed depth, so the caller's file, line
 * and method appear in each line. LOG_APP is shared mutable state: setAppLog changes the tag for
 * all later calls, including the isLoggable check in d.
 */
package com.tallalix.updateself.helper;

import android.util.Log;

public final class Logcat {

    private static final String APP_TAG = "up";
    public static final int VERBOSE = 2;
    public static final int DEBUG = 3;
    public static final int INFO = 4;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int ASSERT = 7;
    public static String LOG_APP = "updateSelfsdk";
    private static final boolean LOGGABLE = true;
    private static final int PRIORITY = 2;

    private Logcat() {}

    /**
     * In the varargs form the first argument is the tag and the second the message; missing ones
     * become empty, so v() logs only the caller info.
     */
    public static void v(String... msg) {
        log(VERBOSE, msg.length > 0 ? msg[0] : "", msg.length > 1 ? msg[1] : "", null);
    }

    public static void d(String... msg) {
        // Unlike v, i and e, debug output is written only when the system log property for the
        // current LOG_APP tag enables VERBOSE.
        if (Log.isLoggable(LOG_APP, Log.VERBOSE))
            log(DEBUG, msg.length > 0 ? msg[0] : "", msg.length > 1 ? msg[1] : "", null);
    }

    public static void i(String... msg) {
        log(INFO, msg.length > 0 ? msg[0] : "", msg.length > 1 ? msg[1] : "", null);
    }

    public static void w(String tag, String msg, Throwable exp) {
        log(WARN, tag, msg, exp);
    }

    public static void e(String tag, String msg, Throwable exp) {
        log(ERROR, tag, msg, exp);
    }

    public static void e(String... msg) {
        log(ERROR, msg.length > 0 ? msg[0] : "", msg.length > 1 ? msg[1] : "", null);
    }

    /** Log at priority <code>level</code>, or ignore the message. */
    private static void log(int level, String tag, String msg, Throwable exp) {
        final String tagMsgExp = mergeTagMsgExp(tag, msg, exp);
        // PRIORITY is 2 and LOGGABLE is true, so every level defined here passes; the message is
        // still built before the check.
        if (level >= PRIORITY && LOGGABLE) {
            Log.println(level, APP_TAG + "/" + LOG_APP, tagMsgExp);
        }
    }

    /**
     * Merge tag, message and exception parameters into a single string.
     */
    static private String mergeTagMsgExp(final String tag, final String msg, final Throwable exp) {
        StackTraceElement[] ste = new Throwable().getStackTrace();
        StringBuilder sb = new StringBuilder();
        sb.append('[');

        // append tag
        if (tag.length() > 0) {
            sb.append(tag).append(':');
        }

        // append caller info
        sb.append(ste[3].getFileName()).append(':').append(ste[3].getLineNumber()).append(':').append(ste[3].getMethodName()).append("()");

        sb.append(']');

        sb.append(" ooo ");

        // append message
        sb.append(msg);

        // append exception stack trace
        if (exp != null) {
            sb.append('\n').append(Log.getStackTraceString(exp));
        }
        return sb.toString();
    }

    public static void setAppLog(String tag){
        LOG_APP = tag;
    }

}
