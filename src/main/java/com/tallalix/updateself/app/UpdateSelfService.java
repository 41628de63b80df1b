package com.tallalix.updateself.app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.tallalix.updateself.update.UpdateMonitor;

/**
 * Carries the update meta-data (UPDATESELF_UPDATEURL) and, with startFlag 3003, tells the user that
 * the unfinished download waits for Wi-Fi or their consent to mobile data.
 */
public class UpdateSelfService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getIntExtra("startFlag", -1) == 3003) {
            UpdateMonitor monitor = UpdateMonitor.getInstance(getApplicationContext());
            if (monitor != null) {
                monitor.getNotificationHelper().notifyUpdatePaused(true);
            }
        }
        stopSelf();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
