package com.tallalix.launcher

import android.app.Activity
import android.graphics.Rect
import com.tallalix.launcher.ScreenWalk.all
import com.tallalix.launcher.ScreenWalk.dump
import com.tallalix.launcher.ScreenWalk.faults
import com.tallalix.launcher.ScreenWalk.id
import com.tallalix.launcher.ScreenWalk.touch
import com.tallalix.launcher.ScreenWalk.touchText
import com.tallalix.launcher.ScreenWalk.window
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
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
        val seen = mutableListOf<String>()
        fun look(name: String, activity: Activity) {
            if (System.getenv("WALK_DUMP") != null) dump(activity, name)
            seen += faults(activity).map { "$name: $it" }
        }
        fun open(from: Activity, name: String) = touch(from, window(from).findViewById(id(name)))
        val launcher = ScreenWalk.start().also { look("consent", it) }
        val home = open(open(launcher, "tv_agree").also { look("privacy update", it) }, "tv_agree")
        look("home", home)
        val ringtones = listOf("Wallpapers", "Ringtones").fold(home) { at, tab -> touchText(at, tab).also { look(tab, it) } }
        val setRingtone = all(window(ringtones)).first { it.id == id("audio_set_ringtone") && it.getGlobalVisibleRect(Rect()) }
        look("ringtone set panel", touch(ringtones, setRingtone))
        listOf("Videos", "Themes").fold(ringtones) { at, tab -> touchText(at, tab).also { look(tab, it) } }
        // Details: the first theme, its Buy button and the order's back (the leave sheet); the first wallpaper.
        fun first(at: Activity, list: String) = window(at).findViewById<RecyclerView>(id(list)).getChildAt(0)
        val theme = touch(home, first(home, "recommend_theme_recy")).also { look("theme detail", it) }
        val order = open(theme, "vip_pay_btn").also { look("pay order", it) }
        look("leave the order", open(order, "back"))
        val wallpapers = touchText(home, "Wallpapers")
        look("wallpaper detail", touch(wallpapers, first(wallpapers, "recommend_wallpaper_recy")))
        // Category tab: each left tab, its page, the page's first category and the screen that opens.
        val tabs = touchText(home, "Category").findViewById<RecyclerView>(id("tab_rv"))
        val pages = home.findViewById<ViewPager2>(id("catecory_vp2"))
        for (i in 0 until 4) {
            look("category-$i", touch(home, tabs.getChildAt(i)))
            val page = (pages.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pages.currentItem)!!.itemView
            touch(home, page.findViewById<RecyclerView>(id("cate_rv")).getChildAt(1)).also { look("category-$i-item", it) }.finish()
        }
        // Mine: its top-right settings, each row, and one touch within the settings and ringtones.
        val mine = touchText(home, "Mine")
        look("mine", mine)
        look("about", touchText(open(mine, "theme_setting_icon").also { look("settings", it) }, "About"))
        listOf("ll_theme", "ll_paper", "ll_livepaper", "rl_bhistory_container").forEach { look(it, open(mine, it)) }
        look("downloaded-ringtones", touchText(open(mine, "ll_ringtone").also { look("ringtones", it) }, "下载的铃声"))
        assertEquals(emptyList<String>(), seen)
    }
}
