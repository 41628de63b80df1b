package com.tallalix.ringtone

import android.Manifest
import android.app.Application
import app.network2.ApiClient
import com.tallalix.ringtone.data.remote.model.TabRequest
import kotlinx.coroutines.runBlocking
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.Utils
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.google.android.material.tabs.TabLayout
import com.tallalix.ringtone.adapter.LoadMoreAdapterNew
import com.tallalix.ringtone.adapter.VideoLoadAdapter
import com.tallalix.ringtone.data.entry.AudioDownload
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.ui.activity.AudioCateDetailsActivity
import com.tallalix.ringtone.ui.activity.AudioScrollingActivity
import com.tallalix.ringtone.ui.activity.RecordRingActivity
import com.tallalix.ringtone.ui.activity.SearchableActivity
import com.tallalix.ringtone.ui.activity.VideoCateListActivity
import com.tallalix.ringtone.ui.activity.VideoDetailActivity
import com.tallalix.ringtone.ui.fragment.AudioTabMainFragment
import com.tallalix.ringtone.ui.fragment.LocalRingToneFragment
import com.tallalix.ringtone.ui.fragment.SearchingFragment
import com.tallalix.ringtone.ui.fragment.VideoFragment
import com.tallalix.freemelite.themeclub.HomeScreens.host
import com.tallalix.freemelite.themeclub.HomeScreens.waitFor
import com.tallalix.freemelite.themeclub.fragment.MineAudioDownloadFragment
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaScannerConnection
import server.RingtoneServer
import java.io.File

