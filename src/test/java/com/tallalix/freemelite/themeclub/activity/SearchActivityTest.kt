package com.tallalix.freemelite.themeclub.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ThemeStoreServer

/** The search screen refuses an empty keyword and shows the stand-in's matches on the all-results page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        ThemeStoreServer.start()
        resetToasts()
    }

    @Test
    fun emptyKeywordIsRefused_keywordShowsMatchingThemes() {
        ThemeNavigator.openSearch(app)
        val search = startNext(SearchActivity::class.java)
        val results = search.findViewById<View>(R.id.search_results_container)

        search.findViewById<EditText>(R.id.search_edit_text).setText("   ")
        search.findViewById<View>(R.id.do_search).performClick()
        assertEquals(search.getString(R.string.search_key_toast), lastToastText())
        assertEquals(View.GONE, results.visibility)

        search.findViewById<EditText>(R.id.search_edit_text).setText("lin")
        search.findViewById<View>(R.id.do_search).performClick()
        awaitMain { results.findViewById<View>(R.id.search_theme_layout) != null }
        assertEquals(View.VISIBLE, results.visibility)
        val themes = results.findViewById<View>(R.id.search_theme_layout).findViewById<RecyclerView>(R.id.vertical_theme_recy)
        assertEquals(listOf("Night City", "Blue Sky", "Paper Cat"), listedNames(themes))
    }
}
