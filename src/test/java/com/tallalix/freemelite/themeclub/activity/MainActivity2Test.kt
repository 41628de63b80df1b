package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.FlagStore
import com.google.android.material.tabs.TabLayout
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.common.util.LauncherPrefs
import com.tallalix.freemelite.themeclub.HomeScreens.showsText
import com.tallalix.freemelite.themeclub.HomeScreens.waitFor
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.fragment.ClassifyFragment
import com.tallalix.freemelite.themeclub.fragment.MainFragment
import com.tallalix.freemelite.themeclub.fragment.MineFragment
import com.tallalix.freemelite.themeclub.fragment.ThemeCateGoryFragment
import com.tallalix.freemelite.themeclub.fragment.ThemeNotVipFragment
import com.tallalix.freemelite.themeclub.fragment.WallpaperMainFragment
import com.tallalix.freemelite.themeclub.teen.TeenModelActivity
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.lite.ui.dialog.PrivacyUpdateDialog
import com.tallalix.secureguard.SecureGuardInstaller
import com.tallalix.secureguard.UnionVipStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import server.RingtoneServer
import server.ThemeStoreServer
import server.events.EventsServer
import server.privacy.PrivacyUpdateServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

// The sandbox of the consent tests (ThemeMainActivityTest's): consent stays in a process-wide
// preferences cache.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.tallalix.launcher.ThemeMainActivity"])
class MainActivity2Test {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun servers() {
        ThemeStoreServer.start()
        RingtoneServer.start()
        EventsServer.start()
        PrivacyUpdateServer.start()
    }

    /** MainActivity2 as the launcher starts it once consent is given; its tabs come half a second later. */
    private fun started(): ActivityController<MainActivity2> {
        ThemeClubUtils.setFirstProtocolOk(true)
        val intent = Intent("tallalix.intent.action.ThemeClub_2.0_2")
            .setClassName(app, MainActivity2::class.java.name).putExtra("themeclubtype", 0)
        val controller = Robolectric.buildActivity(MainActivity2::class.java, intent).setup()
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        return controller
    }

