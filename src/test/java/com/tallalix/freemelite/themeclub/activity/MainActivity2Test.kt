package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import server.RingtoneServer
import server.ThemeStoreServer
import server.events.EventsServer
import server.privacy.PrivacyUpdateServer
import java.util.concurrent.TimeUnit

// The sandbox of the consent tests (ThemeMainActivityTest's): consent stays in a process-wide
// preferences cache.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.tallalix.launcher.ThemeMainActivity"])
class MainActivity2Test {

    @Before
    fun servers() {
        ThemeStoreServer.start()
        RingtoneServer.start()
        EventsServer.start()
        PrivacyUpdateServer.start()
    }

    @Test
    fun withoutConsentTheDialogComesFirstAndAgreeingBuildsTheThreeTabs() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("tallalix.intent.action.ThemeClub_2.0_2")
            .setClassName(app, MainActivity2::class.java.name).putExtra("themeclubtype", 2)
        val activity = Robolectric.buildActivity(MainActivity2::class.java, intent).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PrivacyDialog"))
        assertEquals(0, tabs.tabCount)

        activity.onPrivacyAgreed(true)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val titles = (0 until tabs.tabCount).map {
            tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tabTitle).text.toString()
        }
        assertEquals(listOf(R.string.menu_bottom_main_title, R.string.menu_bottom_classify_title,
            R.string.menu_bottom_mine_title).map { app.getString(it) }, titles)
        // The page asked for by the intent.
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.mainViewPager).currentItem)
    }

    @After
    fun forgetConsent() = ThemeClubUtils.setFirstProtocolOk(false)
}
