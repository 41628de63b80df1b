package com.tallalix.freemelite.themeclub.activity

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.liulishuo.okdownload.OkDownloadProvider
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.fragment.PayFailNoVipDialogFragment
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.secureguard.SecureGuardInstaller
import com.tallalix.secureguard.UnionVipStandIn
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import kotlinx.coroutines.runBlocking
import launcher.host.LauncherSettingsProvider
import launcher.theme.DownloadPathConfig
import launcher.theme.ThemePreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.LooperMode
import server.ThemeStoreServer
import server.events.EventsServer
import java.io.File
import java.net.URL

/**
 * ThemeApplyManager checks once per process for the system's global-theme folder (and makes it, which
 * succeeds for root here); a test calling this stands for a system without it, where themes are installed
 * packages. Returns what puts the earlier answer back.
 */
internal fun withoutGlobalThemes(): () -> Unit {
    val lazy = com.tallalix.themeclub.ThemeApplyManager::class.java.getDeclaredField("supportGlobalTheme\$delegate")
        .apply { isAccessible = true }.get(null)
    val value = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
    val before = value.get(lazy)
    value.set(lazy, false)
    return { value.set(lazy, before) }
}

internal fun themePackage(pkg: String, flags: Int = 0) = android.content.pm.PackageInfo().apply {
    packageName = pkg
    // An installed package always has its APK's path.
    applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = pkg; this.flags = flags; sourceDir = "/data/app/$pkg/base.apk" }
}

/** The system's package broadcast (protected: the test hands it to the receivers the manifest registers). */
internal fun packageChanged(action: String, pkg: String) {
    val app = RuntimeEnvironment.getApplication()
    val intent = Intent(action, Uri.parse("package:$pkg"))
    shadowOf(app).getReceiversForIntent(intent).forEach { it.onReceive(app, intent) }
}

