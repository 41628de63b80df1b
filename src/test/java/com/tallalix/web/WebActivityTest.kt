package com.tallalix.web

import android.app.Activity
import android.app.Application
import android.webkit.WebView
import android.widget.TextView
import com.tallalix.lite.privacy.R
import com.tallalix.lite.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The privacy web page shows the title and page it was started with. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebActivityTest {

    @Test
    fun startedAgainOnTopItShowsTheNewPageAndTitle() {
        // The privacy dialogs open it from their activity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        WebActivity.startWebActivity(host, "http://127.0.0.1/agreement.html", "User agreement")
        val controller = Robolectric.buildActivity(WebActivity::class.java, shadowOf(host).nextStartedActivity).setup()

        // Single top: the screen already open gets the second link as a new intent.
        WebActivity.startWebActivity(host, "http://127.0.0.1/privacy.html", "Privacy policy")
        controller.newIntent(shadowOf(host).nextStartedActivity)
        val activity = controller.get()
        assertEquals("Privacy policy", activity.findViewById<TextView>(R.id.header_title).text.toString())
        assertEquals("http://127.0.0.1/privacy.html", shadowOf(activity.findViewById<WebView>(R.id.web)).lastLoadedUrl)
    }
}
