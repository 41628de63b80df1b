package com.tallalix.freemelite.themeclub.activity

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /** The hot-themes list on top, then the hot-wallpapers one asked for: the list reloads with the new page. */
    @Test
    fun aNewIntentOnTopListsItsOwnPage() {
        ThemeNavigator.openMoreTheme(app, "Hot themes", "SYT002", "SYT002ZJT003", 1)
        val controller = Robolectric.buildActivity(MoreThemeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.more_theme_recy)
        assertEquals("Night City", listedNames(list).first())

        ThemeNavigator.openMoreTheme(app, "Hot wallpapers", "SYP002", "SYP002ZJT002", 1)
        controller.newIntent(shadowOf(app).nextStartedActivity)
        awaitMain { (list.adapter as ThemeAdapter).data.firstOrNull()?.name() != "Night City" }
        assertEquals(listOf("Snow Peak", "Blue Lake", "Neon Road"), listedNames(list).take(3))
    }

    /** A new intent while the consent dialog is up is kept, and agreeing lists its page. */
    @Test
    fun aNewIntentBeforeConsentIsListedOnceAgreed() {
        ThemeClubUtils.setFirstProtocolOk(false)
        ThemeNavigator.openMoreTheme(app, "Hot themes", "SYT002", "SYT002ZJT003", 1)
        val controller = Robolectric.buildActivity(MoreThemeActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        ThemeNavigator.openMoreTheme(app, "Hot wallpapers", "SYP002", "SYP002ZJT002", 1)
        controller.newIntent(shadowOf(app).nextStartedActivity)

        controller.get().onPrivacyAgreed(true)
        val list = controller.get().findViewById<RecyclerView>(R.id.more_theme_recy)
        assertEquals(listOf("Snow Peak", "Blue Lake", "Neon Road"), listedNames(list).take(3))
    }
}
