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
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.data.model.DownloadInfoBean
import com.tallalix.freemelite.themeclub.fragment.MineFragment
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ThemeStoreServer
import java.time.Duration

/** C5, C6: the mine tab and the pages it opens (my themes, download records, favourites, browsing history). */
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
    }

    @Test
    fun favouritesOfflineShowTheNetworkError() {
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        ThemeNavigator.openThemeFavorites(host())
        val activity = start<ThemeFavoriteActivity>()
        waitFor { texts(activity.window.decorView).contains("Network error") }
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
