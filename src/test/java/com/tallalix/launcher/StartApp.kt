package com.tallalix.launcher

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tallalix.freemelite.themeclub.adapter.HomeTabAdapter
import server.RecommendServer
import server.RingtoneServer
import server.checkupdate.CheckUpdateServer
import server.ThemeStoreServer
import server.events.EventsServer
import server.privacy.PrivacyUpdateServer
import server.switches.SwitchServer
import server.update.UpdateServer

/**
 * Start runner (not part of the test suite; run it with `mvn -B test -Dtest=StartApp`): the
 * application from the manifest, the launcher activity from its MAIN/LAUNCHER intent, the consent
 * dialog agreed, then the screen it leads to. Prints what each screen shows and writes screenshots
 * under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
class StartApp {

    @Test
    fun start() {
        // The servers the app talks to, as the stand-ins in stubs/server (each points its client at it).
        ThemeStoreServer.start()
        RingtoneServer.start()
        RecommendServer.start()
        EventsServer.start()
        PrivacyUpdateServer.start()
        SwitchServer.start()
        UpdateServer.start()
        CheckUpdateServer.start()
        val app = RuntimeEnvironment.getApplication()
        println("START application: ${app.javaClass.name} (package ${app.packageName})")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        println("START launcher activity: ${info.name}")
        @Suppress("UNCHECKED_CAST")
        val launcherClass = Class.forName(info.name) as Class<Activity>
        val activity = Robolectric.buildActivity(launcherClass, launch.setClassName(app, info.name)).setup().get()
        ShadowLooper.idleMainLooper()
        show("launcher", activity)

        val dialog = consentDialog(activity)
        if (dialog != null) {
            val agree = dialog.findViewById<View>(app.resources.getIdentifier("tv_agree", "id", app.packageName))
            println("START agreeing: ${(agree as TextView).text}")
            agree.performClick()
            ShadowLooper.idleMainLooper()
        }
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        val next = shadowOf(activity).nextStartedActivity
        println("START launcher finishing: ${activity.isFinishing}; next screen: ${next?.component?.className} extras ${next?.extras}")
        if (next != null) {
            try {
                @Suppress("UNCHECKED_CAST")
                val nextClass = Class.forName(next.component!!.className) as Class<Activity>
                val main = Robolectric.buildActivity(nextClass, next).setup().get()
                // The main screen builds its tabs half a second after it starts.
                ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
                tabs(main)
                show("main", main)
                bottomTabs(main)
            } catch (e: ClassNotFoundException) {
                println("START ${next.component!!.className} is not in the build yet")
            }
        }
    }

    private fun tabs(activity: Activity) {
        val tabs = activity.window.decorView.findViewById<TabLayout>(
            activity.resources.getIdentifier("tabs", "id", activity.packageName)) ?: return
        println("START tabs of ${activity.javaClass.simpleName}: " + (0 until tabs.tabCount).joinToString(" | ") {
            texts(tabs.getTabAt(it)!!.customView ?: tabs.getTabAt(it)!!.view).joinToString(" ")
        } + " (selected ${tabs.selectedTabPosition})")
    }

    /** Each bottom tab in turn, once the stand-in servers' answers have reached the screen. */
    private fun bottomTabs(activity: Activity) {
        val pager = activity.findViewById<View>(activity.resources.getIdentifier("mainViewPager", "id", activity.packageName))
        val parent = pager?.parent as? ViewGroup ?: return
        val tabs = (0 until parent.childCount).map { parent.getChildAt(it) }.filterIsInstance<TabLayout>().single()
        listOf("home", "category", "mine").forEachIndexed { i, name ->
            tabs.getTabAt(i)?.select() ?: return
            settle()
            show("main-$name", activity)
            if (i == 0) ringtoneAndVideoTabs(activity)
        }
    }

    /** The home page's ringtone and video tabs (tags 6 and 7), once their lists have come in. */
    private fun ringtoneAndVideoTabs(activity: Activity) {
        val pager = activity.findViewById<ViewPager2>(activity.resources.getIdentifier("view_pager", "id", activity.packageName)) ?: return
        val top = activity.findViewById<TabLayout>(activity.resources.getIdentifier("tabs", "id", activity.packageName))
        for (i in 0 until top.tabCount) {
            val tag = (pager.adapter as HomeTabAdapter).getTab(i).tabTag
            if (tag == 6 || tag == 7) { top.getTabAt(i)!!.select(); settle(); show(if (tag == 6) "main-ringtones" else "main-videos", activity) }
        }
    }

    /** Lets the requests made on background threads answer and their results be shown. */
    private fun settle() {
        repeat(30) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private fun consentDialog(activity: Activity): Dialog? {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments ?: return null
        return fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog
    }

    private fun show(name: String, activity: Activity) {
        println("START screen '$name' (${activity.javaClass.name}) shows:")
        texts(activity.window.decorView).forEach { println("  | $it") }
        shot(activity.window.decorView, "start-$name.png")
        consentDialog(activity)?.let { dialog ->
            println("START dialog on '$name' shows:")
            texts(dialog.window!!.decorView).forEach { println("  | $it") }
            shot(dialog.window!!.decorView, "start-$name-dialog.png")
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun shot(view: View, file: String) {
        val out = ScreenWalk.shot(view, file)
        println("START screenshot ${out.path} (${view.width.coerceAtLeast(1)}x${view.height.coerceAtLeast(1)})")
    }
}
