package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.common.util.LauncherPrefs
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.launcher.shortcut.Theme
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.util.concurrent.TimeUnit

// The sandbox of the consent tests (ThemeMainActivityTest's): consent stays in a process-wide
// preferences cache.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.tallalix.launcher.ThemeMainActivity"])
class ThemeSplashActivityTest {

    @Test
    fun theThemeShortcutOpensTheSplashWhichHandsOverWhenNoAdFills() {
        val app = RuntimeEnvironment.getApplication()
        ThemeClubUtils.setFirstProtocolOk(true)
        LauncherPrefs.setLauncherThemeClubSplashAdFlag(app, true)
        LauncherPrefs.setLauncherThemeClubSplashAdValue(app, 1f)

        // The splash ad is switched on and due, so the router opens the splash.
        val shortcut = Robolectric.buildActivity(Theme::class.java).create().get()
        val splashIntent = shadowOf(shortcut).nextStartedActivity
        assertEquals(ThemeSplashActivity::class.java.name, splashIntent.component!!.className)

        val splash = Robolectric.buildActivity(ThemeSplashActivity::class.java, splashIntent).setup().get()
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        // No splash ad fills: the splash opens the theme club through the router (within the hour
        // since the splash, so the router page, not a second splash) and closes.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("themeclubtype", -1))
        assertTrue(splash.isFinishing)
    }

    @After
    fun forgetConsent() = ThemeClubUtils.setFirstProtocolOk(false)
}
