package com.ixvirex.unionvipfusionclientlib

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.ixvirex.unionvipfusionclientlib.ui.VipFreeDialogFragment
import com.tallalix.secureguard.SecureGuardInstaller
import com.tallalix.secureguard.UnionVipStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VipConfigServiceTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        SecureGuardInstaller.startClient(app)
    }

    private fun loginRequests() =
        UnionVipStandIn.requests.filter { it.startsWith("login ") }.map { JSONObject(it.removePrefix("login ")) }

    @Test
    fun freeVipDialogOkAsksForTheTrialAndCancelOnlyCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val cancelled = VipFreeDialogFragment().apply { vipPkg = "com.tallalix.launcher.theme"; mealExpireName = "主题会员" }
        cancelled.show(activity.supportFragmentManager, "cancel")
        activity.supportFragmentManager.executePendingTransactions()
        cancelled.requireView().findViewById<android.view.View>(R.id.vip_cancle_btn).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(cancelled.dialog == null || !cancelled.dialog!!.isShowing)

        val dialog = VipFreeDialogFragment().apply { vipPkg = "com.tallalix.launcher.theme"; mealExpireName = "主题会员" }
        dialog.show(activity.supportFragmentManager, "ok")
        activity.supportFragmentManager.executePendingTransactions()
        dialog.requireView().findViewById<android.view.View>(R.id.vip_ok_btn).performClick()
        SecureGuardInstaller.idleUntil { loginRequests().isNotEmpty() }
        val request = loginRequests().single()
        assertEquals("com.tallalix.launcher.theme", request.getString("vipPkg"))
        assertTrue(request.getBoolean("giveTryOut"))
    }
}
