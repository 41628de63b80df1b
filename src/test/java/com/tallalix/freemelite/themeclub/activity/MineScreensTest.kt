package com.tallalix.freemelite.themeclub.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tallalix.freemelite.themeclub.HomeScreens
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.data.model.DownloadInfoBean
import com.tallalix.freemelite.themeclub.fragment.MineFragment
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import app.mapper.fromThemeInfo
import app.mapper.themeInfoToBrowsingHistory
import com.liulishuo.okdownload.OkDownloadProvider
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import launcher.host.LauncherSettingsProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ThemeStoreServer
import java.time.Duration

/** The mine tab and the pages it opens (my themes with its system themes, download records, favourites, browsing history). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MineScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private val db get() = ThemeDatabase.getDatabase(app)

    @Before
    fun setUp() {
        // Each test gets a fresh app; the database an earlier one opened is dropped.
        ThemeDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ThemeStoreServer.start()
        restoreGlobalSupport = withoutGlobalThemes()
    }

    private var restoreGlobalSupport: () -> Unit = {}

    @After
    fun tearDown() {
        restoreGlobalSupport()
        ThemeClubUtils.setFirstProtocolOk(false)
    }

    @Test
    fun mineTabShowsTheLoginPromptAndOpensMyThemes() {
        val host = host()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        idle()
        // The VIP client answers logged out.
        assertEquals(app.getString(R.string.theme_login_text), host.findViewById<TextView>(R.id.theme_user_name).text)

        host.findViewById<View>(R.id.ll_theme).performClick()
        assertEquals(MineThemeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        host.findViewById<View>(R.id.rl_bhistory_container).performClick()
        assertEquals(BrowsingHistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun downloadRecordsListTheUsersThemesAndTheWallpaperTabItsWallpapers() {
        val openId = ThemeClubUtils.getOpenId()
        io {
            db.getDownloadInfoDao().insert(download(101, 1, openId))
            db.getDownloadInfoDao().insert(download(201, 2, openId))
            // Another user's record stays out of this user's lists.
            db.getDownloadInfoDao().insert(download(102, 1, "someone-else"))
        }
        ThemeNavigator.openThemeDownloadRecords(host())
        val records = start<ThemeDownRecordsActivity>()
        val themes = records.findViewById<RecyclerView>(R.id.down_theme_recy)
        waitFor { themes.adapter?.itemCount == 1 }

        ThemeNavigator.openMineDownload(host())
        val downloads = start<MineDownloadActivity>()
        val tabs = downloads.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf(app.getString(R.string.theme_paper_wallpaper), app.getString(R.string.theme_paper_live_wallpaper)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text?.toString() ?: (tabs.getTabAt(it)!!.customView as TextView).text.toString() })
        waitFor { downloads.findViewById<RecyclerView>(R.id.down_theme_recy)?.adapter?.itemCount == 1 }
    }

    @Test
    fun emptyHistoryShowsItsHint() {
        ThemeNavigator.openBrowsingHistory(host())
        val activity = start<BrowsingHistoryActivity>()
        waitFor { texts(activity.window.decorView).contains(app.getString(R.string.no_browsing_data_text)) }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.edit_layout).visibility)
        // The hint takes the list's place (its weight), not a row of no height.
        val hint = ArrayList<View>()
        activity.window.decorView.findViewsWithText(hint, app.getString(R.string.no_browsing_data_text), View.FIND_VIEWS_WITH_TEXT)
        waitFor { hint.single().height > 0 }
    }

    @Test
    fun favouritesOfflineShowTheNetworkError() {
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        ThemeNavigator.openThemeFavorites(host())
        val activity = start<ThemeFavoriteActivity>()
        waitFor { texts(activity.window.decorView).contains("Network error") }
    }

    @Test
    fun historyRefusesAnEmptyDelete_thenDeletesTheSelectedRow() {
        io {
            db.getBrowsingHistoryDao().insert(storeTheme(105).themeInfoToBrowsingHistory())
            db.getBrowsingHistoryDao().insert(storeTheme(109).themeInfoToBrowsingHistory())
        }
        ThemeNavigator.openBrowsingHistory(host())
        val page = start<BrowsingHistoryActivity>()
        val list = page.findViewById<RecyclerView>(R.id.history_theme_recy)
        // Today's header and the two themes.
        waitFor { list.adapter?.itemCount == 3 }
        val edit = page.findViewById<View>(R.id.edit_layout)
        edit.performClick()
        resetToasts()
        // In edit mode the same button deletes: with nothing selected it only says so.
        edit.performClick()
        assertEquals(app.getString(R.string.favorite_theme_delete_text), lastToastText())

        laidOut(list)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        edit.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(1, io { db.getBrowsingHistoryDao().getAll() }.size)
    }

    @Test
    fun myThemesListsAnInstalledDownload_uninstallingItFromItsDetailRemovesTheRow() {
        val info = storeTheme(105)
        io { db.getThemeDao().insert(info.fromThemeInfo()) }
        shadowOf(app.packageManager).installPackage(themePackage(info.themePackage))
        ThemeNavigator.openMineTheme(host())
        val mine = start<MineThemeActivity>()
        val downloads = mine.findViewById<View>(R.id.download_theme_view)
        val grid = downloads.findViewById<RecyclerView>(R.id.vertical_theme_recy)
        waitFor { grid.adapter?.itemCount == 1 }

        // The row opens the theme's detail (through the router), which offers the uninstall.
        laidOut(grid)
        assertTrue(HomeScreens.firstRowShown(grid))
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = openedDetail()
        waitFor { detail.mBinding.uninstallTheme.visibility == View.VISIBLE }
        detail.mBinding.uninstallTheme.performClick()
        val uninstall = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_DELETE, uninstall.action)
        assertEquals("package:${info.themePackage}", uninstall.dataString)

        // The system removes it and tells the receivers: the row goes.
        shadowOf(app.packageManager).deletePackage(info.themePackage)
        packageChanged(Intent.ACTION_PACKAGE_REMOVED, info.themePackage)
        waitFor { downloads.visibility == View.GONE }
        assertEquals(0, io { db.getThemeDao().getThemePackages() }.size)
    }

    @Test
    fun myThemesListsASystemTheme_whichOpensItsSystemDetail() {
        val pkg = "com.tallalix.theme.builtin"
        shadowOf(app.packageManager).installPackage(themePackage(pkg, android.content.pm.ApplicationInfo.FLAG_SYSTEM))
        // An installed theme that is no system app is not a system theme.
        shadowOf(app.packageManager).installPackage(themePackage("com.tallalix.theme.user"))
        ThemeNavigator.openMineTheme(host())
        val mine = start<MineThemeActivity>()
        val row = mine.findViewById<View>(R.id.system_theme_view).findViewById<RecyclerView>(R.id.horizontal_theme_recy)
        waitFor { row.adapter?.itemCount == 1 }

        laidOut(row)
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = start<ThemeSystemDetailActivity>()
        assertEquals(pkg, (detail.intent.getSerializableExtra("theme_bean") as InfoBean).packageName())
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.set_theme_btn).visibility)
    }

    /** The theme as the store stand-in describes it. */
    private fun storeTheme(id: Int): ThemeInfo = runBlocking {
        var info: ThemeInfo? = null
        ResultNetwork.requestThemeDetailData(id, "") { info = it.data.themeInfo }
        info!!
    }

    /** ThemeNavigator opened the router, which hands over to the launcher-theme detail. */
    private fun openedDetail(): ThemeLauncherDetailActivity {
        ThemeClubUtils.setFirstProtocolOk(true)
        // The detail reports what is shown to the theme report server.
        server.events.EventsServer.start()
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.tallalix.cloud.theme.com.liulishuo.okdownload")
        Robolectric.setupContentProvider(LauncherSettingsProvider::class.java, "com.tallalix.cloud.theme.common.setting")
        val router = Robolectric.buildActivity(ThemeDetailActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        val toDetail = shadowOf(router).nextStartedActivity
        assertEquals(ThemeLauncherDetailActivity::class.java.name, toDetail.component!!.className)
        return Robolectric.buildActivity(ThemeLauncherDetailActivity::class.java, toDetail).setup().get()
    }

    /** Lays a list out, as a frame would, so its rows exist. */
    private fun laidOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    /** The mine tab's activity: ThemeNavigator starts the pages from it. */
    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }.setup().get()

    private inline fun <reified T : AppCompatActivity> start(): T {
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    private fun download(id: Int, type: Int, openId: String) =
        DownloadInfoBean(openId, id, "", "Theme $id", 1, 0.0, 1.0, "", "", "com.example.theme.$id", "", type, 0, "", 0f, "", 1, "2026-12-14")

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Room refuses the main thread. */
    private fun <R> io(block: suspend () -> R): R = runBlocking { withContext(Dispatchers.IO) { block() } }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(condition())
    }
}
