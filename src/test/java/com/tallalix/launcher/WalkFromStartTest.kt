package com.tallalix.launcher

import android.app.Activity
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
        look("home", main)
        val home = touchText(main, "Agree")
        fun first(a: Activity, list: String) = window(a).findViewById<RecyclerView>(id(list)).getChildAt(0)
        val theme = touch(home, first(home, "recommend_theme_recy"))
        look("theme detail", theme)
        val order = touch(theme, window(theme).findViewById(id("vip_pay_btn")))
        look("theme pay order", order)
        look("leave the order", touch(order, window(order).findViewById(id("back"))))
        assertEquals(emptyList<String>(), seen)
    }
}
