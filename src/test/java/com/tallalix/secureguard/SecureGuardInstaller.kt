package com.tallalix.secureguard

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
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

    /** Runs the main looper until the condition holds (the client works on IO threads too). */
    fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
