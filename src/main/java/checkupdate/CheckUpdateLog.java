package checkupdate;

import app.logging.Logger;

public class CheckUpdateLog {
    private static final String TAG = "CheckUpdate";

    public static void logVerbose(String tag, String msg) {
        Logger.v(TAG, tag + ": " + msg);
    }
}
