package com.tallalix.launcher

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.tallalix.freemelite.ad.droi.AdDroiDevActivity
import com.tallalix.freemelite.ad.droi.databinding.AdDroiInfoItemBinding
import com.tallalix.freemelite.common.analytics.AnalyticsTest
import com.tallalix.freemelite.common.analytics.mcp.mcpDataStore
import com.tallalix.freemelite.common.util.LauncherPrefs
import com.tallalix.freemelite.themeclub.HomeScreens.waitFor
import com.tallalix.freemelite.themeclub.activity.MainActivity2
import com.tallalix.freemelite.themeclub.fragment.MineFragment
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystem
import server.ThemeStoreServer
import server.events.EventsServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

// A sandbox of its own (no other test has this instrumented-package list): the consent it stores
// stays in a process-wide preferences cache, which would reach ThemeApplicationTest's start.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.tallalix.launcher.ThemeMainActivity"])
class ThemeMainActivityTest {

    private fun start(): ThemeMainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.tallalix.cloud.theme", ThemeMainActivity::class.java.name)
        return Robolectric.buildActivity(ThemeMainActivity::class.java, intent).setup().get()
    }

    @Test
    fun agreeingStoresConsentAndOpensTheMainScreen() {
        val activity = start()
        assertNotNull(activity.supportFragmentManager.fragments.firstOrNull())
        activity.onPrivacyAgreed(true)
        assertTrue(ThemeClubUtils.isFirstProtocolOk())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.tallalix.freemelite.themeclub.activity.MainActivity2", next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingTheDialogClosesTheApp() {
        val activity = start()
        assertNotNull(activity.supportFragmentManager.fragments.firstOrNull())
        activity.onNavigateBack()
        assertTrue(activity.isFinishing)
    }

    /** Consent given, the splash ad switched on, its interval passed and the network up: the splash shows, then hands over. */
    @Test
    fun aSplashAdDueShowsTheSplashThenHandsOverToTheMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        ThemeClubUtils.setFirstProtocolOk(true)
        LauncherPrefs.setLauncherThemeClubSplashAdFlag(app, true)
        LauncherPrefs.setLauncherThemeClubSplashAdValue(app, 1f)
        // The last splash ad, on the clock the launcher activity reads, then the hour's interval passes.
        LauncherPrefs.setLauncherThemeClubSplashAdTime(app, ShadowSystem.currentTimeMillis())
        ShadowLooper.idleMainLooper(61, TimeUnit.MINUTES)
        val activity = start()
        // The splash layout (the number its binding inflates) with the ad's container.
        assertEquals(R.id.rl_splash_rl, activity.mBinding.layoutFirst.id)
        assertTrue(activity.mBinding.root.isAttachedToWindow)
        // The stand-in fills no splash ad: the splash opens the main screen and closes.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.tallalix.freemelite.themeclub.activity.MainActivity2", next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** From the start: agreeing starts analytics, so a click in the theme club reaches the events stand-in. */
    // A sandbox of its own: the events agent is made once per sandbox, and its "mcp" thread lives only
    // through the test that made it (Robolectric quits other loopers after each test); the other consent
    // tests start analytics too.
    @Config(instrumentedPackages = ["com.tallalix.launcher.ThemeMainActivity", "startup.AppInitializer"])
    @Test
    fun afterAgreeingAThemeClubClickReachesTheEventsServer() {
        ThemeStoreServer.start()
        EventsServer.start()
        val launcher = start()
        launcher.onPrivacyAgreed(true)
        val main = Robolectric.buildActivity(MainActivity2::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val tabs = main.findViewById<View>(R.id.mainViewPager).parent as ViewGroup
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.filterIsInstance<TabLayout>().single().getTabAt(2)!!.select()
        waitFor { main.supportFragmentManager.fragments.any { it is MineFragment && it.view != null } }
        main.findViewById<View>(R.id.theme_setting_icon).performClick()
        // Queued first: a push reads the queue, then empties it.
        waitFor { runBlocking { main.mcpDataStore.data.first().activeList.any { "mine_setting_click" in it } } }
        assertTrue(AnalyticsTest.pushUntilSent("mine_setting_click").contains("mine_setting_click"))
    }

    /** From the start: agreeing sets up the ad base, whose slots the developer page lists by id (type, pid); back closes it. */
    @Test
    fun afterAgreeingTheAdDeveloperPageListsTheSlots() {
        start().onPrivacyAgreed(true)
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(AdDroiDevActivity::class.java, Intent(app, AdDroiDevActivity::class.java)).setup().get()
        val list = page.findViewById<ListView>(R.id.list)
        assertEquals(2, list.adapter.count)
        val first = AdDroiInfoItemBinding.bind(list.adapter.getView(0, null, list))
        assertEquals("All apps (2)", first.title.text.toString())
        assertEquals("Native ad", first.type.findViewById<TextView>(R.id.info_item_description).text.toString())
        assertEquals("all_apps_native", first.pid.findViewById<TextView>(R.id.info_item_description).text.toString())
        assertEquals("Stack widget (13)", AdDroiInfoItemBinding.bind(list.adapter.getView(1, null, list)).title.text.toString())
        page.findViewById<View>(R.id.titlebar_back).performClick()
        assertTrue(page.isFinishing)
    }

    @After
    fun forgetConsent() = ThemeClubUtils.setFirstProtocolOk(false)
}
