package com.tallalix.freemelite.themeclub.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.activity.WallpaperDetailActivity
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import server.ThemeStoreServer
import server.events.EventsServer

/** The wallpaper tab lists the store's wallpaper categories; a wallpaper in a category opens its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WallpaperMainFragmentTest {
    @Before
    fun setUp() {
        ThemeStoreServer.start()
        // The screens' exposure/download/apply reports go to the events stand-in.
        EventsServer.start()
        ThemeClubUtils.setFirstProtocolOk(true)
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun showsTheCategoryTabs_aWallpaperOpensItsDetail() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = WallpaperMainFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val tabs = tab.requireView().findViewById<TabLayout>(R.id.wallpaper_tabs)
        waitUntil { tabs.tabCount == 4 }
        val titles = (0 until 4).map { tabs.getTabAt(it)!!.customView!!.findViewById<android.widget.TextView>(R.id.tabTitle).text.toString() }
        assertEquals(listOf("Nature", "City"), titles.drop(2))

        // The first tab lists every wallpaper; a tap opens the wallpaper detail pager.
        var list: RecyclerView? = null
        waitUntil {
            list = tab.childFragmentManager.fragments.filterIsInstance<WallpaperCategoryFragment>().firstOrNull()
                ?.view?.findViewById(R.id.recommend_wallpaper_recy)
            list?.findViewHolderForAdapterPosition(0) != null
        }
        list!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(WallpaperDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(4, opened.getIntExtra("wallpaper_from_type", 0))
    }
}
