package com.ixvirex.unionvipfusionclientlib

import android.app.Application
import com.ixvirex.unionvipfusionclientlib.data.VipType
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import com.tallalix.secureguard.SecureGuardInstaller
import com.tallalix.secureguard.UnionVipStandIn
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
class CommunicationManagerTest {
    private val theme = "com.tallalix.launcher.theme"

    @Test
    fun readsLoggedOutNotVipFromTheServiceUntilTheServiceSaysOtherwise() {
        val app = RuntimeEnvironment.getApplication()
        CommunicationManager.init(app, true)
        CommunicationManager.initVip(theme)
        CommunicationManager.initVipData(theme)
        assertFalse(CommunicationManager.getSupportHmsAndVip())

        SecureGuardInstaller.install(app)
        SecureGuardInstaller.idleUntil { CommunicationManager.getSupportHmsAndVip() }
        val mealExpire = CommunicationManager.getMealExpire(theme)!!
        assertFalse(UnionVipUtils.isVipNotCheckLogin(mealExpire))
        assertFalse(CommunicationManager.isLogin(theme))

        val live = CommunicationManager.getMealExpireLiveData(theme)!!
        // A request on the bound service links this package, so the service can answer it.
        SecureGuardInstaller.idleUntil { CommunicationManager.requestService(theme); UnionVipStandIn.linked(theme) }
        UnionVipStandIn.setLogin("open-1", "Ann")
        UnionVipStandIn.setMealExpire(theme, VipType.normal, 86400)
        SecureGuardInstaller.idleUntil { live.value?.vipTypeNotCheckLogin() == VipType.normal }
        assertTrue(UnionVipUtils.isVipNotCheckLogin(live.value!!))
        SecureGuardInstaller.idleUntil { CommunicationManager.isLogin(theme) }
        assertEquals("Ann", CommunicationManager.getLoginInfo(theme)!!.displayName)
    }
}
