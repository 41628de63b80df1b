package com.tallalix.freemelite.themeclub.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.themeclub.HomeScreens
import com.tallalix.freemelite.themeclub.HomeScreens.app
import com.tallalix.freemelite.themeclub.HomeScreens.host
import com.tallalix.freemelite.themeclub.HomeScreens.waitFor
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.activity.MineRingAndWallpaperActivity
import com.tallalix.freemelite.themeclub.adapter.HomeTabAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.scwang.smart.refresh.layout.constant.RefreshState
import server.ThemeStoreServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The theme tab of a user who is not on the new launcher (ThemeNotVipFragment), and the mine tab's paid page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemeTabAndPaidPageTest {

    @get:Rule
    val started = HomeScreens.Started()

    @Test
    fun theThemeTabOfAUserOffTheNewLauncherListsTheStoresThemes() {
        val home = host(Fragment())
        val tabs = HomeTabAdapter(home.supportFragmentManager, home.lifecycle)
        tabs.submitList(listOf(ThemeTabItem(app.getString(R.string.main_theme_tab_title), 4)))
        val page = tabs.createFragment(0)
        assertTrue(page is ThemeNotVipFragment)

        val list = host(page).findViewById<RecyclerView>(R.id.recommend_theme_recy)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun aPullToRefreshThatFailsStopsSpinning() {
        val page = host(ThemeNotVipFragment())
        val list = page.findViewById<RecyclerView>(R.id.recommend_theme_recy)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val swipe = page.findViewById<SmartRefreshLayout>(R.id.swipeLayout)
        swipe.setRefreshHeader(object : SimpleComponent(page, null, 0), RefreshHeader {})
        // The store can no longer be reached, so the refresh fails.
        ThemeStoreServer.stop()
        swipe.autoRefresh()
        var refreshed = false
        waitFor {
            refreshed = refreshed || swipe.state == RefreshState.Refreshing
            refreshed && swipe.state == RefreshState.None
        }
    }

    @Test
    fun thePaidPageShowsItsEmptyViewUntilSomethingIsBought() {
        // The mine tab's paid entry; the pay stand-in has no paid order.
        ThemeNavigator.openMineRingAndWallpaperPay(host(Fragment()))
        val page = Robolectric.buildActivity(MineRingAndWallpaperActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { page.supportFragmentManager.fragments.any { it is MinePayThemeAndPaperFragment && it.view != null } }
        val paidThemes = page.supportFragmentManager.fragments.first { it is MinePayThemeAndPaperFragment }.requireView()
        // The list starts shown; the answer hides it and shows the empty view.
        waitFor { paidThemes.findViewById<View>(R.id.swipeLayout).visibility == View.GONE }
        assertEquals(View.VISIBLE, paidThemes.findViewById<View>(R.id.empty_payed).visibility)
    }
}
