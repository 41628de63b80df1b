/*
 * Gets notified when a theme package is installed (true) or removed (false).
 */
package com.tallalix.themeclub.install

interface InstallCallback {
    fun onInstallFinished(packageName: String, isInstall: Boolean)
}
