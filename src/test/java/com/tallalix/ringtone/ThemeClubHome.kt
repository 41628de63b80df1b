package com.tallalix.ringtone

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.tallalix.freemelite.themeclub.activity.MainActivity2
import com.tallalix.freemelite.themeclub.HomeScreens.waitFor
import com.tallalix.freemelite.themeclub.adapter.HomeTabAdapter
import com.tallalix.freemelite.themeclub.fragment.MainFragment
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.ringtone.adapter.LoadMoreAdapterNew
import com.tallalix.ringtone.ui.fragment.AudioTabMainFragment
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import server.RingtoneServer
import server.ThemeStoreServer

/**
 * The theme club's main screen as the launcher opens it once consent is given (the stand-ins
 * running), and its home page's ringtone (tag 6) and video (tag 7) tabs. The caller takes the
 * consent back after the test (process-wide preferences).
 */
object ThemeClubHome {

    /** MainActivity2 from its intent after consent; its home page once shown. */
    fun start(): MainFragment {
        val app = RuntimeEnvironment.getApplication()
        ThemeStoreServer.start()
        RingtoneServer.start()
        ThemeClubUtils.setFirstProtocolOk(true)
        val main = Robolectric.buildActivity(MainActivity2::class.java,
            Intent("tallalix.intent.action.ThemeClub_2.0_2").setClassName(app, MainActivity2::class.java.name)).setup().get()
        lateinit var home: MainFragment
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().firstOrNull()?.also { home = it }?.view != null }
        return home
    }

    /** Selects the home page's top tab of the tag and returns its page once the page's list at listId has items. */
    inline fun <reified T : Fragment> tab(home: MainFragment, tag: Int, listId: Int): T {
        val pager = home.requireView().findViewById<ViewPager2>(com.tallalix.freemelite.themeclub.R.id.view_pager)
        val tabs = home.requireView().findViewById<TabLayout>(com.tallalix.freemelite.themeclub.R.id.tabs)
        waitFor { tabs.tabCount > 0 }
        tabs.getTabAt((0 until tabs.tabCount).single { (pager.adapter as HomeTabAdapter).getTab(it).tabTag == tag })!!.select()
        val page = { home.childFragmentManager.fragments.filterIsInstance<T>().singleOrNull() }
        waitFor { (page()?.view?.findViewById<RecyclerView>(listId)?.adapter?.itemCount ?: 0) > 0 }
        return page()!!
    }

    /**
     * The ringtone tab's first row of 15 seconds or more (a shorter one opens its settings at once)
     * with its settings open, as a user who is not VIP opens them: the row's set button, then the
     * reward ad that unlocks them.
     */
    fun unlockedRow(ringtones: AudioTabMainFragment): View {
        val list = ringtones.requireView().findViewById<RecyclerView>(R.id.audio_content)
        val at = (list.adapter as LoadMoreAdapterNew).data.indexOfFirst { it.duration.toInt() >= 15 }
        val row = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(at)?.itemView
        }
        waitFor { row() != null }
        row()!!.findViewById<View>(R.id.audio_set_ringtone).performClick()
        // The panel offers the ad alone to a user logged out, beside the VIP download to one logged in.
        val ad = { listOf(R.id.audio_see_ad_only, R.id.audio_see_ad).map { row()!!.findViewById<View>(it) }.firstOrNull { it.isShown } }
        waitFor { ad() != null }
        ad()!!.performClick()
        waitFor { (list.adapter as LoadMoreAdapterNew).data[at].isSeeAd && row()!!.findViewById<View>(R.id.ll_setting_vip_content).visibility == View.GONE }
        return row()!!
    }

    /** An explicit intent as the launcher or another app sends it; the manifest must let it reach the activity (exported). */
    fun fromAnotherApp(activity: Class<out Activity>): Intent {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(Intent.ACTION_VIEW).setClassName(app.packageName, activity.name)
        assertTrue(app.packageManager.resolveActivity(intent, 0)!!.activityInfo.exported)
        return intent
    }
}
