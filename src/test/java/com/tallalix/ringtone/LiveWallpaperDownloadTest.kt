package com.tallalix.ringtone

import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import androidx.appcompat.app.AppCompatActivity
import app.network2.ApiClient
import com.blankj.utilcode.util.Utils
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.ringtone.base.VideoWallpaper
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.data.remote.model.TabRequest
import com.tallalix.ringtone.utils.DownVideoUtils
import com.tallalix.secureguard.SecureGuardInstaller
import com.tallalix.secureguard.UnionVipStandIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.lifecycleScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import server.RingtoneServer
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** D4: a live wallpaper is downloaded from the server, recorded, and set through the system chooser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiveWallpaperDownloadTest {

    @Test
    fun downloadsRecordsAndSetsTheVideoWallpaper() {
        val app = RuntimeEnvironment.getApplication()
        // Each test gets a fresh app; the database cached by an earlier one is closed.
        RingtoneDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Utils.init(app)
        RingtoneServer.start()
        // The download waits for a login when the VIP service is there: a logged-in user, whatever
        // an earlier test of the sandbox left in the VIP client.
        SecureGuardInstaller.startClient(app)
        UnionVipStandIn.setLogin("open-4", "Di")
        SecureGuardInstaller.idleUntil { CommunicationManager.isLogin("com.tallalix.launcher.theme") }
        val video = runBlocking { ApiClient.getInstance().getVideoColumn(TabRequest("315893")) }.data.data[0]
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)

        val utils = DownVideoUtils(activity)
        activity.lifecycleScope.launch {
            utils.downVideo(video, activity, false, {}, {}, {}, {}, { _, _ -> }, {}, {})
        }
        val dao = RingtoneDatabase.getDatabase(app).getVideoDownloadDao()
        val deadline = System.currentTimeMillis() + 10_000
        while (io { dao.getVideoDownload(video.url) } == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        val row = io { dao.getVideoDownload(video.url) }!!
        assertTrue(row.downloadPath.endsWith(".mp4"))
        assertEquals(File("stubs/server/ringtone/live_2.mp4").length(), File(row.downloadPath).length())

        DownVideoUtils(activity).setLiveWallpaper(activity, row.downloadPath)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(ComponentName(app, VideoWallpaper::class.java),
            chooser.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertEquals(row.downloadPath, AppConfig.getInstance().getString("key_live_wallpaper_path"))

        // A deleted download leaves the downloads list but stays in the history list.
        io { dao.deleteVideoDownload(video.url) }
        assertNull(io { dao.getByPhoneAndUrl(row.phone, video.url) })
        assertEquals(listOf(video.url), io { dao.getByPhone(row.phone) }.map { it.url })
    }

    // Room refuses the main thread; the app reads these rows on IO.
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable { block() }).get()
}
