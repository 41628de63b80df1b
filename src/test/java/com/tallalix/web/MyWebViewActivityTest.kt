package com.tallalix.web

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import com.tallalix.ringtone.ThemeClubHome
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The X5 web page opens its url, copies it from the menu, shows the error view on a failed load and closes on back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyWebViewActivityTest {

    @Test
    fun opensTheUrlCopiesItAndShowsTheErrorView() {
        val app = RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1:8093/page"
        // Nothing in the app opens it: the launcher or another app does, by an explicit intent.
        val intent = ThemeClubHome.fromAnotherApp(MyWebViewActivity::class.java).putExtra("url", url).putExtra("menu", true)
        val activity = Robolectric.buildActivity(MyWebViewActivity::class.java, intent).setup().get()
        val container = activity.findViewById<FrameLayout>(R.id.container)
        val web = container.getChildAt(0) as WebView
        assertEquals(url, web.url)

        shadowOf(activity).clickMenuItem(R.id.actionbar_cope)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(url, clipboard.primaryClip!!.getItemAt(0).text)

        // A failed load lays the error view over the page; the next load shows the page again.
        web.webViewClient.onReceivedError(web, -2, "net::ERR_CONNECTION_REFUSED", url)
        assertEquals(View.INVISIBLE, web.visibility)
        assertEquals(View.VISIBLE, container.getChildAt(container.childCount - 1).visibility)
        web.webViewClient.onPageStarted(web, url, null)
        assertEquals(View.VISIBLE, web.visibility)

        // With no page to go back to, back closes the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLinkWithoutAUrlExtraOpensTheWholeLink() {
        val link = "http://127.0.0.1:8093/page?id=7#top"
        val intent = ThemeClubHome.fromAnotherApp(MyWebViewActivity::class.java).setData(android.net.Uri.parse(link))
        val activity = Robolectric.buildActivity(MyWebViewActivity::class.java, intent).setup().get()
        val web = activity.findViewById<FrameLayout>(R.id.container).getChildAt(0) as WebView
        assertEquals(link, web.url)
    }
}
