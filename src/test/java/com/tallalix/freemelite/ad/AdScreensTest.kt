package com.tallalix.freemelite.ad

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.liulishuo.okdownload.OkDownloadProvider
import com.tallalix.freemelite.ad.webview.CommonWebViewActivity
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.common.util.LauncherPrefs
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.activity.ThemeDetailActivity
import com.tallalix.freemelite.themeclub.activity.ThemeLauncherDetailActivity
import com.tallalix.freemelite.themeclub.activity.WallpaperDetailActivity
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import com.tallalix.ringtone.adapter.LoadMoreAdapterNew
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.ui.fragment.AudioTabMainFragment
import com.tallalix.secureguard.SecureGuardInstaller
import com.tallalix.secureguard.UnionVipStandIn
import com.tallalix.utils.FreeVipUtil
import kotlinx.coroutines.runBlocking
import launcher.host.LauncherSettingsProvider
import launcher.theme.DownloadPathConfig
import org.junit.After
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
import server.RingtoneServer
import server.ThemeStoreServer
import server.events.EventsServer
import com.tallalix.ringtone.R as RingR

/**
 * Each ad a screen asks for, from the screen to the ad stand-ins' answer and back into the
 * screen's flow (reward ads unlock, interstitials close into the next step, native and banner
 * slots stay empty on no fill).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ThemeStoreServer.start()
        EventsServer.start()
        ThemeClubUtils.setFirstProtocolOk(true)
        DownloadPathConfig.downloadPath = ""
        // Process-wide: an ad-free window granted by another test, and the VIP offer's 30-second pause.
        AppConfig.getInstance().remove("free_day_type_key")
        FreeVipUtil.lastVipDialogTime = -1
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.tallalix.cloud.theme.com.liulishuo.okdownload")
        Robolectric.setupContentProvider(LauncherSettingsProvider::class.java, "com.tallalix.cloud.theme.common.setting")
    }

    @After
    fun tearDown() {
        // The detail screens keep what was browsed in the theme database, which outlives the test.
        Thread { ThemeDatabase.getDatabase(app).clearAllTables() }.apply { start() }.join()
        ThemeClubUtils.setFirstProtocolOk(false)
        AppConfig.getInstance().remove("theme_detail_native_ad_switch")
        AppConfig.getInstance().remove("new_newspage_interstial_ad_icount")
        AppConfig.getInstance().remove("new_newspage_interstial_ad_bcount")
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    /** The VIP service stand-in is there: not VIP, logged out; it records the VIP offers it is asked to show. */
    private fun vipService() {
        CommunicationManager.init(app, true)
        CommunicationManager.initVip("com.tallalix.launcher.theme")
        CommunicationManager.initVipData("com.tallalix.launcher.theme")
        SecureGuardInstaller.install(app)
        SecureGuardInstaller.idleUntil { CommunicationManager.requestService(app.packageName); UnionVipStandIn.linked(app.packageName) }
    }

    /** The list screen an item is tapped on. */
    private fun listScreen() = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    private fun themeInfo(id: Int): ThemeInfo = runBlocking {
        var info: ThemeInfo? = null
        ResultNetwork.requestThemeDetailData(id, "") { info = it.data.themeInfo }
        info!!
    }

    @Test
    fun themeDetail_nativeSlotStaysEmptyWithoutFill_andTheRewardAdUnlocksTheDownload() {
        AppConfig.getInstance().putBoolean("theme_detail_native_ad_switch", true)
        // 105 "Ocean Wave": free after a reward ad for a user who is not VIP.
        ThemeDetailBean(themeInfo(105)).onClick(listScreen(), 0, 0)
        val router = Robolectric.buildActivity(ThemeDetailActivity::class.java, shadowOf(app).nextStartedActivity).create().get()
        val controller = Robolectric.buildActivity(ThemeLauncherDetailActivity::class.java, shadowOf(router).nextStartedActivity).setup()
        val b = controller.get().mBinding
        waitUntil { b.llAdsContent.visibility == View.VISIBLE }
        assertEquals(View.GONE, b.adCardView.visibility)
        assertEquals(0, b.adContainer.childCount)

        // Left before the ad answered: it is not shown and nothing unlocks.
        b.adsBtn.performClick()
        controller.pause()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, b.llAdsContent.visibility)

        controller.resume()
        b.adsBtn.performClick()
        // Shown, rewarded, closed: the theme downloads and is offered for install.
        waitUntil { b.setTheme.text.toString() == app.getString(R.string.theme_install_text) }
        assertEquals(View.GONE, b.llAdsContent.visibility)
    }

    @Test
    fun wallpaperDetail_theRewardAdUnlocksTheDownload() {
        // 206 "Rain Glass": downloaded after a reward ad by a user who is not VIP.
        ThemeNavigator.openWallpaperCollect(listScreen(), "Glass", 1, 0)
        val activity = Robolectric.buildActivity(WallpaperDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val b = WallpaperDetailActivity.getBinding(activity)
        waitUntil { b.llAdsContent.visibility == View.VISIBLE }

        b.adsBtnLayout.performClick()
        waitUntil { b.setWallpaperText.text.toString() == app.getString(R.string.theme_apply_text) }
        assertTrue(WallpaperUtils.hasWallpaper(app, 206, "Rain Glass"))
    }

    @Test
    fun ringtoneRow_theRewardAdUnlocksItsSettings() {
        RingtoneDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        Utils.init(app)
        RingtoneServer.start()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, AudioTabMainFragment.newInstance()).commitNow()
        val list = activity.findViewById<RecyclerView>(RingR.id.audio_content)
        var at = 0
        val row = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(at)?.itemView
        }
        waitUntil { row() != null }
        val adapter = list.adapter as LoadMoreAdapterNew
        // Only a ringtone of 15 seconds or more has its settings behind the price panel.
        at = adapter.data.indexOfFirst { it.duration.toInt() >= 15 }
        waitUntil { row() != null }

        // Logged out and not VIP: the row's settings wait behind a reward ad.
        row()!!.findViewById<View>(RingR.id.audio_set_ringtone).performClick()
        waitUntil { row()!!.findViewById<View>(RingR.id.audio_see_ad_only).visibility == View.VISIBLE }
        row()!!.findViewById<View>(RingR.id.audio_see_ad_only).performClick()
        waitUntil { adapter.data[at].isSeeAd }
        waitUntil { row()!!.findViewById<View>(RingR.id.ll_setting_vip_content).visibility == View.GONE }
    }

    @Test
    fun webPage_theInterstitialClosesIntoTheVipOffer_theBannerSlotStaysEmptyWithoutFill() {
        vipService()
        LauncherPrefs.setLauncherNewNewspageInterstialAdFlag(app, true)
        LauncherPrefs.setLauncherNewspageBannerAdFlag(app, true)
        // Due at the first page: the interstitial after 0 pages, the banner after 1 interstitial.
        AppConfig.getInstance().putInt("new_newspage_interstial_ad_icount", 0)
        AppConfig.getInstance().putInt("new_newspage_interstial_ad_bcount", 1)
        val intent = Intent("tallalix.freemelite.intent.browser.WebViewActivity").setPackage(app.packageName)
            .putExtra("url", "http://127.0.0.1/page.html")
        val activity = Robolectric.buildActivity(CommonWebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(com.tallalix.freemelite.ad.droi.R.id.webView1)

        shadowOf(web).webViewClient.onPageFinished(web, "http://127.0.0.1/page.html")
        SecureGuardInstaller.idleUntil { UnionVipStandIn.requests.any { it.startsWith("showVipDialog ${app.packageName}") } }
        assertTrue(UnionVipStandIn.requests.any { it.startsWith("showVipDialog ${app.packageName}") })
        assertEquals(0, activity.findViewById<ViewGroup>(com.tallalix.freemelite.ad.droi.R.id.bannercontainer).childCount)
    }
}
