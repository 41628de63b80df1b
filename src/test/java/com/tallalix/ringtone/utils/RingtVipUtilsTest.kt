package com.tallalix.ringtone.utils

import android.app.Application
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.VipType
import com.tallalix.secureguard.SecureGuardInstaller
import com.tallalix.secureguard.UnionVipStandIn
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RingtVipUtilsTest {
    private val theme = "com.tallalix.launcher.theme"

    @Test
    fun ringtoneVipFollowsTheServiceAndOnlyCountsOnTheNewLauncher() {
        val app = RuntimeEnvironment.getApplication()
        CommunicationManager.init(app, true)
        CommunicationManager.initVip(theme)
        CommunicationManager.initVipData(theme)
        assertFalse(RingtVipUtils.isLogin())

        SecureGuardInstaller.install(app)
        SecureGuardInstaller.idleUntil { CommunicationManager.getSupportHmsAndVip() }
        assertFalse(RingtVipUtils.isLogin())
        RingtVipUtils.goVipCenter()
        SecureGuardInstaller.idleUntil { UnionVipStandIn.requests.isNotEmpty() }
        val request = JSONObject(UnionVipStandIn.requests.single().removePrefix("login "))
        assertEquals(theme, request.getString("vipPkg"))
        assertEquals("主题会员", request.getString("mealExpireName"))

        SecureGuardInstaller.idleUntil { CommunicationManager.requestService(theme); UnionVipStandIn.linked(theme) }
        UnionVipStandIn.setLogin("open-2", "Bo")
        UnionVipStandIn.setMealExpire(theme, VipType.normal, 3600)
        SecureGuardInstaller.idleUntil { RingtVipUtils.isLogin() }
        assertTrue(RingtVipUtils.isLogin())
        // This app is not the new launcher, where ringtone VIP applies.
        assertFalse(RingtVipUtils.isLoggedInNewLauncher())
        assertFalse(RingtVipUtils.isVip())
    }
}
