/*
 * Static logging front end that filters each message by one shared minimum level and forwards what
 * passes to a replaceable delegate, by default one writing to android.util.Log. The level test
 * lives in AbstractLogger.isLoggable, which reads the static minLevel through getLevel, so
 * changing minLevel affects every delegate at once. The many short aliases all funnel into debug,
 * info, warn or error, turning Object messages into strings on the way.
 */
package app.logging;

import android.util.Log;

/**
 * Super simple logging with a minimum level and a delegate Logger.
 * Just call static methods of this class.
 */

public class Logger {

    /**
     * Compared against the Log priority constants, where a higher value is more severe; at the
     * default INFO, debug output is dropped while info, warn and error pass.
     */
    public static int minLevel = Log.INFO;

    /**
     * Public and reassignable; every static method reads it at call time, so a new delegate takes
     * effect on the next call.
     */
    public static AbstractLogger delegate = AndroidLogger.getInstance();

    public static void debug(String tag, String message) {
        // A null message is dropped before any level check.
        if (message == null) {
            return;
        }
        if (delegate.isLoggable(Log.DEBUG)) {
            delegate.debug(tag, message);
        }
    }

    /**
     * Uses the same comparison as isLoggable but never consults the delegate, so a delegate
     * overriding isLoggable can disagree with it.
     */
    public static boolean isDebugEnabled() {
        return minLevel <= Log.DEBUG;
    }

    public static void error(String tag, String message) {
        if (message == null) {
            return;
        }
        if (delegate.isLoggable(Log.ERROR)) {
            delegate.error(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable t) {
        // Skipped only when both are null; a throwable with a null message still reaches the
        // delegate.
        if (message == null && t == null) {
            return;
        }
        if (delegate.isLoggable(Log.ERROR)) {
            delegate.error(tag, message, t);
        }

    }


    public static int getLevel() {
        return minLevel;
    }

    public static void warn(String tag, String message) {
        if (message == null) {
            return;
        }
        if (delegate.isLoggable(Log.WARN)) {
            delegate.warn(tag, message);
        }

    }

    // The names below are the shapes the app's callers use; each logs at the level its name says.

    public static void debug(String message) {
        debug("", message);
    }

    public static void debug(String tag, String message, Throwable t) {
        // A null throwable adds nothing, otherwise its stack trace follows on a new line. A null
        // message becomes the text "null" through concatenation, so unlike debug(String, String)
        // it is never dropped.
        debug(tag, message + (t == null ? "" : "\n" + Log.getStackTraceString(t)));
    }

    public static void d(String tag, Object message) {
        // String.valueOf turns null into "null", so these aliases log that text instead of
        // skipping.
        debug(tag, String.valueOf(message));
    }

    public static void D(String tag, Object message) {
        d(tag, message);
    }

    public static void logD(String tag, Object message) {
        d(tag, message);
    }

    public static void log(String tag, Object message) {
        d(tag, message);
    }

    public static void z(String tag, Object message) {
        d(tag, message);
    }

    public static void print(String tag, Object message) {
        d(tag, message);
    }

    public static void logTimed(String tag, Object message) {
        d(tag, message);
    }

    public static void detail(String tag, Object message) {
        d(tag, message);
    }

    public static void v(String tag, Object message) {
        d(tag, message);
    }

    public static void verbose(String tag, Object message) {
        d(tag, message);
    }

    public static void trace(String tag, Object message) {
        d(tag, message);
    }

    public static void trace(String tag, Object message, Throwable t) {
        debug(tag, String.valueOf(message), t);
    }

    public static void debugWithTrace(String tag, Object message, Throwable t) {
        debug(tag, String.valueOf(message), t);
    }

    public static void info(String message) {
        info("", message);
    }

    public static void info(String tag, Object message) {
        // The raw Object is tested for null before conversion, so a null is dropped here, unlike
        // in d.
        if (message != null && delegate.isLoggable(Log.INFO)) {
            delegate.info(tag, String.valueOf(message));
        }
    }

    public static void i(String tag, Object message) {
        info(tag, message);
    }

    public static void logInfo(String tag, Object message) {
        info(tag, message);
    }

    public static void logInfo(String tag, Object message, Throwable t) {
        // Concatenation happens before info sees the value, so a null message with no throwable
        // still logs "null".
        info(tag, message + (t == null ? "" : "\n" + Log.getStackTraceString(t)));
    }

    public static void notice(String tag, Object message) {
        info(tag, message);
    }

    public static void w(String tag, Object message) {
        warn(tag, String.valueOf(message));
    }

    public static void warning(String tag, Object message) {
        w(tag, message);
    }

    public static void e(String tag, Object message) {
        error(tag, String.valueOf(message));
    }

    public static void logError(String tag, Object message) {
        e(tag, message);
    }

    public static void fatal(String tag, Object message) {
        e(tag, message);
    }

    public static void severe(String tag, Object message) {
        e(tag, message);
    }

    public static void critical(String tag, Object message) {
        e(tag, message);
    }

    public static void errorWithThrowable(String tag, String message, Throwable t) {
        error(tag, message, t);
    }

    public static void errorWithCause(String tag, String message, Throwable t) {
        error(tag, message, t);
    }

    public static abstract class AbstractLogger {

        /**
         * Example: with minLevel INFO (4), DEBUG (3) fails because 4 <= 3 is false, while ERROR
         * (6) passes. getLevel here is Logger's static method, since this nested class declares
         * none.
         */
        public boolean isLoggable(int level) {
            return getLevel() <= level;
        }

        public abstract void debug(String tag, String message);

        public abstract void error(String tag, String message);

        public abstract void error(String tag, String message, Throwable throwable);

        public abstract void warn(String tag, String message);

        /**
         * Concrete, so subclasses need not implement info; AndroidLogger inherits this version.
         */
        public void info(String tag, String message) {
            Log.i(tag, message);
        }

    }

    public static final class AndroidLogger extends AbstractLogger {

        public static AndroidLogger getInstance() {
            return InstanceHolder.getInstance();
        }

        @Override
        public void debug(String tag, String message) {
            Log.d(tag, message);
        }

        @Override
        public void error(String tag, String message) {
            Log.e(tag, message);
        }

        @Override
        public void error(String tag, String message, Throwable throwable) {
            Log.e(tag, message, throwable);
        }

        @Override
        public void warn(String tag, String message) {
            Log.w(tag, message);
        }

        /**
         * Holder class: the JVM builds INSTANCE once, when this class is first initialised, and
         * class initialisation is thread-safe.
         */
        public static class InstanceHolder {

            public static AndroidLogger getInstance() {
                return INSTANCE;
            }

            public static final AndroidLogger INSTANCE = new AndroidLogger();

        }

    }

}
