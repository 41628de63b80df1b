/*
 * Handles broadcasts that drive update queries and downloads. Every broadcast first needs
 * UpdateMonitor.getInstance to return non-null, otherwise it is dropped; the monitor's
 * NetworkHelper is then cached for onConnectivityChanged. The system connectivity change (when a
 * usable network type is found), the custom connectivity action and screen-on all lead to
 * onConnectivityChanged. That method passes a chain of gates before choosing between a fresh
 * query, a re-run of the query with other flags, a direct Wi-Fi download, or starting
 * UpdateSelfService with flag 3003. The monitor action starts a query directly, and the install
 * action starts a download at once.
 */
package com.tallalix.updateself.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.util.Log;

import com.tallalix.updateself.helper.Logcat;
import com.tallalix.updateself.helper.NetworkHelper;
import com.tallalix.updateself.helper.UpdateSelfUtil;
import com.tallalix.updateself.update.UpdateMonitor;
import com.tallalix.updateself.util.CommonUtil;

public class UpdateSelfReceiver extends BroadcastReceiver {
    private final String TAG = "UpdateReceiver";
    /**
     * Assigned on every onReceive before onConnectivityChanged reads it, so it always holds the
     * current monitor's helper.
     */
    private NetworkHelper mNetworkHelper;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Context appContext = context.getApplicationContext();

        UpdateMonitor updateMonitor = UpdateMonitor.getInstance(appContext);
        if (updateMonitor == null) {
            Logcat.d(TAG, "onReceive action, but is not main progress " + action);
            return;
        }
        mNetworkHelper = UpdateMonitor.getInstance(appContext).getNetworkHelper();
        Logcat.d(TAG, "onReceive action " + action);

        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            int type = NetworkHelper.getAvailableNetworkType(appContext, intent);
            // Only a type above -1 triggers the check; -1 is treated as no usable network.
            if (type > -1) {
                onConnectivityChanged(appContext);
            }
        } else if (action.equals(UpdateMonitor.MONITOR_INTENT_ACTION)) {
            UpdateMonitor.dealQueryAndAutoDownload(appContext, true, false);
        }else if ("com.tallalix.updateself.action.INSTALL_RIGHTNOW".equals(action)) {
            // The extra defaults to false when the sender omits it.
            boolean ignore_mobile = intent.getBooleanExtra("ignore_mobile", false);
            UpdateMonitor.startDownloadRightnow(appContext, ignore_mobile);
        } else if ("com.tallalix.updateself.action.CONNECTIVITY_CHANGE".equals(action) || Intent.ACTION_SCREEN_ON.equals(action)) {
            onConnectivityChanged(appContext);
        }
    }

    private void onConnectivityChanged(Context context) {
        if (!UpdateMonitor.isInit()) {
            Logcat.v(TAG, "sdk not init yet.");
            return;
        }

        if (!mNetworkHelper.isNetEnable()) {
            Logcat.v(TAG, "network error, Auto download disabled.");
            return;
        }
        // A missing setting reads as 1, so devices that lack it count as set up.
        int userSetupComplete = Settings.Secure.getInt(context.getContentResolver(), "user_setup_complete", 1);
        Log.e(TAG, "userSetupComplete = " + userSetupComplete);
        if (userSetupComplete == 0) {
            Logcat.v(TAG, "User setup not complete before.");
            return;
        }


        // When doFirstCheck returns true the handler stops here, so no second query is issued for
        // the same event.
        if (UpdateMonitor.doFirstCheck(context)) {
            Logcat.v(TAG, "do first check, not to re-check.");
            return;
        }

        // If either the new-version info or the download record is missing, a query with the first
        // flag true and the second false is started.
        if (UpdateSelfUtil.getNewInfo(context) == null || UpdateSelfUtil.getDownloadInfo(context) == null) {
            UpdateMonitor.dealQueryAndAutoDownload(context, true, false);
        } else {
            Logcat.v(TAG, "getDownloadInfo state." + UpdateSelfUtil.getDownloadInfo(context).state
                    + "," + UpdateSelfUtil.getDownloadSize(context)
                    + "," + UpdateMonitor.getInstance(context).getShowDialogId());
            // States 2 and 4 re-run dealQueryAndAutoDownload with both flags reversed; any other
            // state falls through to the download-size check.
            if (UpdateSelfUtil.getDownloadInfo(context).state == 2 || UpdateSelfUtil.getDownloadInfo(context).state == 4) {
                UpdateMonitor.dealQueryAndAutoDownload(context, false, true);
            } else if (UpdateSelfUtil.getDownloadSize(context) > 0) {
                if (mNetworkHelper.isWifiActive()) { //download update directly.
                    UpdateMonitor.startDownloadRightnow(context, false);
                } else {
                    Logcat.v(TAG, "mobile - network error,Auto download disabled.");
                    // The prompt is skipped while dialog id 2 is shown or the mobile-network
                    // notification is up, so repeated connectivity events don't start the service
                    // again.
                    if ((UpdateMonitor.getInstance(context).getShowDialogId() == 2) || UpdateMonitor.getInstance(context).getNotificationHelper().isNotifyShowingMobile()) {//is showing
                        Logcat.v(TAG, "mobile - mobile-network is showing." + UpdateMonitor.getInstance(context).getNotificationHelper().isNotifyShowingMobile());
                    } else {
                        Intent intent = new Intent(context, UpdateSelfService.class);
                        intent.putExtra("startFlag", 3003);
                        CommonUtil.startService(context, intent);
                    }
                }
            }
        }
    }
}
