package checkupdate;

import app.logging.Logger;

public class CheckUpdateLog {
    private static final String TAG = "CheckUpdate";

    public static void logVerbose(String tag, String msg) {
        Logger.v(TAG, tag + ": " + msg);
    }

    public static void logMessage(String msg) {
        Logger.i(TAG, msg);
    }

    public static void logError(String msg) {
        Logger.e(TAG, msg);
    }
}
