package com.tallalix.themeclub

import android.content.Intent
import launcher.host.LauncherSettingsProvider
import launcher.theme.ThemePreferences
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

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemeApplyManagerTest {
    private val context get() = RuntimeEnvironment.getApplication()
    private var finished = 0

    @Before
    fun launcherSettings() {
        Robolectric.setupContentProvider(LauncherSettingsProvider::class.java, "com.tallalix.cloud.theme.common.setting")
    }

    private fun applyAndGetHomeIntent(pkg: String?, tryType: Int): Intent {
        ThemeApplyManager.launchToLauncher(context, pkg, tryType, object : ApplyCallback {
            override fun onFinished() { finished++ }
        })
        return shadowOf(context).nextStartedActivity
    }

    @Test
    fun aTrialThemeGoesToTheLauncherWithItsTime_butIsNotKept_untilTheTrialEnds() {
        ThemePreferences.saveThemePackage(context, "com.tallalix.theme.old")
        // Trial start: 5 minutes.
        ThemePreferences.saveTryThemeTime(context, 5)
        ThemePreferences.saveTryThemePackage(context, "com.tallalix.theme.t7")
        val trial = applyAndGetHomeIntent("com.tallalix.theme.t7", 0)
        assertEquals(Intent.ACTION_MAIN, trial.action)
        assertTrue(trial.hasCategory(Intent.CATEGORY_HOME))
        assertEquals("com.tallalix.theme.t7", trial.getStringExtra("launch_apply_theme"))
        assertEquals(5, trial.getIntExtra("launch_apply_theme_time", 0))
        assertEquals("com.tallalix.theme.old", ThemePreferences.getLauncherThemePackage(context))

        // Trial end: time back to 0, the launcher is told the trial ended and the theme is kept.
        ThemePreferences.saveTryThemeTime(context, 0)
        val end = applyAndGetHomeIntent("com.tallalix.theme.old", 2)
        assertFalse(end.hasExtra("launch_apply_theme_time"))
        assertEquals(2, end.getIntExtra("launch_apply_theme_try_end", 0))
        assertEquals("com.tallalix.theme.old", ThemePreferences.getLauncherThemePackage(context))
        assertEquals(2, finished)
    }

    @Test
    fun anEmptyPackageIsRefused_butTheCallerIsStillTold() {
        ThemeApplyManager.launchToLauncher(context, "", 0, object : ApplyCallback {
            override fun onFinished() { finished++ }
        })
        assertEquals(null, shadowOf(context).nextStartedActivity)
        assertEquals(1, finished)
    }
}
