package com.tallalix.launcher

import android.content.Intent
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// A sandbox of its own (no other test has this instrumented-package list): the consent it stores
// stays in a process-wide preferences cache, which would reach ThemeApplicationTest's start.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.tallalix.launcher.ThemeMainActivity"])
class ThemeMainActivityTest {

    private fun start(): ThemeMainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.tallalix.cloud.theme", ThemeMainActivity::class.java.name)
        return Robolectric.buildActivity(ThemeMainActivity::class.java, intent).setup().get()
    }

    @Test
    fun agreeingStoresConsentAndOpensTheMainScreen() {
        val activity = start()
        assertNotNull(activity.supportFragmentManager.fragments.firstOrNull())
        activity.onPrivacyAgreed(true)
        assertTrue(ThemeClubUtils.isFirstProtocolOk())
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.tallalix.freemelite.themeclub.activity.MainActivity2", next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingTheDialogClosesTheApp() {
        val activity = start()
        assertNotNull(activity.supportFragmentManager.fragments.firstOrNull())
        activity.onNavigateBack()
        assertTrue(activity.isFinishing)
    }

    @After
    fun forgetConsent() = ThemeClubUtils.setFirstProtocolOk(false)
}
