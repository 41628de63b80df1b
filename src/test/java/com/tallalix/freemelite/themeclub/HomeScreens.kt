package com.tallalix.freemelite.themeclub

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ThemeStoreServer
import java.time.Duration

/** Set-up shared by the home group's screen tests: consent given, the theme-store stand-in running. */
object HomeScreens {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Consent and the stand-in for each test; the consent is taken back afterwards (process-wide preferences). */
    class Started : ExternalResource() {
        override fun before() {
            Utils.init(app)
            ThemeStoreServer.start()
            ThemeClubUtils.setFirstProtocolOk(true)
        }

        override fun after() = ThemeClubUtils.setFirstProtocolOk(false)
    }

    /** The fragment on an AppCompat page, as the home tabs hold it. */
    fun host(fragment: Fragment): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(condition())
    }

    /** Whether the list's first row is on screen: the row, the list and every parent up to the window are visible. */
    fun firstRowShown(list: RecyclerView): Boolean = list.findViewHolderForAdapterPosition(0)?.itemView?.isShown == true

    /** Whether a shown text view under root reads text (the StatusView panel's message). */
    fun showsText(root: View, text: String): Boolean = when {
        root.visibility != View.VISIBLE -> false
        root is TextView -> root.text.toString() == text
        root is ViewGroup -> (0 until root.childCount).any { showsText(root.getChildAt(it), text) }
        else -> false
    }
}
