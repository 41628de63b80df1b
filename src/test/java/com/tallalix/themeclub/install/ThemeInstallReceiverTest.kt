package com.tallalix.themeclub.install

import android.content.Intent
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemeInstallReceiverTest {
    private val events = mutableListOf<String>()
    private val callback = object : InstallCallback {
        override fun onInstallFinished(packageName: String, isInstall: Boolean) {
            events.add("$packageName:$isInstall")
        }
    }

    private fun send(action: String, pkg: String) {
        val app = RuntimeEnvironment.getApplication()
        // The system sends these protected broadcasts; the test hands the intent to the receivers
        // the manifest registers for it (the recommended-apps install receiver listens too).
        val intent = Intent(action, Uri.parse("package:$pkg"))
        val receivers = shadowOf(app).getReceiversForIntent(intent).filterIsInstance<ThemeInstallReceiver>()
        assertEquals(1, receivers.size)
        receivers.forEach { it.onReceive(app, intent) }
    }

    @Test
    fun themePackagesReachObservers_othersAreIgnored() {
        val ref = ObserverRegistry().registerObserver(callback)
        send(Intent.ACTION_PACKAGE_ADDED, "com.tallalix.theme.sea")
        send(Intent.ACTION_PACKAGE_REMOVED, "com.tallalix.theme.sea")
        send(Intent.ACTION_PACKAGE_ADDED, "com.example.game")
        ObserverRegistry().unregisterObserver(ref)
        send(Intent.ACTION_PACKAGE_ADDED, "com.tallalix.theme.sky")
        assertEquals(listOf("com.tallalix.theme.sea:true", "com.tallalix.theme.sea:false"), events)
    }
}
