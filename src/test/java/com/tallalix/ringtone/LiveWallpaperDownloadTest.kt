package com.tallalix.ringtone

import android.Manifest
import android.app.Application
import android.app.WallpaperManager
import android.content.ComponentName
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.HomeScreens.waitFor
import com.tallalix.ringtone.adapter.VideoLoadAdapter
import com.tallalix.ringtone.base.VideoWallpaper
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.ui.activity.VideoDetailActivity
import com.tallalix.ringtone.ui.fragment.VideoDetailFragment
import com.tallalix.ringtone.ui.fragment.VideoFragment
import com.tallalix.secureguard.SecureGuardInstaller
import com.tallalix.secureguard.UnionVipStandIn
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.Executors

/** A live wallpaper from the theme club's video tab is downloaded as served, recorded, and set through the system chooser. */
@RunWith(RobolectricTestRunner::class)
// RingtoneScreensTest's sandbox: ringtone statics left by other tests stay out.
@Config(application = Application::class, instrumentedPackages = ["com.tallalix.ringtone.screens"])
class LiveWallpaperDownloadTest {

    @After
    fun forgetConsent() = ThemeClubUtils.setFirstProtocolOk(false)

    @Test
    fun theVideoTabsLiveWallpaperIsDownloadedAsServedRecordedAndSet() {
        val app = RuntimeEnvironment.getApplication()
        // Each test gets a fresh app; the database and view-model factory kept by an earlier one are dropped.
        RingtoneDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Utils.init(app)
        // The download waits for a login when the VIP service is there: a logged-in user, whatever
        // an earlier test of the sandbox left in the VIP client.
        SecureGuardInstaller.startClient(app)
        UnionVipStandIn.setLogin("open-4", "Di")
        SecureGuardInstaller.idleUntil { CommunicationManager.isLogin("com.tallalix.launcher.theme") }
        // The user allows the media permissions the download asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES)

        val videos = ThemeClubHome.tab<VideoFragment>(ThemeClubHome.start(), 7, R.id.video_content)
        val grid = videos.requireView().findViewById<RecyclerView>(R.id.video_content).adapter as VideoLoadAdapter
        val video = grid.data[0]
        grid.getOnItemClickListener()!!.onItemClick(grid, View(app), 0)
        val controller = Robolectric.buildActivity(VideoDetailActivity::class.java,
            shadowOf(videos.requireActivity()).nextStartedActivity).setup()
        val button = { controller.get().supportFragmentManager.fragments.filterIsInstance<VideoDetailFragment>()
            .singleOrNull { it.isResumed }?.view?.findViewById<View>(R.id.set_wallpaper) }
        waitFor { button() != null }

        // Not VIP: the button plays the reward ad, whose close starts the download.
        button()!!.performClick()
        val dao = RingtoneDatabase.getDatabase(app).getVideoDownloadDao()
        waitFor { io { dao.getVideoDownload(video.url) } != null }
        val row = io { dao.getVideoDownload(video.url) }!!
        assertArrayEquals(File("stubs/server/ringtone/" + video.url.substringAfterLast('/')).readBytes(),
            File(row.downloadPath).readBytes())

        // Back on the page, it shows the video as downloaded and the button sets it.
        controller.pause().resume()
        waitFor {
            button()!!.performClick()
            shadowOf(controller.get()).peekNextStartedActivity()?.action == WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER
        }
        val chooser = shadowOf(controller.get()).nextStartedActivity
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