/** Launcher-theme detail (list item, trial-end link, pay entry), previews, settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ThemeDetailTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ThemeStoreServer.start()
        // The detail reports exposures, downloads and applies to the theme report server.
        EventsServer.start()
        ThemeClubUtils.setFirstProtocolOk(true)
        DownloadPathConfig.downloadPath = ""
        // Android creates the manifest's providers at start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.tallalix.cloud.theme.com.liulishuo.okdownload")
        Robolectric.setupContentProvider(LauncherSettingsProvider::class.java, "com.tallalix.cloud.theme.common.setting")
    }

    private var restoreGlobalSupport: () -> Unit = {}

    @After
    fun tearDown() {
        ThemeClubUtils.setFirstProtocolOk(false)
        restoreGlobalSupport()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    private fun themeInfo(id: Int): ThemeInfo = runBlocking {
        var info: ThemeInfo? = null
        ResultNetwork.requestThemeDetailData(id, "") { info = it.data.themeInfo }
        info!!
    }

    /** Through the router (ThemeDetailActivity) to the launcher detail, as the app opens it. */
    private fun detailFrom(toRouter: Intent): ActivityController<ThemeLauncherDetailActivity> {
        val router = Robolectric.buildActivity(ThemeDetailActivity::class.java, toRouter).create().get()
        assertTrue(router.isFinishing)
        val toDetail = shadowOf(router).nextStartedActivity
        val controller = Robolectric.buildActivity(ThemeLauncherDetailActivity::class.java, toDetail).setup()
        waitUntil { controller.get().mThemeInfo != null }
        return controller
    }

    /** The list screen the item is tapped on. */
    private fun listScreen() = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()

    /** Lays the list out, as a frame would, so its rows exist. */
    private fun laidOut(list: androidx.recyclerview.widget.RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun openFromList(id: Int): ThemeLauncherDetailActivity {
        ThemeDetailBean(themeInfo(id)).onClick(listScreen(), 0, 0)
        return detailFrom(shadowOf(app).nextStartedActivity).get()
    }

    private fun text(id: Int) = app.getString(id)

    @Test
    fun aFileWithAWrongMd5IsDownloadedAgain_theRightOneIsOfferedForInstall() {
        val info = themeInfo(109)
        val file = File(DownloadPathConfig.getSaveDownloadPath(app) + info.themeFileName)
        file.parentFile!!.mkdirs()
        file.writeText("not the theme")
        assertEquals(text(com.tallalix.freemelite.themeclub.R.string.theme_download_text), openFromList(109).mBinding.setTheme.text.toString())

        file.writeBytes(URL(info.themeFilePath).readBytes())
        assertEquals(text(com.tallalix.freemelite.themeclub.R.string.theme_install_text), openFromList(109).mBinding.setTheme.text.toString())
    }

    @Test
    fun aFreeThemeIsDownloadedInstalledAndApplied() {
        restoreGlobalSupport = withoutGlobalThemes()
        val detail = openFromList(109)
        // Its tags, the list the store sends; a tag opens its label's themes.
        val tags = detail.mBinding.themeTagView.mBinding.themeTagRecy
        assertEquals(listOf("Cute", "Fresh"), detail.mBinding.themeTagView.mTagViewAdapter.tags.map { it.en })
        laidOut(tags)
        tags.getChildAt(0).performClick()
        assertEquals(13, shadowOf(app).nextStartedActivity.getIntExtra("categroy_id", 0))
        val button = detail.mBinding.setTheme
        assertEquals(text(com.tallalix.freemelite.themeclub.R.string.theme_download_text), button.text.toString())

        // Download from the store stand-in; the finished file goes to the package installer.
        button.performClick()
        val installer = app.packageManager.packageInstaller
        waitUntil { installer.allSessions.isNotEmpty() }
        assertEquals(text(com.tallalix.freemelite.themeclub.R.string.theme_install_text), button.text.toString())
        // The system installs the package and tells the receivers.
        shadowOf(app.packageManager).installPackage(themePackage("com.tallalix.theme.t109"))
        packageChanged(Intent.ACTION_PACKAGE_ADDED, "com.tallalix.theme.t109")
        waitUntil { button.text == text(com.tallalix.freemelite.themeclub.R.string.theme_apply_text) }
        assertTrue(!File(DownloadPathConfig.getSaveDownloadPath(app) + "theme_109.zip").exists())

        // Apply: this app is not the home app, so it asks first; then the launcher is started with the theme.
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(com.tallalix.freemelite.common.R.id.submit).performClick()
        var home: Intent? = null
        waitUntil {
            home = home ?: generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.hasCategory(Intent.CATEGORY_HOME) }
            home != null
        }
        assertEquals("com.tallalix.theme.t109", home!!.getStringExtra("launch_apply_theme"))
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aPaidThemeAsksForALogin_thenOpensItsPayPage() {
        SecureGuardInstaller.startClient(app)

        ThemeDetailBean(themeInfo(102)).onClick(listScreen(), 0, 0)
        val controller = detailFrom(shadowOf(app).nextStartedActivity)
        val b = controller.get().mBinding
        waitUntil { b.llPayContent.visibility == View.VISIBLE }
        assertEquals("Buy ¥3.00", b.payBtn.text.toString())

        // Logged out: no pay page, the VIP service is asked for a login.
        b.payBtn.performClick()
        SecureGuardInstaller.idleUntil { UnionVipStandIn.requests.any { it.startsWith("login ") } }
        assertTrue(UnionVipStandIn.requests.any { it.startsWith("login ") })
        assertNull(shadowOf(app).nextStartedActivity)

        UnionVipStandIn.setLogin("u1", "Tester")
        waitUntil { ThemeClubUtils.isLoggedIn() }
        b.payBtn.performClick()
        val order = shadowOf(app).nextStartedActivity
        assertEquals(PayOrderActivity::class.java.name, order.component!!.className)
        assertEquals(102, order.getIntExtra("SOURCE_ID", 0))
    }

    @Test
    fun aTrialEndLinkOpensTheThemeWithItsBuySheet() {
        val link = Uri.parse("themescheme://themehost/themeDetail?pkg=com.tallalix.theme.t104&display=2")
        val detail = detailFrom(Intent(Intent.ACTION_VIEW, link)).get()
        assertEquals("Red Panda", detail.mBinding.themeName.text.toString())
        waitUntil { detail.supportFragmentManager.fragments.any { it is PayFailNoVipDialogFragment } }
    }

    @Test
    fun aTryAgainLinkAfterATrialOffersAnotherTrialOfItsMinutes() {
        // The launcher's trial of the theme has run; its try-again link opens the detail.
        ThemePreferences.saveTryThemeTime(app, 5)
        val link = Uri.parse("themescheme://themehost/themeDetail?pkg=com.tallalix.theme.t104&display=1")
        detailFrom(Intent(Intent.ACTION_VIEW, link))
        val tip = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertEquals("Your trial has ended. Watch an ad to try it for another 30.00 minutes?",
            tip.findViewById<android.widget.TextView>(com.tallalix.freemelite.themeclub.R.id.try_title).text.toString())
    }

    @Test
    fun aDetailPreviewOpensFullScreen_aTapClosesIt() {
        val detail = openFromList(101)
        val strip = detail.mBinding.themePreviewRecy
        waitUntil { (strip.adapter?.itemCount ?: 0) > 0 }
        laidOut(strip)
        strip.getChildAt(0).performClick()
        val toPreview = shadowOf(app).nextStartedActivity
        assertEquals(2, (toPreview.getSerializableExtra("preview_bean") as com.tallalix.freemelite.themeclub.bean.ThemePreviewBean).viewList.size)
        val preview = Robolectric.buildActivity(ThemePreviewActivity::class.java, toPreview).setup().get()
        val pages = preview.findViewById<androidx.recyclerview.widget.RecyclerView>(com.tallalix.freemelite.themeclub.R.id.recy_theme_preview)
        waitUntil { (pages.adapter?.itemCount ?: 0) > 0 }
        laidOut(pages)
        pages.getChildAt(0).performClick()
        assertTrue(preview.isFinishing)
    }

    @Test
    fun settingsSwitchOffDownloadsOverMobileData() {
        ThemeNavigator.openThemeSettings(app)
        val settings = Robolectric.buildActivity(ThemeSettingActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val middle = settings.supportFragmentManager.fragments.filterIsInstance<ThemeSettingActivity.MiddleFragment>().single()
        val mobile = middle.findPreference<androidx.preference.SwitchPreferenceCompat>("phone_data")!!
        assertTrue(mobile.isChecked)
        mobile.performClick()
        val config = com.tallalix.freemelite.common.util.AppConfig.getInstance()
        assertEquals(false, config.getBoolean("theme_use_phone_data", true))
        config.putBoolean("theme_use_phone_data", true)
    }
}
