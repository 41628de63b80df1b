package hotappsupport;

import android.content.Context;
import android.content.Intent;

/**
 * Tells the rest of the app that the hot-app agreement was given, by a broadcast kept inside this
 * package.
 */
public class PrivacyHelper {
    public static final String ACTION_HOT_APP_AGREED = "com.tallalix.launcher.hotapp.action.AGREED";

    private static PrivacyHelper instance;

    public static synchronized PrivacyHelper getInstance() {
        if (instance == null) {
            instance = new PrivacyHelper();
        }
        return instance;
    }

    public static synchronized void reset() {
        instance = null;
    }

    public void notifyAgreed(Context context) {
        Intent intent = new Intent(ACTION_HOT_APP_AGREED);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
