/*
 * Reacts to a broadcast by either starting an update query or calling the retry handler on the
 * UpdateMonitor2 instance. Work happens only when getInstance returns non-null, an active network
 * is reported and the system setting allow_security_auto_update reads 1. Only the
 * connectivity-change action then does anything; isQueryDue picks between startUpdateQuery and
 * handleDbForRetry.
 */
package com.tallalix.freemelite.checkupdate.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.tallalix.freemelite.common.util.NetWorkUtils;

import app.update2.UpdateMonitor2;

import checkupdate.CheckUpdateLog;

public class UpdateAppReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context mContext, Intent intent) {
        CheckUpdateLog.logMessage("onReceive intent = " + intent);
        if (UpdateMonitor2.getInstance(mContext) != null) {
            String action = intent.getAction();
            if (NetWorkUtils.isActiveNetworkAvailable(mContext)) {
                // A missing setting falls back to 0, so auto update counts as off unless the
                // setting was written as exactly 1.
                if (Settings.System.getInt(mContext.getContentResolver(),
                        "allow_security_auto_update", 0) == 1) {
                    CheckUpdateLog.logError("onReceive action " + action);
                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                        if (UpdateMonitor2.getInstance(mContext).isQueryDue()) {
                            UpdateMonitor2.getInstance(mContext).startUpdateQuery();
                        } else {
                            CheckUpdateLog.logError("onReceive time is too short!! so handle old data. not request the server");
                            UpdateMonitor2.getInstance(mContext).handleDbForRetry();
                        }
                    }
                } else {
                    CheckUpdateLog.logError("onReceive auto is false. so return");
                }
            }
        }
    }
}
