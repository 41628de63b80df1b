package com.tallalix.launcher

import android.app.Activity
import com.tallalix.launcher.shortcut.Ringtone
import com.tallalix.launcher.shortcut.Theme
import org.junit.Assert.assertEquals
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
class ShortcutTest {

    private fun open(shortcut: Class<out Activity>): android.content.Intent {
        val activity = Robolectric.buildActivity(shortcut).create().get()
        assertTrue(activity.isFinishing)
        val next = shadowOf(activity).nextStartedActivity
        // No splash ad is due (its switch is off), so the router screen opens.
        assertEquals("com.tallalix.freemelite.themeclub.activity.MainActivity", next.component!!.className)
        assertEquals("tallalix.intent.action.ThemeClub_2.0", next.action)
        return next
    }

    @Test
    fun themeShortcutOpensTheThemeClubOnItsFirstPage() {
        assertEquals(0, open(Theme::class.java).getIntExtra("themeclubtype", -1))
    }

    @Test
    fun ringtoneShortcutOpensTheRingtonePage() {
        assertEquals(3, open(Ringtone::class.java).getIntExtra("themeclubtype", -1))
    }
}
