/*
 * Runs the APK installation as a started service. When started with startFlag 4001 it creates a
 * minimal, badge-free, lock-screen-hidden notification channel and goes to the foreground, but
 * only if a NotificationManager exists and notification permission is granted. It then hands
 * FileManager.installApkFileInner to UpdateMonitor's shared query executor and stops itself once
 * that task returns. Any other flag, or a null intent, stops the service at once.
 */
package com.tallalix.updateself.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.tallalix.updateself.R;
import com.tallalix.updateself.helper.FileManager;
import com.tallalix.updateself.helper.Logcat;
import com.tallalix.updateself.update.UpdateMonitor;
import com.tallalix.updateself.util.Utils;

public class InstallService extends Service {
    private static final String TAG = "InstallService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A missing extra reads as -1, which falls into the default branch and stops the
            // service.
            switch (intent.getIntExtra("startFlag", -1)) {
                case 4001:
                    NotificationChannel notificationChannel = new NotificationChannel("自更新", "自更新", NotificationManager.IMPORTANCE_MIN);
                    notificationChannel.enableLights(false);
                    notificationChannel.setShowBadge(false);
                    notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                    NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                    // Without notification permission the foreground step is skipped, but the
                    // install below is still submitted, so it then runs in a plain started
                    // service.
                    if (notificationManager != null && Utils.checkNotificationPermission(this)) {
                        notificationManager.createNotificationChannel(notificationChannel);
                        Notification.Builder builder = new Notification.Builder(this, "自更新");
                        builder.setChannelId("自更新");
                        builder.setContentTitle(this.getString(R.string.updateself_installing));
                        builder.setSmallIcon(getApplicationInfo().icon);
                        builder.setAutoCancel(true);
                        startForeground(1, builder.build());
                    }
                    // The install runs on the executor thread, so onStartCommand returns before
                    // installation finishes; the task itself calls stopSelf afterwards.
                    UpdateMonitor.getQueryRequestExecutor().submit(new Runnable() {
                        @Override
                        public void run() {
                            Logcat.d(TAG, "installApkFile Thread:" + Thread.currentThread().getName());
                            FileManager.installApkFileInner(getApplicationContext());
                            stopSelf();
                        }
                    });
                    break;
                default:
                    stopSelf();
                    break;
            }

        } else {
            stopSelf();
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }
}
