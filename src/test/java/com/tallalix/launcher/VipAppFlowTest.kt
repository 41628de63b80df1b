package com.tallalix.launcher

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.VipType
import com.tallalix.freemelite.common.util.LauncherPrefs
import com.liulishuo.okdownload.OkDownloadProvider
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.activity.MainActivity2
import com.tallalix.freemelite.themeclub.activity.ThemeDetailActivity
import com.tallalix.freemelite.themeclub.activity.ThemeLauncherDetailActivity
import com.tallalix.freemelite.themeclub.fragment.MineFragment
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.secureguard.SecureGuardInstaller
import com.tallalix.secureguard.UnionVipStandIn
import launcher.host.LauncherSettingsProvider
import launcher.theme.DownloadPathConfig
import launcher.theme.PreferenceHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import server.RingtoneServer
import server.ThemeStoreServer
import server.events.EventsServer
import server.privacy.PrivacyUpdateServer
import server.switches.SwitchServer
import server.update.UpdateServer

/** The VIP state from the app's start to the mine tab and a paid theme's detail, then a logout; the app's VIP prompts. */
// The sandbox of MainActivity2Test (the application from the manifest, consent forgotten after).
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.tallalix.launcher.ThemeMainActivity"])
class VipAppFlowTest {
    private val theme = "com.tallalix.launcher.theme"
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ThemeStoreServer.start()
        RingtoneServer.start()
        EventsServer.start()
        PrivacyUpdateServer.start()
        // Consent starts the self-update and switch clients.
        SwitchServer.start()
        UpdateServer.start()
        DownloadPathConfig.downloadPath = ""
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.tallalix.cloud.theme.com.liulishuo.okdownload")
        Robolectric.setupContentProvider(LauncherSettingsProvider::class.java, "com.tallalix.cloud.theme.common.setting")
        // The VIP service announces itself; the client the app's start set up binds it and links the theme VIP.
        SecureGuardInstaller.install(app)
        SecureGuardInstaller.idleUntil { CommunicationManager.getSupportHmsAndVip() && UnionVipStandIn.linked(theme) }
    }

    @After
    fun tearDown() {
        ThemeClubUtils.setFirstProtocolOk(false)
        PreferenceHolder.putBoolean("hasShowExpirationVipDialog", false)
        // Their addresses are settings of the whole JVM: the other sandboxes' app starts reach no switches or update.
        SwitchServer.stop()
        UpdateServer.stop()
    }

    @Test
    fun startReadsLoggedOutNotVip_aVipLoginIsFollowedByTheMineTabAndAPaidThemesDetail() {
        assertTrue(app is ThemeApplication)
        val toMine = Intent().setClassName(app, MainActivity2::class.java.name).putExtra("themeclubtype", 2)
        val main = Robolectric.buildActivity(MainActivity2::class.java, toMine).setup().get()
        main.onPrivacyAgreed(true)
        SecureGuardInstaller.idleUntil { main.supportFragmentManager.fragments.any { it is MineFragment && it.view != null } }
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        val name = mine.findViewById<TextView>(R.id.theme_user_name)
        val vipLogo = mine.findViewById<View>(R.id.vip_logo)
        SecureGuardInstaller.idleUntil { name.text == app.getString(R.string.theme_login_text) }
        assertEquals(View.GONE, vipLogo.visibility)

        // A paid theme (type 4): full price for a user who is not VIP.
        ThemeNavigator.openThemeDetailByTitle(main, "Theme 110", 110)
        val router = Robolectric.buildActivity(ThemeDetailActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        val detail = Robolectric.buildActivity(ThemeLauncherDetailActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
        val b = detail.mBinding
        SecureGuardInstaller.idleUntil { b.llPayContent.visibility == View.VISIBLE && b.payBtn.visibility == View.VISIBLE }
        assertEquals("Buy ¥4.00", b.payBtn.text.toString())

        UnionVipStandIn.setLogin("open-7", "Ann")
        UnionVipStandIn.setMealExpire(theme, VipType.normal, 86400)
        SecureGuardInstaller.idleUntil { name.text == "Ann" && vipLogo.visibility == View.VISIBLE }
        // The VIP price only.
        SecureGuardInstaller.idleUntil { b.payBtn.visibility == View.GONE }
        assertTrue(b.payDiscountBtn.text.startsWith("¥0.5"))

        // A logout through the app's client reaches the theme VIP: the mine tab no longer names the user.
        CommunicationManager.logout()
        SecureGuardInstaller.idleUntil { name.text == app.getString(R.string.theme_login_text) }
        assertTrue(CommunicationManager.getLoginInfo(theme)!!.openID.isEmpty())
    }

    /**
     * The app's VIP prompts from their callers. The in-app dialogs of the VIP client (VipDialog,
     * AlertDialogFragment, VipFreeDialogFragment, VipExpirationDialogFragment, VipToastFragment)
     * have none; VipConfigService opens from FreeVipUtil's notification (FreeVipUtilTest).
     */
    @Test
    fun theMainScreenAsksTheServiceForItsVipDialogAfterItsAd_andTellsAnExpiredVipOnce() {
        // The switch server's setting for the main screen's interstitial; consent given before.
        LauncherPrefs.setLauncherThemeclubMainInterstialAdFlag(app, true)
        ThemeClubUtils.setFirstProtocolOk(true)
        val main = Robolectric.buildActivity(MainActivity2::class.java,
            Intent().setClassName(app, MainActivity2::class.java.name)).setup()
        // Not VIP: the closed interstitial is followed by the service's VIP dialog.
        SecureGuardInstaller.idleUntil { "showVipDialog $theme 主题会员" in UnionVipStandIn.requests }

        UnionVipStandIn.setLogin("open-8", "Bo")
        UnionVipStandIn.setMealExpire(theme, VipType.normal, -60)
        SecureGuardInstaller.idleUntil { CommunicationManager.getMealExpire(theme)?.vipTypeNotCheckLogin() == VipType.expiration }
        main.pause().resume()
        val expired = ShadowDialog.getLatestDialog()
        assertTrue(expired.isShowing)
        expired.findViewById<View>(R.id.ok).performClick()
        SecureGuardInstaller.idleUntil { UnionVipStandIn.requests.any { it.startsWith("login ") && "主题会员" in it } }
        // Told once.
        main.pause().resume()
        assertSame(expired, ShadowDialog.getLatestDialog())
    }
}
