/*
 * Update client that hands checks to the UpdateMonitor library. The static init builds one shared
 * monitor for the application, with a notify icon and a launcher flag read from resources.
 * doCheckTask asks UpdateMonitor for a manual update using the stored context. updateApp and
 * release do nothing, and the check interval is reported as 0.
 */
package com.tallalix.freemelite.update;

import android.app.Application;
import android.content.Context;

import com.tallalix.freemelite.common.update.BaseUpdateClient;
import com.tallalix.freemeupdateself.R;
import com.tallalix.updateself.update.UpdateMonitor;

public class DroiUpdateClient extends BaseUpdateClient {

    private static UpdateMonitor sUpdateMonitor;

    public DroiUpdateClient(Context context) {
        super(context);
    }

    public static void init(Application application) {
        sUpdateMonitor = UpdateMonitor.Builder.getInstance(application)
                .setApplicationIsServices(false)
                .setDefaultNotifyIcon(R.drawable.ic_tallalix_home)
                .setAppIsLauncher(application.getResources().getBoolean(R.bool.update_self_is_launcher))
                .complete();
    }
    @Override
    public void updateApp() {

    }

    @Override
    public void doCheckTask() {
        UpdateMonitor.doManualUpdate(mContext);
    }

    @Override
    public long getCheckIntervalMillis() {
        return 0;
    }

    @Override
    public void release() {

    }
}
