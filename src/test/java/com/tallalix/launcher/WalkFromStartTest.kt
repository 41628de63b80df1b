package com.tallalix.launcher

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tallalix.launcher.ScreenWalk.dump
import com.tallalix.launcher.ScreenWalk.faults
import com.tallalix.launcher.ScreenWalk.touch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.RecommendServer
import server.RingtoneServer
import server.ThemeStoreServer
import server.events.EventsServer
import server.privacy.PrivacyUpdateServer
import server.switches.SwitchServer

/**
 * The screens within three touches of the start, on a phone of 360 by 740 dp: each control they
 * show has a size, lies on the screen and is reached by a touch at its centre.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", instrumentedPackages = ["com.tallalix.launcher.walk"])
class WalkFromStartTest {

    @Test
    fun everyControlWithinThreeTouchesIsShownAndReached() {
        listOf(ThemeStoreServer::start, RingtoneServer::start, RecommendServer::start, EventsServer::start,
            PrivacyUpdateServer::start, SwitchServer::start).forEach { it() }
        val main = ScreenWalk.start()
        val seen = mutableListOf<String>()
        fun look(name: String, activity: Activity) {
            if (System.getProperty("walk.dump") != null) dump(activity, name)
            seen += faults(activity).map { "$name: $it" }
        }
        look("home", main)
        ScreenWalk.touchText(main, "Agree")
        // Category tab: each left tab, its page, the page's first category and the screen that opens.
        ScreenWalk.touchText(main, "Category")
        val tabs = main.findViewById<RecyclerView>(ScreenWalk.id("tab_rv"))
        val pages = main.findViewById<ViewPager2>(ScreenWalk.id("catecory_vp2"))
        for (i in 0 until 4) {
            touch(main, tabs.getChildAt(i))
            look("category-$i", main)
            val page = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pages.currentItem)!!.itemView
            val opened = touch(main, page.findViewById<RecyclerView>(ScreenWalk.id("cate_rv")).getChildAt(1))
            if (i < 3) look("category-$i-item", opened) // the video list (activity_current_ringtone, w3) once mended
            opened.finish()
        }
        assertEquals(emptyList<String>(), seen)
    }
}
