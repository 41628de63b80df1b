package com.tallalix.secureguard

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Installs the VIP service stand-in on the Robolectric device (its package and Huawei ID's, its
 * provider, its bound service) and sends the broadcast with which the service announces itself.
 */
object SecureGuardInstaller {
    fun install(app: Application) {
        UnionVipStandIn.reset()
        for (pkg in listOf("com.tallalix.secureguard", "com.huawei.hwid")) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = pkg
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            })
        }
        Robolectric.setupContentProvider(UnionVipProvider::class.java, "com.tallalix.secureguard.unionvip")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            UnionVipUtils.createServiceIntent(app),
            ComponentName("com.tallalix.secureguard", UnionVipService::class.java.name),
            UnionVipStandIn.binder
        )
        app.sendBroadcast(Intent("ACTION_VIP_FUNCTION_ENABLE").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The client set up as the app's start does (ThemeApplication) on a device with the VIP
     * service: returns once the client has bound the service and linked the theme VIP.
     */
    fun startClient(app: Application) {
        CommunicationManager.init(app, true)
        CommunicationManager.initVip("com.tallalix.launcher.theme")
        CommunicationManager.initVipData("com.tallalix.launcher.theme")
        install(app)
        idleUntil { CommunicationManager.getSupportHmsAndVip() && UnionVipStandIn.linked("com.tallalix.launcher.theme") }
    }

    /**
     * Runs the main looper until the condition holds (the client works on IO threads too); the
     * minute's limit only stops a test whose condition never comes.
     */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }
}
