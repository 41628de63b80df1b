package com.tallalix.freemelite.themeclub.activity

import android.app.Activity
import android.view.View
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.ThemeStoreServer

/** The discount list shows the stand-in's discounted themes; redeeming needs a code and a signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExchangeThemesActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ThemeStoreServer.start()
        resetToasts()
        ThemeClubUtils.setFirstProtocolOk(true)
    }

    @After
    fun tearDown() {
        ThemeClubUtils.setFirstProtocolOk(false)
    }

    @Test
    fun discountListShowsDiscountedThemes() {
        ThemeNavigator.openDiscountList(app)
        val discounts = startNext(DiscountListActivity::class.java)
        assertEquals(listOf("Plum Rain"), listedNames(discounts.findViewById(R.id.recycler_view)))
    }

    @Test
    fun unsignedUserHasNoRedeemedList_andAnEmptyCodeIsRefused() {
        // The mine page opens it from its activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ThemeNavigator.openExchangeThemes(host)
        val exchange = Robolectric.buildActivity(ExchangeThemesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        awaitMain { exchange.findViewById<View>(R.id.data_layout).visibility == View.GONE }
        assertEquals(View.GONE, exchange.findViewById<View>(R.id.exchange_title).visibility)

        exchange.findViewById<View>(R.id.do_exchange).performClick()
        assertEquals(exchange.getString(R.string.theme_exchange_input_text), lastToastText())
    }

    @Test
    fun leavingBeforeThePrivacyProtocolIsAccepted_closesTheScreen() {
        ThemeClubUtils.setFirstProtocolOk(false)
        val exchange = Robolectric.buildActivity(ExchangeThemesActivity::class.java).setup()
        exchange.pause().stop().destroy()
        assertTrue(exchange.get().isDestroyed)
    }
}