/** The online ringtone and live-wallpaper screens list what the ringtone stand-in serves; a ringtone set as alarm is the served file. */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox (a package prefix no class has): ringtone statics left by earlier tests stay out.
@Config(application = Application::class, instrumentedPackages = ["com.tallalix.ringtone.screens"])
class RingtoneScreensTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each test gets a fresh app; the database cached by an earlier one is closed.
        RingtoneDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // So is the view-model factory that keeps the first app it was given (AndroidViewModels get it).
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Utils.init(app)
        RingtoneServer.start()
    }

    @After
    fun forgetConsent() = ThemeClubUtils.setFirstProtocolOk(false)

    @Test
    fun themeClubRingtoneAndVideoTabsListTheStandInsItems() {
        // The main screen as it opens after consent; its home page (MainFragment) holds the tabs.
        val home = ThemeClubHome.start()

        // Tag 6: the ringtone home lists the hot rank (the first audio tab), not another column's tab.
        val ringtones = ThemeClubHome.tab<AudioTabMainFragment>(home, 6, R.id.audio_content)
        val hot = runBlocking { ApiClient.getInstance().getTab(TabRequest("315497")) }.data.data.map { it.id }
        assertEquals(hot, (ringtones.requireView().findViewById<RecyclerView>(R.id.audio_content).adapter as LoadMoreAdapterNew).data.map { it.id })

        // Tag 7: the live-wallpaper home lists the first video tab's items.
        val videos = ThemeClubHome.tab<VideoFragment>(home, 7, R.id.video_content)
        assertTrue((videos.requireView().findViewById<RecyclerView>(R.id.video_content).adapter as VideoLoadAdapter).data
            .all { it.url.startsWith("http://127.0.0.1:") })
    }

    @Test
    fun aRingtoneSetAsAlarmFromTheHomeTabIsSavedAsServed() {
        // The user allows the media permissions the download asks for.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES)
        val ringtones = ThemeClubHome.tab<AudioTabMainFragment>(ThemeClubHome.start(), 6, R.id.audio_content)
        val list = ringtones.requireView().findViewById<RecyclerView>(R.id.audio_content)
        val row = ThemeClubHome.unlockedRow(ringtones)
        val item = (list.adapter as LoadMoreAdapterNew).data[list.getChildAdapterPosition(row)]
        row.findViewById<View>(R.id.tv_set_alarm).performClick()

        // The saved file goes to the media scanner, from whose answer the alarm is set.
        waitFor { ShadowMediaScannerConnection.getSavedPaths().isNotEmpty() }
        assertArrayEquals(File("stubs/server/ringtone/" + item.audiourl.substringAfterLast('/')).readBytes(),
            File(ShadowMediaScannerConnection.getSavedPaths().single()).readBytes())
    }

    @Test
    fun homeListsTheHotRankAndATapPlaysTheRow() {
        val activity = host(AudioTabMainFragment.newInstance())
        val list = activity.findViewById<RecyclerView>(R.id.audio_content)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val adapter = list.adapter as LoadMoreAdapterNew
        assertTrue(adapter.data.isNotEmpty() && adapter.data.all { it.audiourl.startsWith("http://127.0.0.1:") })

        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(activity), 0)
        // 2: preparing, the row's sound goes to the player.
        assertEquals(2, adapter.data[0].state)

        // The "最热" rank button opens the rank's page (without its id until the tabs are in).
        var rank: Intent? = null
        waitFor {
            activity.findViewById<View>(R.id.hot_audio).performClick()
            rank = shadowOf(app).nextStartedActivity
            rank?.getStringExtra("AUDIO_ID") != null
        }
        assertEquals(AudioScrollingActivity::class.java.name, rank!!.component!!.className)
        assertEquals("315497", rank!!.getStringExtra("AUDIO_ID"))
    }

    @Test
    fun aTapOnADownloadedRingtonesRowPlaysIt() {
        val served = runBlocking { ApiClient.getInstance().getTab(TabRequest("315497")) }.data.data.first()
        // Saved as a ringtone under the account the page lists (an earlier test may have logged in).
        val account = CommunicationManager.getLoginInfo("com.tallalix.launcher.theme")?.openID
        runBlocking { RingtoneDatabase.getDatabase(app).getAudioDownloadDao().insert2(AudioDownload(served.audiourl, served.aword, served.charge,
            served.duration, served.id, served.imgurl ?: "", served.listencount, served.mp3sz, served.singer, served.title, "",
            phone = if (account.isNullOrEmpty()) "tallalix_no_phone" else account)) }
        val page = MineAudioDownloadFragment()
        host(page)
        val list = page.mBinding.audioDownloadList
        waitFor { list.adapter?.itemCount == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // The list lays its row out; a tap on the row itself, not one of its buttons, plays it.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // 2: preparing, the row's sound goes to the player.
        assertEquals(2, (list.adapter as LoadMoreAdapterNew).data[0].state)
    }

    @Test
    fun categoryPageListsItsTab() {
        val intent = Intent(app, AudioCateDetailsActivity::class.java).putExtra("tabId", "315499").putExtra("tabName", "最新")
        val activity = Robolectric.buildActivity(AudioCateDetailsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.content_rv)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        val expected = runBlocking { ApiClient.getInstance().getTab(TabRequest("315499")) }.data.data.map { it.id }
        assertEquals(expected, (list.adapter as LoadMoreAdapterNew).data.map { it.id })
    }

    @Test
    fun aCategoryTheServerNoLongerHasStopsLoading() {
        // The server answers a column it doesn't have with code 404.
        val intent = Intent(app, AudioCateDetailsActivity::class.java).putExtra("tabId", "1").putExtra("tabName", "最新")
        val activity = Robolectric.buildActivity(AudioCateDetailsActivity::class.java, intent).setup().get()
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeLayout)
        waitFor { !swipe.isRefreshing }
    }

    @Test
    fun recordScreenForTheAlarmOffersOnlineAndSystemSounds() {
        // Nothing in the app opens it: the launcher or another app does, by an explicit intent.
        val intent = ThemeClubHome.fromAnotherApp(RecordRingActivity::class.java).putExtra("recordType", 7)
        val activity = Robolectric.buildActivity(RecordRingActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.set_alarm_tone), activity.supportActionBar!!.title)
        val searching = activity.supportFragmentManager.fragments.filterIsInstance<SearchingFragment>().single()
        val tabs = searching.requireView().findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf(app.getString(R.string.online_hot), app.getString(R.string.system_self_ring)),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val online = searching.requireView().findViewById<RecyclerView>(R.id.content_rv)
        waitFor { (online?.adapter?.itemCount ?: 0) > 0 }

        // Type 3 lists the sounds now set instead.
        val current = Robolectric.buildActivity(RecordRingActivity::class.java,
            ThemeClubHome.fromAnotherApp(RecordRingActivity::class.java).putExtra("recordType", 3)).setup().get()
        assertTrue(current.supportFragmentManager.fragments.any { it is LocalRingToneFragment })
    }

    @Test
    fun videoHomeShowsTabsAndATileOpensTheDetailPager() {
        val activity = host(VideoFragment())
        val tabs = activity.findViewById<TabLayout>(R.id.video_tabs)
        waitFor { tabs.tabCount > 0 }
        val grid = { activity.findViewById<RecyclerView>(R.id.video_content) }
        waitFor { (grid()?.adapter?.itemCount ?: 0) > 0 }
        val adapter = grid().adapter as VideoLoadAdapter
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(activity), 0)
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("315893", (detail.getSerializableExtra("videoTab") as TabItem).id)

        val pager = Robolectric.buildActivity(VideoDetailActivity::class.java, detail).setup().get()
            .findViewById<ViewPager2>(R.id.video_vp)
        waitFor { (pager.adapter?.itemCount ?: 0) > 0 }

        // A category page opened without its tab closes itself.
        assertTrue(Robolectric.buildActivity(VideoCateListActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun searchLinkShowsMatchesAndKeepsTheWordInHistory() {
        // Another app's explicit intent, with the search word in its URI's "key".
        val intent = ThemeClubHome.fromAnotherApp(SearchableActivity::class.java).setData(Uri.parse("ringtone://search?key=rain"))
        val activity = Robolectric.buildActivity(SearchableActivity::class.java, intent).setup().get()
        val results = { activity.supportFragmentManager.fragments.filterIsInstance<SearchingFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.content_rv) }
        waitFor { (results()?.adapter?.itemCount ?: 0) > 0 }
        assertTrue((results().adapter as LoadMoreAdapterNew).data.all { it.title.contains("Rain") })
        val history = RingtoneDatabase.getDatabase(app).getSearchHistoryDao().getAllLive().apply { observeForever {} }
        waitFor { !history.value.isNullOrEmpty() }
        assertEquals(listOf("rain"), history.value!!.map { it.content })

        // A blank query is refused and leaves the history as it was.
        activity.findViewById<EditText>(R.id.search_text).setText("   ")
        activity.findViewById<View>(R.id.do_search).performClick()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, history.value!!.size)
    }
}
