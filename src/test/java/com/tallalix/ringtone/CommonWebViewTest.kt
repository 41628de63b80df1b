package com.tallalix.ringtone

import android.app.Application
import android.content.Intent
import android.view.KeyEvent
import android.webkit.WebView
import android.widget.FrameLayout
import com.tallalix.ringtone.ui.activity.CommonWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ringtone web page opens the "url" extra; back with no history leaves the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonWebViewTest {

    @Test
    fun loadsTheUrlExtraAndBackFinishes() {
        val app = RuntimeEnvironment.getApplication()
        CommonWebViewActivity.start(app, "http://127.0.0.1:9/colour-ring?wno=900001")
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(CommonWebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<FrameLayout>(R.id.web_container).getChildAt(0) as WebView
        assertEquals("http://127.0.0.1:9/colour-ring?wno=900001", shadowOf(web).lastLoadedUrl)

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }
}
