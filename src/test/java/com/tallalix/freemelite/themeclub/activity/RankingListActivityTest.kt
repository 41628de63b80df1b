package com.tallalix.freemelite.themeclub.activity

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.fragment.HotRankingFragment
import com.tallalix.freemelite.themeclub.fragment.NewRankingFragment
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.viewmodel.MoreRankingFragmentVm
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.ThemeStoreServer

/** The ranking boards show each board's top three; a board's "more" opens its full ranking on its own tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RankingListActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        ThemeStoreServer.start()
    }

    @Test
    fun hotBoardTopThreeAndItsFullRanking() {
        ThemeNavigator.openRankingList(app)
        val boards = startNext(RankingListActivity::class.java)
        val hot = { boards.findViewById<View>(R.id.hot_theme_ranking) }
        awaitMain { hot()?.findViewById<TextView>(R.id.theme_name_1)?.text == "Night City" }
        assertEquals("Star Field", hot().findViewById<TextView>(R.id.theme_name_2).text)

        hot().findViewById<View>(R.id.more_skip_btn).performClick()
        val ranking = startNext(MoreRankingActivity::class.java)
        awaitMain { ranking.supportFragmentManager.fragments.any { it is HotRankingFragment } }
        val hotList = ranking.supportFragmentManager.fragments.first { it is HotRankingFragment }
        assertEquals(listOf("Night City", "Star Field", "Blue Sky"), listedNames(hotList.requireView().findViewById(R.id.ranking_recy)).take(3))
    }

    @Test
    fun moreRankingOpensOnTheTabOfItsPage() {
        ThemeNavigator.openMoreRanking(app, "T_XPB", "ZJT001", 0)
        val ranking = startNext(MoreRankingActivity::class.java)
        awaitMain { ranking.findViewById<ViewPager2>(R.id.view_pager).currentItem == 1 }
        awaitMain { ranking.supportFragmentManager.fragments.any { it is NewRankingFragment } }
        val newList = ranking.supportFragmentManager.fragments.first { it is NewRankingFragment }
        assertEquals(listOf("Ink Hills", "Paper Cat", "Star Field"), listedNames(newList.requireView().findViewById(R.id.ranking_recy)).take(3))
    }

    /** The theme ranking's tabs, then the wallpaper ranking's (same tags, other ids): the hot page lists wallpapers. */
    @Test
    fun changedTabsShowTheirOwnBoards() {
        ThemeNavigator.openMoreRanking(app, "T_RXB", "ZJT001", 0)
        val ranking = startNext(MoreRankingActivity::class.java)
        val hot = { ranking.supportFragmentManager.fragments.filterIsInstance<HotRankingFragment>().singleOrNull { it.isResumed } }
        awaitMain { hot() != null }

        ViewModelProvider(ranking)[MoreRankingFragmentVm::class.java].loadRankingTabs(ranking, 1)
        awaitMain { hot()?.requireArguments()?.getString("skip_page_type_id") == "W_RXB" }
        assertEquals(listOf("Snow Peak", "Blue Lake", "Neon Road"), listedNames(hot()!!.requireView().findViewById(R.id.ranking_recy)).take(3))
    }
}