    private fun titles(tabs: TabLayout) =
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tabTitle).text.toString() }

    /** The bottom tabs, beside the pager (the home page has top tabs of the same id). */
    private fun bottomTabs(activity: MainActivity2): TabLayout {
        val parent = activity.findViewById<View>(R.id.mainViewPager).parent as ViewGroup
        return (0 until parent.childCount).map { parent.getChildAt(it) }.filterIsInstance<TabLayout>().single()
    }

    @Test
    fun withoutConsentTheDialogComesFirstAndAgreeingBuildsTheThreeTabs() {
        val intent = Intent("tallalix.intent.action.ThemeClub_2.0_2")
            .setClassName(app, MainActivity2::class.java.name).putExtra("themeclubtype", 2)
        val activity = Robolectric.buildActivity(MainActivity2::class.java, intent).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PrivacyDialog"))
        assertEquals(0, tabs.tabCount)

        activity.onPrivacyAgreed(true)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(listOf(R.string.menu_bottom_main_title, R.string.menu_bottom_classify_title,
            R.string.menu_bottom_mine_title).map { app.getString(it) }, titles(tabs))
        // The page asked for by the intent.
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.mainViewPager).currentItem)
    }

    /** The home tab lists the store's themes, the category tab its categories, the mine tab its entries. */
    @Test
    fun afterConsentTheTabsShowTheStoresThemesCategoriesAndTheMinePage() {
        val activity = started().get()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        // This app is not the new launcher: no recommend page and no search button on the home tab.
        assertEquals(listOf(R.string.main_theme_tab_title, R.string.main_wallpaper_tab_title, R.string.main_ringtone_tab_title,
            R.string.main_live_wallpaper_tab_title).map { app.getString(it) }, titles(home.mBinding.tabs))
        assertEquals(View.GONE, home.mBinding.themeSearchButton.visibility)
        waitFor { home.childFragmentManager.fragments.any { it is ThemeNotVipFragment && it.view != null } }
        val themes = home.childFragmentManager.fragments.filterIsInstance<ThemeNotVipFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.recommend_theme_recy)
        waitFor { (themes.adapter as ThemeAdapter).data.isNotEmpty() }
        assertTrue((themes.adapter as ThemeAdapter).data.map { it.name() }.containsAll(listOf("Blue Sky", "Night City")))
        // The next top tab is the wallpaper home.
        home.mBinding.tabs.getTabAt(1)!!.select()
        waitFor { home.childFragmentManager.fragments.any { it is WallpaperMainFragment && it.isResumed } }

        bottomTabs(activity).getTabAt(1)!!.select()
        waitFor { activity.supportFragmentManager.fragments.any { it is ClassifyFragment && it.view != null } }
        val classify = activity.supportFragmentManager.fragments.filterIsInstance<ClassifyFragment>().single()
        // Theme, wallpaper, ringtone and video sections, and the closing blank entry.
        assertEquals(5, classify.requireView().findViewById<RecyclerView>(R.id.tab_rv).adapter!!.itemCount)
        // It opens on the section of the home tab's top tab (wallpapers), which loads its labels.
        waitFor { classify.requireView().findViewById<ViewPager2>(R.id.catecory_vp2).currentItem == 1 }
        val section = { classify.childFragmentManager.fragments.filterIsInstance<ThemeCateGoryFragment>()
            .singleOrNull { it.requireArguments().getInt("catetype") == 2 && it.isResumed } }
        waitFor { section() != null }
        val labels = section()!!.requireView().findViewById<RecyclerView>(R.id.cate_rv)
        waitFor { (labels.adapter?.itemCount ?: 0) > 0 }

        bottomTabs(activity).getTabAt(2)!!.select()
        waitFor { activity.supportFragmentManager.fragments.any { it is MineFragment && it.view != null } }
        val mine = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.ll_theme).visibility)
        // Account, VIP and pay entries are the new launcher's.
        assertEquals(View.GONE, mine.findViewById<View>(R.id.user_layout).visibility)
    }

    /** With the store down, the home tab's theme list fails and shows its empty state. */
    @Test
    fun withTheStoreDownTheThemeListShowsItsEmptyState() {
        ThemeStoreServer.stop()
        val home = started().get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        waitFor { home.childFragmentManager.fragments.any { it is ThemeNotVipFragment && it.view != null } }
        val page = home.childFragmentManager.fragments.filterIsInstance<ThemeNotVipFragment>().single().requireView()
        waitFor { page.findViewById<View>(R.id.swipeLayout).visibility == View.GONE }
        assertTrue(showsText(page, app.getString(R.string.no_data_text)))
    }

    /** Offline, the app starts and the wallpaper home offers a retry, which loads once the network is back. */
    @Test
    fun offlineTheWallpaperHomeShowsTheNetworkErrorAndItsRetryLoadsOnceOnline() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val network = manager.activeNetworkInfo
        shadowOf(manager).setActiveNetworkInfo(null)
        val home = started().get().supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        home.mBinding.tabs.getTabAt(1)!!.select()
        waitFor { home.childFragmentManager.fragments.any { it is WallpaperMainFragment && it.isResumed } }
        val page = home.childFragmentManager.fragments.filterIsInstance<WallpaperMainFragment>().single().requireView()
        waitFor { showsText(page, "Network error") }

        shadowOf(manager).setActiveNetworkInfo(network)
        val retry = ArrayList<View>().also { page.findViewsWithText(it, "Retry", View.FIND_VIEWS_WITH_TEXT) }
        retry.single().performClick()
        val tabs = page.findViewById<TabLayout>(R.id.wallpaper_tabs)
        waitFor { tabs.tabCount == 4 && tabs.isShown }
        assertTrue(!showsText(page, "Network error"))
    }

    /** Teen mode switched on while the main screen is away hands it over on return. */
    @Test
    fun teenModeSwitchedOnWhileAwayHandsOverOnReturn() {
        val controller = started()
        controller.pause()
        FlagStore.setEnabled(true)
        controller.resume()
        assertTrue(controller.get().isFinishing)
        assertEquals(TeenModelActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The privacy-update query shows the new text; once agreed, no query is made again that day. */
    @Test
    fun privacyUpdateIsShownAndAgreedAtMostOnceADay() {
        val activity = started().get()
        waitFor { activity.supportFragmentManager.fragments.any { it is PrivacyUpdateDialog } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PrivacyUpdateDialog>().single()
        dialog.requireDialog().findViewById<View>(R.id.tv_agree).performClick()
        assertEquals("2.1", AppConfig.getInstance().getStringWithDefault(app.getString(R.string.theme_base_version_key), ""))
        assertEquals(SimpleDateFormat("yyyyMMdd").format(Date()),
            AppConfig.getInstance().getStringWithDefault(app.getString(R.string.theme_update_time_key), ""))

        // Even with an older accepted version, today's stamp keeps the next start from asking.
        AppConfig.getInstance().putString(app.getString(R.string.theme_base_version_key), "1.0")
        val again = started().get()
        Thread.sleep(300)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertTrue(again.supportFragmentManager.fragments.none { it is PrivacyUpdateDialog })
    }

    /** A user who is not VIP gets the main interstitial, and its close offers the VIP membership. */
    @Test
    fun aNonVipUserGetsTheInterstitialThenTheVipOffer() {
        SecureGuardInstaller.install(app)
        LauncherPrefs.setLauncherThemeclubMainInterstialAdFlag(app, true)
        started()
        SecureGuardInstaller.idleUntil { UnionVipStandIn.requests.isNotEmpty() }
        assertTrue(UnionVipStandIn.requests.contains("showVipDialog com.tallalix.launcher.theme 主题会员"))
    }

    @After
    fun forget() {
        ThemeClubUtils.setFirstProtocolOk(false)
        FlagStore.setEnabled(false)
        ThemeStoreServer.start()
        LauncherPrefs.setLauncherThemeclubMainInterstialAdFlag(app, false)
        LauncherPrefs.putLongPref(app, "themeclub_interstitial_lastUpdateTime", 0L)
        AppConfig.getInstance().remove(app.getString(R.string.theme_update_time_key))
        AppConfig.getInstance().remove(app.getString(R.string.theme_base_version_key))
    }
}
