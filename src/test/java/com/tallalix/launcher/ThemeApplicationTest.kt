package com.tallalix.launcher

import android.content.Context
import android.os.Looper
import app.core.FlagStore
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.updateself.helper.UpdateSelfUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// Its own sandbox (no other test names this instrumented package), so the update monitor, switch
// and preference-listener statics an earlier start sets up stay out of this one and it out of them.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.tallalix.launcher.ThemeApplication"])
class ThemeApplicationTest {

    private fun consent(app: Context) {
        // The file and key ThemeClubUtils.setFirstProtocolOk writes.
        app.getSharedPreferences("themeclub_2", Context.MODE_PRIVATE).edit()
            .putBoolean(ThemeClubUtils.themeFirstProtocolKey, true).apply()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withoutConsentTheSetupWaitsAndRunsWhenConsentArrives() {
        val app = RuntimeEnvironment.getApplication() as ThemeApplication
        // No health-control provider on this device: not a teen phone.
        assertFalse(FlagStore.isEnabled())
        assertNotEquals("YOUR_CHANNEL_ID", UpdateSelfUtil.getChannelId(app))
        consent(app)
        assertEquals("YOUR_CHANNEL_ID", UpdateSelfUtil.getChannelId(app))
        assertEquals("YOUR_CUSTOMER_ID", UpdateSelfUtil.getCustomerId(app))
    }
}
