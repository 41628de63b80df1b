package com.tallalix.freemelite.themeclub.activity

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ThemeStoreServer

/** A block's "more" list and a category's list, opened through ThemeNavigator, from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MoreThemeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ThemeStoreServer.start()
        ThemeClubUtils.setFirstProtocolOk(true)
    }

    @After
    fun tearDown() {
        ThemeClubUtils.setFirstProtocolOk(false)
    }

    @Test
    fun hotBlockAndCategoryListTheirThemes() {
        ThemeNavigator.openMoreTheme(app, "Hot themes", "SYT002", "SYT002ZJT003", 1)
        val hot = startNext(MoreThemeActivity::class.java)
        assertEquals(listOf("Night City", "Star Field", "Blue Sky"), listedNames(hot.findViewById(R.id.more_theme_recy)).take(3))

        ThemeNavigator.openRecommendMore(app, "SYS002", "SYS002ZJT003", "Hot themes", 1)
        val recommend = startNext(RecommendMoreActivity::class.java)
        assertEquals(listOf("Night City", "Star Field", "Blue Sky"), listedNames(recommend.findViewById(R.id.more_theme_recy)).take(3))

        ThemeNavigator.openCategoryTheme(app, "Fresh", 11, 0, "fresh")
        val category = startNext(MoreThemeActivity::class.java)
        assertEquals(listOf("Blue Sky", "Green Leaf", "Ocean Wave", "Ink Hills"), listedNames(category.findViewById(R.id.more_theme_recy)))
    }

    @Test
    fun offlineCategoryShowsTheNetworkErrorInsteadOfTheList() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        ThemeNavigator.openCategoryTheme(app, "Fresh", 11, 0, "fresh")
        val category = startNext(MoreThemeActivity::class.java)
        assertEquals(View.GONE, category.findViewById<View>(R.id.data_layout).visibility)
    }
}
