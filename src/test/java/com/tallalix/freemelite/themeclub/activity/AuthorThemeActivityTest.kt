package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.fragment.AuthorThemeFragment
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ThemeStoreServer

/** An author's page lists that author's themes from the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthorThemeActivityTest {
    @Before
    fun server() {
        ThemeStoreServer.start()
    }

    @Test
    fun listsTheAuthorsThemes() {
        ThemeNavigator.openAuthorTheme(RuntimeEnvironment.getApplication(), "Lin", 7, 0)
        val author = startNext(AuthorThemeActivity::class.java)
        awaitMain { author.supportFragmentManager.fragments.any { it is AuthorThemeFragment } }
        val works = author.supportFragmentManager.fragments.first { it is AuthorThemeFragment }
        assertEquals(listOf("Blue Sky", "Night City", "Paper Cat"), listedNames(works.requireView().findViewById(R.id.author_theme_recy)).sorted())
    }
}
