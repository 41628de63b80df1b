package com.tallalix.launcher

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// Runs beside ThemeApplicationTest in the sandbox of the app-start tests.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.tallalix.freemelite.themeclub.activity.MainActivity2", next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun leavingTheDialogClosesTheApp() {
        val activity = start()
        activity.onNavigateBack()
        assertTrue(activity.isFinishing)
    }
}
