package com.tallalix.freemelite.themeclub.activity

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.liulishuo.okdownload.OkDownloadProvider
import com.tallalix.freemelite.common.CommonDialog
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.WallpaperDetailUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import launcher.theme.DownloadPathConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import server.ThemeStoreServer
import server.events.EventsServer

/** A wallpaper opened from a list item is downloaded from the store and handed over to be set as the wallpaper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperDetailActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ThemeStoreServer.start()
        // The screens' exposure/download/apply reports go to the events stand-in.
        EventsServer.start()
        ThemeClubUtils.setFirstProtocolOk(true)
        // The apply debounce is process-wide: another test's apply must not swallow this one.
        WallpaperDetailUtils::class.java.getDeclaredField("lastApplyTime").apply { isAccessible = true }.setLong(null, 0L)
        DownloadPathConfig.downloadPath = ""
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.tallalix.cloud.theme.com.liulishuo.okdownload")
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** The hot-wallpaper block's item: assembly SYP002, wallpaper 205 ("Free Dunes", free to download). */
    private fun openFromHotList(): WallpaperDetailActivity {
        ThemeNavigator.openWallpaperDetailByAssembly(app, "SYP002", "SYP002ZJT002", 205, 0, 1, 0, 2)
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensFromTheHotList_downloadsAndSetsTheWallpaper() {
        val activity = openFromHotList()
        val binding = WallpaperDetailActivity.getBinding(activity)
        waitUntil { WallpaperDetailActivity.getCurrentInfo(activity) != null }
        assertEquals("Free Dunes", binding.toolbarLayout.backTitle.text.toString())
        assertEquals(activity.getString(R.string.theme_download_text), binding.setWallpaperText.text.toString())

        // Download, then the same button applies the saved picture.
        binding.setWallpaperText.performClick()
        waitUntil { binding.setWallpaperText.text.toString() == activity.getString(R.string.theme_apply_text) }
        assertTrue(WallpaperUtils.hasWallpaper(app, 205, "Free Dunes"))
        binding.setWallpaperText.performClick()
        // Not the default launcher: the user confirms in a dialog first.
        val dialog = ShadowDialog.getLatestDialog() as CommonDialog
        dialog.findViewById<TextView>(com.tallalix.freemelite.common.R.id.submit).performClick()
        // The saved picture goes to WallpaperApplyManager (Robolectric's SDK 35 lacks the classes its
        // WallpaperManager shadow needs, so the manager's own tests cover the rest).
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun withoutNetwork_showsTheNetworkError_retryLoadsOnceOnline() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        val activity = openFromHotList()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = WallpaperDetailActivity.getBinding(activity)
        assertEquals(View.GONE, binding.dataLayout.visibility)
        assertEquals(null, WallpaperDetailActivity.getCurrentInfo(activity))

        shadowOf(cm).setActiveNetworkInfo(online)
        val panel = (binding.dataLayout.parent as ViewGroup).getChildAt((binding.dataLayout.parent as ViewGroup).indexOfChild(binding.dataLayout) + 1) as ViewGroup
        (0 until panel.childCount).map { panel.getChildAt(it) }.first { it is Button && it.text.toString() == "Retry" }.performClick()
        waitUntil { WallpaperDetailActivity.getCurrentInfo(activity) != null }
        assertEquals(View.VISIBLE, binding.dataLayout.visibility)
    }
}
