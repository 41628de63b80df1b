package com.tallalix.freemelite.themeclub.utils

import launcher.theme.DownloadPathConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The saved-wallpaper naming the detail pager and the mine page rest on: "<name>_<id>.jpg" in the download folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WallpaperUtilsTest {
    @Test
    fun savedPicturesAreFoundAndListedBackByNameAndId() {
        val app = RuntimeEnvironment.getApplication()
        DownloadPathConfig.downloadPath = ""
        val dir = File(DownloadPathConfig.getSaveDownloadPath(app)).apply { mkdirs() }
        assertFalse(WallpaperUtils.hasWallpaper(app, 205, "Free Dunes"))
        File(dir, WallpaperUtils.getWallpaperFileName(205, "Free Dunes")).writeBytes(byteArrayOf(1))
        File(dir, "sea.jpg").writeBytes(byteArrayOf(1))
        File(dir, "theme_7.zip").writeBytes(byteArrayOf(1))

        assertTrue(WallpaperUtils.hasWallpaper(app, 205, "Free Dunes"))
        // A picture without "_<id>" keeps its whole file name and id 0; other files are not pictures.
        assertEquals(setOf(205 to "Free Dunes", 0 to "sea.jpg"),
            WallpaperUtils.getDownloadedWallpapers(app).map { it.id() to it.name() }.toSet())
    }

    @Test
    fun aPictureWithAWordAfterItsUnderscoreIsListedWithId0() {
        val app = RuntimeEnvironment.getApplication()
        DownloadPathConfig.downloadPath = ""
        val dir = File(DownloadPathConfig.getSaveDownloadPath(app)).apply { mkdirs() }
        File(dir, "my_photo.jpg").writeBytes(byteArrayOf(1))

        assertTrue(0 to "my" in WallpaperUtils.getDownloadedWallpapers(app).map { it.id() to it.name() })
    }
}
