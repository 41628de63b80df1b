/*
 * Handles two alarm broadcast actions and moves the work to a background thread through
 * ThreadManager. The night action registers the switch alarm again and installs the update file;
 * the manual action starts the update manager. A null intent, an empty action or any other action
 * does nothing.
 */
package com.tallalix.serverswitchcontrol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tallalix.downlaod.UpdateManger;
import com.tallalix.freemelite.common.util.ThreadManager;
import com.tallalix.updateself.helper.FileManager;

import app.switches.SwitchSync;

import app.logging.Logger;

public class AlarmReceiver extends BroadcastReceiver
{
	public static void installUpdate(Context context){
		// The alarm is registered again before the install call.
		SwitchSync.registerAlarm(context);
		FileManager.installApkFileInner(context);
	}

	public static void manualUpdate(Context context){
		UpdateManger ufm = UpdateManger.getInstance(context);
		ufm.startUpdate();
	}


	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null) {
			Logger.info("Auxiliary_UpdateManger", ">>>>>>>>>>alarm action = " + intent.getAction());
			String action = intent.getAction();
			if (TextUtils.isEmpty(action)) return;
			if ("my_night_update_alarm_intent_action".equals(action))
				ThreadManager.runInBackground(() -> installUpdate(context));
			else if ("update_self_manual_update_action".equals(action)) {
				ThreadManager.runInBackground(() -> manualUpdate(context));
			}
		}
	}
}
