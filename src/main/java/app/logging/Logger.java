package app.logging;

import android.util.Log;

/**
 * Super simple logging with a minimum level and a delegate Logger.
 * Just call static methods of this class.
 */

public class Logger {

    /**
     * Shared by every delegate through getLevel(). At the default INFO (4), DEBUG (3) is dropped
     * while WARN (5) and ERROR (6) pass.
     */
    public static int minLevel = Log.INFO;

    /**
     * Must not be null, because every logging method calls it without a check.
     */
    public static AbstractLogger delegate = AndroidLogger.getInstance();

    public static void debug(String tag, String message) {
        if (message == null) {
            return;
        }
        if (delegate.isLoggable(Log.DEBUG)) {
            delegate.debug(tag, message);
        }
    }

    /**
     * Reads minLevel directly, so it ignores a delegate that overrides isLoggable.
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
        // A throwable alone is still worth logging, so the call is skipped only when both are
        // missing.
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

    public static abstract class AbstractLogger {

        /**
         * Filters on the outer minLevel, not on a per-delegate level.
         */
        public boolean isLoggable(int level) {
            return getLevel() <= level;
        }

        public abstract void debug(String tag, String message);

        public abstract void error(String tag, String message);

        public abstract void error(String tag, String message, Throwable throwable);

        public abstract void warn(String tag, String message);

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

        public static class InstanceHolder {

            public static AndroidLogger getInstance() {
                return INSTANCE;
            }

            /**
             * Built on first use of the holder, which happens when Logger assigns its default
             * delegate.
             */
            public static final AndroidLogger INSTANCE = new AndroidLogger();

        }

    }

}
