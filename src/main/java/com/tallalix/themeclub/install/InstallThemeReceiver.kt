/*
 * Receives the status broadcast that AppInstallManager.commitInstallSession asks the installer to
 * send. Success is only logged. Any other status, including a missing one, which defaults to
 * STATUS_FAILURE, reopens the APK named in the apkPath extra in the interactive installer.
 */
package com.tallalix.themeclub.install

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.text.TextUtils
import java.io.File
import app.logging.Logger

class InstallThemeReceiver : BroadcastReceiver() {
    private val apkPathKey = "apkPath"
    private val packagePrefix = "package:"
    private val logTag = "InstallThemeReceiver"

    override fun onReceive(context: Context, intent: Intent?) {
        Logger.d(logTag, ">>>>>>>>>>>onReceive intent = $intent")
        intent?.let {
            // Every value other than STATUS_SUCCESS takes the fallback branch, including
            // STATUS_PENDING_USER_ACTION.
            val extraStatus = intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
            if (extraStatus == PackageInstaller.STATUS_SUCCESS) {
                Logger.d(logTag, "APP Install Success!")
            } else {
                val statusMassage = intent.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE)
                try {
                    val apkPath = intent.getStringExtra(apkPathKey)
                    Logger.d(logTag, "Install FAILURE status_massage$statusMassage,apkPath:$apkPath")
                    if (!TextUtils.isEmpty(apkPath)) {
                        val apk = File(apkPath!!)
                        // If the file was deleted since the commit, it returns without opening any
                        // installer.
                        if (!apk.exists()) {
                            Logger.d(logTag, "apkPath not exist will return:$apkPath")
                            return
                        }
                        AppInstallManager.openInstaller(context, apk)
                    }
                } catch (e: Exception) {
                    Logger.d(logTag, "installApkFile apk file Exception: $e")
                }
            }
        }
    }
}
