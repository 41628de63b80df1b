package com.tallalix.utils

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.ixvirex.unionvipfusionclientlib.VipConfigService
import com.tallalix.freemelite.common.util.LauncherPrefs
import com.tallalix.secureguard.SecureGuardInstaller
import com.tallalix.secureguard.UnionVipStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FreeVipUtilTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        SecureGuardInstaller.startClient(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        FreeVipUtil.lastVipDialogTime = -1
    }

    private fun notifications() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun requestCount() = LauncherPrefs.getLongPref(app, FreeVipUtil.freeRequestCountKey, -1)

    /** Waits until the service has answered the n-th "received the trial?" request and the answer is handled. */
    private fun answered(n: Int) {
        SecureGuardInstaller.idleUntil { UnionVipStandIn.requests.count { it.startsWith("isReceiveVip ") } == n }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun freeTrialOfferNotifiesOnceAndItsNotificationOpensTheVipCentre() {
        FreeVipUtil.showFreeVipDialog(app, true)
        answered(1)
        val notification = notifications().single()

        val intent = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildService(VipConfigService::class.java, intent).create().startCommand(0, 1)
        SecureGuardInstaller.idleUntil { UnionVipStandIn.requests.any { it.startsWith("login ") } }
        val login = UnionVipStandIn.requests.single { it.startsWith("login ") }
        assertEquals(app.packageName, JSONObject(login.removePrefix("login ")).getString("vipPkg"))

        // The offer is posted once: another answer of "not received" posts nothing new.
        FreeVipUtil.showFreeVipDialog(app, false)
        assertEquals(1L, requestCount())
        answered(2)
        assertEquals(1, notifications().size)
    }

    @Test
    fun offerIsAskedAtMostOnceADayAndFiveTimesInAll() {
        FreeVipUtil.showFreeVipDialog(app, true)
        assertEquals(0L, requestCount())
        // Within 24 hours of the last request the daily offer asks nothing.
        FreeVipUtil.showFreeVipDialog(app, true)
        assertEquals(0L, requestCount())
        FreeVipUtil.lastVipDialogTime = System.currentTimeMillis() - 24 * 60 * 60 * 1000 - 1
        FreeVipUtil.showFreeVipDialog(app, true)
        assertEquals(1L, requestCount())
        // Without the daily check the count still stops the offer after five requests.
        repeat(6) { FreeVipUtil.showFreeVipDialog(app, false) }
        assertEquals(4L, requestCount())
        // The service was asked five times.
        answered(5)
    }
}
