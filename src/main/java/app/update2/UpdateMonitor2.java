/*
 * Lazily creates one monitor for the main process, and its constructor registers receivers for
 * package add/remove and connectivity changes on the application context. Package additions are
 * forwarded to UpdateAppService as package-updated work. startUpdateQuery and handleDbForRetry
 * post a server query or a local check to the same service. isQueryDue reports whether more than a
 * day has passed since the stored last query time.
 */
package app.update2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.tallalix.freemelite.checkupdate.UpdateAppService;
import com.tallalix.freemelite.checkupdate.receiver.UpdateAppReceiver;

import checkupdate.CheckUpdateLog;
import checkupdate.DeviceUtils;
import checkupdate.UpdatePrefs;

/**
 * 用于接收添加、移除应用的广播，也会接收网络变化的广播
 */
public class UpdateMonitor2 {
    public Context context;

    public static UpdateMonitor2 instance;
    public static String cachedText;
    public static String cachedLabel;
    public static String cachedInfo;

    public static UpdateMonitor2 getInstance(Context context) {
        // Outside the main process instance is never created here, so the method returns null and
        // callers must handle that.
        if (DeviceUtils.isMainProcess(context) && instance == null) {
            instance = new UpdateMonitor2(context);
        }
        return instance;
    }

    public UpdateMonitor2(Context context) {
        // Keeping the application context avoids holding an Activity alive through the static
        // instance.
        this.context = context.getApplicationContext();
        registerReceivers();
    }

    public void registerReceivers() {
        IntentFilter pkgFilter = new IntentFilter();
        pkgFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        pkgFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        pkgFilter.setPriority(Integer.MAX_VALUE);
        // Package broadcasts carry a "package:" URI, so without this data scheme the filter would
        // match none of them.
        pkgFilter.addDataScheme("package");

        context.registerReceiver(packageReceiver, pkgFilter);

        IntentFilter connectivityFilter = new IntentFilter();
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(connectivityReceiver, connectivityFilter);
    }

    public final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            CheckUpdateLog.logError("UpdateMonitor onReceive action : " + action);

            // Only PACKAGE_ADDED is acted on; removal broadcasts are logged and otherwise ignored.
            if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                Uri uri = intent.getData();
                if (uri != null) {
                    handleInstalledAndOpenApp(uri);

                }
            }
        }
    };
    public final BroadcastReceiver connectivityReceiver = new UpdateAppReceiver();

    public void startUpdateQuery() {
        CheckUpdateLog.logError("UpdateMonitor startUpdateQuery");
        UpdateAppService.getInstance(context).postServerQuery();
    }

    public void handleDbForRetry() {
        CheckUpdateLog.logError("UpdateMonitor handleDbForRetry");
        UpdateAppService.getInstance(context).postLocalCheck();
    }

    public void handleInstalledAndOpenApp(Uri uri) {
        CheckUpdateLog.logError("UpdateMonitor handleInstalledAndOpenApp");
        UpdateAppService.getInstance(context).postPackageUpdated(uri);
    }

    public boolean isQueryDue() {
        long lastTime = UpdatePrefs.getInstance(context).getLastQueryTime(0);
        long currentTime = System.currentTimeMillis();

        // 86,400,000 ms is 24 hours, and abs also counts a clock set backwards; with the default
        // last time of 0 any current time is due.
        return Math.abs(currentTime - lastTime) > 86_400_000L;
    }
}
