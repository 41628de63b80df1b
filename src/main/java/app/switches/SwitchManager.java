package app.switches;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.tallalix.freemelite.common.util.ThreadManager;
import com.tallalix.serverswitchcontrol.NetConnectedReceiver;

/**
 * Starts the server switches in this process: a sync when one is due, and another on each
 * connectivity change (which a manifest receiver no longer gets).
 */
public class SwitchManager {
    private static boolean sInit;

    public static synchronized void init(Context context) {
        Context app = context.getApplicationContext();
        if (!sInit) {
            sInit = true;
            app.registerReceiver(new NetConnectedReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        ThreadManager.runInBackground(() -> SwitchSync.trySync(app));
    }
}
