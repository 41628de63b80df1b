/*
 * Receives the outcome of a package installer session and, on any status other than success,
 * retries by installing the same APK in the foreground. The APK location arrives in the intent
 * under KEY_APK_PATH, next to the installer's status extras. On success it only logs, and a
 * failure with no path or a missing file stops after logging.
 */
package com.tallalix.updateself;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.text.TextUtils;

import com.tallalix.updateself.helper.FileManager;
import com.tallalix.updateself.helper.Logcat;

import java.io.File;

public class InstallResultReceiver extends BroadcastReceiver {
	private static final String TAG = "updateSelf";
	/**
	 * The sender must put the APK's file path under this key for the fallback install to run.
	 */
	public static final String KEY_APK_PATH = "apkPath";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Logcat.d(TAG, ">>>>>>>>>>>onReceive!");
		if (intent != null) {
			// A missing status extra counts as failure, so such an intent still takes the fallback
			// path.
			int status = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE);
			if (status == PackageInstaller.STATUS_SUCCESS) {
				Logcat.d(TAG, "InstallResult Install Success!");
			} else {
				String status_massage = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
				try {
					String apkPath = intent.getStringExtra(KEY_APK_PATH);
					Logcat.e(TAG,
						"InstallResult FAILURE status_massage:" + status_massage + ",status:" + status + ",apkPath:" + apkPath);
					if (TextUtils.isEmpty(apkPath)) {
						return;
					}
					File apkFile = new File(apkPath);
					if (!apkFile.exists()) {
						Logcat.e(TAG, "InstallResult apkPath not exist will return:" + apkPath);
						return;
					}
					FileManager.foregroundInstallApk(context,apkFile);
				} catch (Exception e) {
					Logcat.e(TAG, "InstallResult apk file Exception: " + e);
				}
			}
		}
	}
}
