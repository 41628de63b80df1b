package com.ixvirex.unionvipfusionclientlib

import com.ixvirex.unionvipfusionclientlib.data.MealExpire
import com.ixvirex.unionvipfusionclientlib.data.VipType
import com.ixvirex.unionvipfusionclientlib.data.parseMealExpire
import com.ixvirex.unionvipfusionclientlib.util.UnionVipUtils
import com.ixvirex.unionvipfusionclientlib.util.encrypt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MealExpireRuleTest {
    private val now = 1_700_000_000L

    @Test
    fun vipStateComesFromTheExpiryTimesAgainstServerTime() {
        val cases = listOf(
            MealExpire(serverNowTime = now, vipExpireTime = now + 60) to VipType.normal,
            MealExpire(serverNowTime = now, vipExpireTime = now + 60, tryoutTime = now + 60) to VipType.tryOut,
            MealExpire(serverNowTime = now, vipType = VipType.lifelong) to VipType.lifelong,
            MealExpire(serverNowTime = now, vipExpireTime = now) to VipType.expiration,
            MealExpire(serverNowTime = now) to VipType.none,
            // No server time: the device clock decides.
            MealExpire(vipExpireTime = System.currentTimeMillis() / 1000 - 60) to VipType.expiration
        )
        for ((mealExpire, type) in cases) {
            assertEquals(mealExpire.toString(), type, mealExpire.vipTypeNotCheckLogin())
            assertEquals(type in listOf(VipType.tryOut, VipType.normal, VipType.lifelong), UnionVipUtils.isVipNotCheckLogin(mealExpire))
        }
    }

    @Test
    fun storedRecordsAreDecryptedAndUnreadableOnesAreEmpty() {
        val stored = encrypt("""{"openId":"o1","vipExpireTime":${now + 60},"serverNowTime":$now,"packageNames":["a","b"]}""")
        val mealExpire = parseMealExpire(stored)
        assertEquals("o1", mealExpire.openId)
        assertEquals(listOf("a", "b"), mealExpire.packageNames)
        assertTrue(UnionVipUtils.isVipNotCheckLogin(mealExpire))
        assertEquals(MealExpire(), parseMealExpire(" "))
        assertFalse(UnionVipUtils.isVipNotCheckLogin(parseMealExpire("not a record")))
    }
}
