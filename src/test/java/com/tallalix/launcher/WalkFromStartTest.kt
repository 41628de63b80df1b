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
        look("privacy update", main)
        val home = touch(main, window(main).findViewById(id("tv_agree")))
        look("home", home)
        val ringtones = listOf("Wallpapers", "Ringtones").fold(home) { at, tab -> touchText(at, tab).also { look(tab, it) } }
        val setRingtone = all(window(ringtones)).first { it.id == id("audio_set_ringtone") && it.getGlobalVisibleRect(Rect()) }
        look("ringtone set panel", touch(ringtones, setRingtone))
        listOf("Videos", "Themes").fold(ringtones) { at, tab -> touchText(at, tab).also { look(tab, it) } }
        // Details: the first theme, its Buy button and the order's back (the leave sheet); the first wallpaper.
        fun first(at: Activity, list: String) = window(at).findViewById<RecyclerView>(id(list)).getChildAt(0)
        val theme = touch(home, first(home, "recommend_theme_recy")).also { look("theme detail", it) }
        val order = touch(theme, window(theme).findViewById(id("vip_pay_btn"))).also { look("pay order", it) }
        look("leave the order", touch(order, window(order).findViewById(id("back"))))
        val wallpapers = touchText(home, "Wallpapers")
        look("wallpaper detail", touch(wallpapers, first(wallpapers, "recommend_wallpaper_recy")))
        // Mine: its top-right settings, each row, and one touch within the settings and ringtones.
        val mine = touchText(home, "Mine")
        fun open(from: Activity, name: String) = touch(from, window(from).findViewById(id(name)))
        look("mine", mine)
        look("about", touchText(open(mine, "theme_setting_icon").also { look("settings", it) }, "About"))
        listOf("ll_theme", "ll_paper", "ll_livepaper", "rl_bhistory_container").forEach { look(it, open(mine, it)) }
        look("downloaded-ringtones", touchText(open(mine, "ll_ringtone").also { look("ringtones", it) }, "下载的铃声"))
        assertEquals(emptyList<String>(), seen)
    }
}
