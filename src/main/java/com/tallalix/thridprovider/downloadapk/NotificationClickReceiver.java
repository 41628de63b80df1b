/*
 * Handles a tap on, or a dismissal of, an app notification. It looks up a launch intent for the
 * package named in the extras and stops if there is none. Otherwise it broadcasts a
 * permission-guarded update for that package, then either records a cancel event or records an
 * open event and launches the app.
 */
package com.tallalix.thridprovider.downloadapk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tallalix.freemelite.common.analytics.AnalyticsDelegate;
import com.tallalix.freemelite.common.analytics.LiteMcpReportManager;
import com.tallalix.thridprovider.util.RecommendLog;

import app.notify.NotificationUtils;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String pkg = intent.getStringExtra("pkg");
        String title = intent.getStringExtra("title");

        RecommendLog.logDebug("NotificationClick", "onReceive: pkg = " + pkg);
        // Without a launch intent, neither the broadcast nor any analytics event is sent.
        Intent launchIntent = NotificationUtils.getLaunchIntent(context, pkg);
        if (launchIntent == null) {
            return;
        }

        Intent broadCast = new Intent("android.intent.action.NOTIFICATION_UPDATA");
        broadCast.putExtra("pkg", pkg);
        context.sendBroadcast(broadCast, ConstantConfig.iconUpdatePermission);

        if (intent.getBooleanExtra("cancel", false)) {
            AnalyticsDelegate.onNotificationEvent(context, "Cancel_notification_key", title + "_" + pkg);
            LiteMcpReportManager.reportNotification(context, title + "_" + pkg, "cancel");
        } else {
            // Needed because the activity is started from a receiver context, which has no task of
            // its own.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AnalyticsDelegate.onNotificationEvent(context, "Open_notification_key", title + "_" + pkg);
            LiteMcpReportManager.reportNotification(context, title + "_" + pkg, "open");
            context.startActivity(launchIntent);
        }
    }
}
