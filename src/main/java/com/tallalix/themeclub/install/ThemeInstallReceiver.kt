/*
 * Turns package-added and package-removed broadcasts for packages whose names start with
 * "com.tallalix.theme." into InstallCallback notifications. Because ObserverRegistry keeps its
 * list in a companion, this receiver's own registry instance still reaches observers registered
 * elsewhere.
 */
package com.tallalix.themeclub.install

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.logging.Logger

class ThemeInstallReceiver : BroadcastReceiver() {
    private var observerRegistry = ObserverRegistry()

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.dataString?.startsWith("package:") == true) {
            // "package:com.tallalix.theme.a" splits into "" and "com.tallalix.theme.a"; index 1 is the
            // name.
            val packageName = intent.dataString?.split("package:".toRegex())?.get(1).orEmpty()
            Logger.d(TAG, ">>>>>>>ApkInstallReceiver mPackageName = $packageName")
            // Packages without the theme prefix, and data strings with nothing after "package:",
            // notify no one.
            if (TextUtils.isEmpty(packageName) || !packageName.startsWith("com.tallalix.theme.")) {
                return
            }

            Logger.d(TAG, ">>>>>>>ApkInstallReceiver action = ${intent.action}")
            // Any action other than ADDED or REMOVED is logged but notifies no one.
            if (intent.action == Intent.ACTION_PACKAGE_ADDED) {
                // 处理包安装事件
                observerRegistry.notifyPackageChanged(packageName, true)
            } else if (intent.action == Intent.ACTION_PACKAGE_REMOVED) {
                // 处理包卸载事件
                observerRegistry.notifyPackageChanged(packageName, false)
            }
        }
    }

    companion object {
        private const val TAG = "ThemeInstallReceiver"
    }
}
