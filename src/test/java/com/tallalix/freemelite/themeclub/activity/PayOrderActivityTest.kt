package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The order page takes its pay channels from the stand-in; paying needs a signed-in user; the test pay screen opens the order page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PayOrderActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        ThemeStoreServer.start()
        resetToasts()
    }

    @Test
    fun channelsFromTheStandIn_payingUnsignedIsRefused() {
        ThemeNavigator.openPayOrder(app, "3.00", 102, "Night City", "{}")
        val order = startNext(PayOrderActivity::class.java)
        awaitMain { order.findViewById<View>(R.id.ali_pay).isEnabled }
        assertTrue(order.findViewById<View>(R.id.ali_cb).isSelected)
        assertEquals("Night City", order.findViewById<TextView>(R.id.tv_goods_name).text)
        // WeChat is offered by the stand-in but is not installed here.
        assertEquals(order.getString(R.string.theme_pay_no_install), order.findViewById<TextView>(R.id.wx_no_use_reason).text)

        order.findViewById<View>(R.id.go_pay).performClick()
        assertEquals(order.getString(R.string.theme_go_pay_fail), lastToastText())
        assertFalse(order.isFinishing)
    }

    @Test
    fun orderWithoutAPriceCloses_testPayOpensAnOrder() {
        ThemeNavigator.openPayOrder(app, "", 102, "Night City", "")
        assertTrue(startNext(PayOrderActivity::class.java).isFinishing)

        val test = Robolectric.buildActivity(TestPayActivity::class.java, Intent(app, TestPayActivity::class.java)).setup().get()
        test.findViewById<View>(R.id.pay).performClick()
        val opened = shadowOf(test).nextStartedActivity
        assertEquals(PayOrderActivity::class.java.name, opened.component!!.className)
        assertEquals("0.01", opened.getStringExtra("PRICE"))
    }
}
