package com.tallalix.launcher

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.alibaba.sdk.android.feedback.impl.FeedbackPageActivity
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

// The sandbox of the launcher activity tests, which run the same consent setup.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.tallalix.launcher.ThemeMainActivity"])
class FeedbackTest {

    /** The setup that consent runs initialises feedback; the mine tab's feedback call reaches the service's page. */
    @Test
    fun feedbackOpensTheFeedbackServicePageAfterConsent() {
        val app = RuntimeEnvironment.getApplication() as ThemeApplication
        app.getSharedPreferences("themeclub_2", Context.MODE_PRIVATE).edit()
            .putBoolean(ThemeClubUtils.themeFirstProtocolKey, true).apply()
        shadowOf(Looper.getMainLooper()).idle()

        FeedbackAPI.openFeedbackActivity()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FeedbackPageActivity::class.java.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val page = Robolectric.buildActivity(FeedbackPageActivity::class.java, intent).setup().get()
        val text = (page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text
        assertTrue(text.startsWith("Feedback-service stand-in"))
    }
}
