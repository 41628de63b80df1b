package com.tallalix.freemelite.themeclub.global.ui

import android.Manifest
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.liulishuo.okdownload.OkDownloadProvider
import com.tallalix.freemelite.common.util.CommonFileProvider
import com.tallalix.freemelite.themeclub.R
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.themeclub.activity.AuthorThemeActivity
import com.tallalix.freemelite.themeclub.activity.ThemeDetailActivity
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.fragment.AuthorThemeFragment
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.themeclub.ThemeApplyManager
import com.tallalix.secureguard.SecureGuardInstaller
import com.tallalix.secureguard.UnionVipStandIn
import launcher.host.LauncherSettingsProvider
import launcher.theme.DownloadPathConfig
import launcher.theme.ThemePreferences
import org.junit.After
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
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import server.ThemeStoreServer
import java.io.File
import java.time.Duration

/**
 * Global theme: a theme opened from ThemeNavigator reaches the global-theme detail when the
 * system takes global themes; a broken leftover file does not count as downloaded, the download
 * goes to the launcher's cache, and the cached theme is applied.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own (no other test has this instrumented-package list): the VIP service and its login stay here.
@Config(application = android.app.Application::class, instrumentedPackages = ["com.tallalix.freemelite.themeclub.global"])
@LooperMode(LooperMode.Mode.PAUSED)
class ThemeGlobalDetailActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** The launcher's theme provider: tells which themes its cache holds. */
    class LauncherThemeHost : ContentProvider() {
        override fun call(method: String, arg: String?, extras: Bundle?): Bundle? =
            if (method == "systemCacheExists") Bundle().apply { putBoolean("call_extra", arg in cached) } else null

        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            val cached = mutableSetOf<String>()
        }
    }

    @Before
    fun setUp() {
        ThemeStoreServer.start()
        setGlobalThemeSupport(true)
        ThemeClubUtils.setFirstProtocolOk(true)
        DownloadPathConfig.downloadPath = ""
        LauncherThemeHost.cached.clear()
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.tallalix.cloud.theme.com.liulishuo.okdownload")
        // The manifest's file provider, as Android would create it at start.
        Robolectric.buildContentProvider(CommonFileProvider::class.java)
            .create(app.packageManager.resolveContentProvider("com.tallalix.cloud.theme.common.file.provider", PackageManager.GET_META_DATA))
        Robolectric.setupContentProvider(LauncherThemeHost::class.java, "com.tallalix.launcher.apptype")
        Robolectric.setupContentProvider(LauncherSettingsProvider::class.java, "com.tallalix.cloud.theme.common.setting")
    }

    @After
    fun tearDown() {
        setGlobalThemeSupport(false)
        ThemeClubUtils.setFirstProtocolOk(false)
    }

    /** The check looks for the system's global-theme folder once per process; the test stands for a system that has it. */
    private fun setGlobalThemeSupport(supported: Boolean) {
        val field = ThemeApplyManager::class.java.getDeclaredField("supportGlobalTheme\$delegate")
        field.isAccessible = true
        val lazy = field.get(null)
        val value = lazy.javaClass.getDeclaredField("_value")
        value.isAccessible = true
        value.set(lazy, supported)
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    private fun broadcast(action: String) = shadowOf(app).broadcastIntents.lastOrNull { it.action == action }

    /** The VIP service is there and the user has logged in with it (not VIP). */
    private fun login() {
        val theme = "com.tallalix.launcher.theme"
        CommunicationManager.init(app, true)
        CommunicationManager.initVip(theme)
        CommunicationManager.initVipData(theme)
        SecureGuardInstaller.install(app)
        SecureGuardInstaller.idleUntil { CommunicationManager.requestService(theme); UnionVipStandIn.linked(theme) }
        UnionVipStandIn.setLogin("open-3", "Cy")
        SecureGuardInstaller.idleUntil { CommunicationManager.isLogin(theme) }
    }

    /** Taps the theme in its author's list: the item opens ThemeDetailActivity, which passes it on. */
    private fun openDetail(author: String, devId: Int, name: String): ThemeGlobalDetailActivity {
        ThemeNavigator.openAuthorTheme(app, author, devId, 0)
        val page = Robolectric.buildActivity(AuthorThemeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        await { page.supportFragmentManager.fragments.any { it is AuthorThemeFragment && it.view != null } }
        val list = page.supportFragmentManager.fragments.first { it is AuthorThemeFragment }
            .requireView().findViewById<RecyclerView>(R.id.author_theme_recy)
        @Suppress("UNCHECKED_CAST")
        val items = (list.adapter as BaseQuickAdapter<InfoBean, *>).data
        await { items.any { it.name() == name } && list.findViewHolderForAdapterPosition(items.size - 1) != null }
        list.findViewHolderForAdapterPosition(items.indexOfFirst { it.name() == name })!!.itemView.performClick()
        Robolectric.buildActivity(ThemeDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        return Robolectric.buildActivity(ThemeGlobalDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** The launcher and its cache take the downloaded theme: what it does once the copy broadcast arrives. */
    private fun launcherCaches(pkg: String) {
        LauncherThemeHost.cached.add(pkg)
        Settings.Secure.putString(app.contentResolver, "theme_uri", "theme://$pkg?state=cache_complete&result=true")
        app.contentResolver.notifyChange(Settings.Secure.getUriFor("theme_uri"), null)
    }

    @Test
    fun opensDownloadsPastABrokenFileAndAppliesFromTheLauncherCache() {
        val pkg = "com.tallalix.theme.t109"
        val file = File(DownloadPathConfig.getSaveDownloadPath(app) + "theme_109.zip")
        file.parentFile!!.mkdirs()
        file.writeText("an earlier download that broke off")
        login()

        val detail = openDetail("Wen", 9, "Quiet Dawn")
        val button = detail.findViewById<TextView>(R.id.set_theme)
        await { detail.findViewById<TextView>(R.id.theme_name).text == "Quiet Dawn" && button.text == detail.getString(R.string.theme_download_text) }
        // The file on the device does not match the server's MD5, so the screen offers the download.
        assertEquals(detail.getString(R.string.theme_download_text), button.text)

        button.performClick()
        await { broadcast("tallalix.theme.action.copy") != null }
        assertEquals(pkg, broadcast("tallalix.theme.action.copy")!!.getStringExtra("themePackage"))
        // The broken file was replaced by the server's.
        assertTrue(file.readText().startsWith("theme 109 part 0"))

        launcherCaches(pkg)
        await { button.text == detail.getString(R.string.theme_apply_text) }
        assertEquals(detail.getString(R.string.theme_apply_text), button.text)
        assertFalse("the cached copy's file is deleted", file.exists())

        button.performClick()
        await { broadcast("tallalix.theme.action.apply1") != null }
        assertEquals(pkg, broadcast("tallalix.theme.action.apply1")!!.getStringExtra("themePackage"))
    }

    @Test
    fun aLoggedInUserTriesAPaidThemeThroughTheLauncher() {
        login()
        // The launcher that opens tried themes, and the storage permission the try asks for.
        val launcher = ComponentName("com.tallalix.launcher", "com.tallalix.launcher.Launcher")
        shadowOf(app.packageManager).addActivityIfNotPresent(launcher)
        shadowOf(app.packageManager).addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_VIEW).apply {
            addDataScheme("themescheme")
            addDataAuthority("themehost", null)
        })
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        val pkg = "com.tallalix.theme.t102"
        val detail = openDetail("Lin", 7, "Night City")
        val tryButton = detail.findViewById<View>(R.id.theme_try)
        // Unpaid (the stand-in's answer) with a trial: the price and the try button.
        await { tryButton.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, tryButton.visibility)

        tryButton.performClick()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The tip's "continue" starts the five-minute try without an ad.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.continue_btn).performClick()
        await { broadcast("tallalix.theme.action.copy") != null }
        assertEquals(5, ThemePreferences.getTryThemeTime(app))

        launcherCaches(pkg)
        await { broadcast("tallalix.theme.action.apply1") != null }
        assertEquals(pkg, broadcast("tallalix.theme.action.apply1")!!.getStringExtra("themePackage"))
        assertEquals(pkg, ThemePreferences.getTryThemePackage(app))
    }
}
