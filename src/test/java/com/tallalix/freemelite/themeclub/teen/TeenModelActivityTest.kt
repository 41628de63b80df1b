package com.tallalix.freemelite.themeclub.teen

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.core.FlagStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.activity.MainActivity2
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import launcher.host.LauncherSettingsProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ThemeStoreServer
import java.time.Duration

/** With teen mode on, the main screen hands over to the teen screen, whose theme tab lists the store's themes and opens one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TeenModelActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ThemeStoreServer.start()
        Robolectric.setupContentProvider(LauncherSettingsProvider::class.java, "com.tallalix.cloud.theme.common.setting")
        ThemeClubUtils.setFirstProtocolOk(true)
        FlagStore.setEnabled(true)
    }

    @After
    fun tearDown() {
        FlagStore.setEnabled(false)
        ThemeClubUtils.setFirstProtocolOk(false)
    }

    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        shadowOf(Looper.getMainLooper()).idle()
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun teenModeListsTheStoreThemesAndOpensOne() {
        val main = Robolectric.buildActivity(MainActivity2::class.java).create().get()
        assertEquals(true, main.isFinishing)
        val teen = Robolectric.buildActivity(TeenModelActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        await { teen.supportFragmentManager.fragments.any { it is TeenThemeFragment && it.view != null } }
        val themes = teen.supportFragmentManager.fragments.first { it is TeenThemeFragment }
            .requireView().findViewById<RecyclerView>(R.id.theme_recy)
        @Suppress("UNCHECKED_CAST")
        val adapter = themes.adapter as BaseQuickAdapter<InfoBean, *>
        await { adapter.data.isNotEmpty() && themes.findViewHolderForAdapterPosition(0) != null }
        val first = adapter.data[0].name()

        themes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(TeenThemeDetailActivity::class.java.name, opened.component!!.className)
        assertEquals(first, opened.getStringExtra("teen_theme_name"))
    }
}
