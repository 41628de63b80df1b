package com.tallalix.serverswitchcontrol;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.text.TextUtils;

import com.tallalix.freemelite.common.util.AppConfig;
import com.tallalix.freemelite.common.util.NetWorkUtils;

import app.switches.SwitchSync;

import app.logging.Logger;

public class NetConnectedReceiver extends BroadcastReceiver
{
	/**
	 * AppConfig key for the last sync time, in ms.
	 */
	public static String _LONG_VALUE_UPDATE_TIME = "switch_tool_refresh_update_time";

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null || context == null) {
			Logger.debug("NetConnectedReceiver", intent + "," + context + " is null.");
			return;
		}
		String action = intent.getAction();
		Logger.debug("NetConnectedReceiver", context.getPackageName() + " action:"
				+ action + "," + hashCode() + "," + Process.myPid());
		// CONNECTIVITY_ACTION always syncs. Any other action syncs only with an active network and
		// a stored time at least 12 hours away from now.
		if (TextUtils.equals(ConnectivityManager.CONNECTIVITY_ACTION, action)) {
			SwitchSync.trySync(context);
		} else if (NetWorkUtils.isActiveNetworkAvailable(context)) {
			long lastUpdateTime = AppConfig.getInstance().getLong(_LONG_VALUE_UPDATE_TIME, 0);
			// INTERVAL_HALF_DAY is 12 hours. Because of abs, a stored time 12 hours or more in the
			// future also counts.
			boolean timeIsOk = (Math.abs(System.currentTimeMillis() - lastUpdateTime) >= AlarmManager.INTERVAL_HALF_DAY);
			Logger.debug("NetConnectedReceiver", "lastUpdateTime:timeIsOk:" + timeIsOk);
			if (timeIsOk) {
				AppConfig.getInstance().putLong(_LONG_VALUE_UPDATE_TIME, System.currentTimeMillis());
				SwitchSync.trySync(context);
			}
		}
	}
}
