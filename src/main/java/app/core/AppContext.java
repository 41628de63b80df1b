/*
 * Holds one process-wide application Context in a static field; init or setAppContext must run
 * before getAppContext, which returns null until then.
 */
package app.core;

import android.app.Application;
import android.content.Context;

public class AppContext {
    static public Context appContext;

    static public Context getAppContext() {
        return appContext;
    }
    static public void setAppContext(Context context) {
        // Storing getApplicationContext means an Activity passed in is not the object kept.
        appContext = context.getApplicationContext();
    }

    static public void init(Application application) {
        setAppContext(application);
    }
}
