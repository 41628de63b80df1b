package com.tallalix.freemelite.themeclub.activity

import android.app.Application
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainActivityRouterTest {

    private fun route(intent: Intent): Intent {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).create()
        assertTrue(controller.get().isFinishing)
        val next = shadowOf(controller.get()).nextStartedActivity
        assertEquals("com.tallalix.freemelite.themeclub.activity.MainActivity2", next.component!!.className)
        assertEquals("tallalix.intent.action.ThemeClub_2.0_2", next.action)
        return next
    }

    @Test
    fun pageFromTheExtra() {
        val next = route(Intent("tallalix.intent.action.ThemeClub_2.0").putExtra("themeclubtype", 2))
        assertEquals(2, next.getIntExtra("themeclubtype", -1))
        assertEquals(0, next.getIntExtra("theme_default_value", -1))
    }

    @Test
    fun setWallpaperOpensTheWallpaperPage() {
        val next = route(Intent(Intent.ACTION_SET_WALLPAPER))
        assertEquals(1, next.getIntExtra("themeclubtype", -1))
    }

    @Test
    fun pageAndThemeFromADeepLink() {
        val link = Uri.parse("themescheme://themehost/themeMain?defaultMain=0&defaultTheme=5")
        val next = route(Intent(Intent.ACTION_VIEW, link))
        assertEquals(0, next.getIntExtra("themeclubtype", -1))
        assertEquals(5, next.getIntExtra("theme_default_value", -1))
        // The theme is read only for the first page.
        val other = route(Intent(Intent.ACTION_VIEW, Uri.parse("themescheme://themehost/themeMain?defaultMain=1&defaultTheme=5")))
        assertEquals(1, other.getIntExtra("themeclubtype", -1))
        assertEquals(0, other.getIntExtra("theme_default_value", -1))
    }
}
