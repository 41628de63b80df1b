package com.tallalix.ringtone

import org.robolectric.RuntimeEnvironment
import android.app.Application
import app.network2.ApiClient
import com.blankj.utilcode.util.Utils
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.data.remote.model.SearchRequest
import com.tallalix.ringtone.data.remote.model.TabRequest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.RingtoneServer

/** The ringtone backend client against the stand-in server, and the Room database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RingtoneBackendTest {

    @Before
    fun startServer() {
        // What utilcodex's provider does at start: its logger must first run on the main thread.
        Utils.init(RuntimeEnvironment.getApplication())
        RingtoneServer.start()
        // A fresh database: the one cached by an earlier test may still get that test's late writes.
        RingtoneDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun pagesTabsAndSearchFromServerAndStoresTabs() = runBlocking {
        val api = ApiClient.getInstance()
        val tabs = api.getTabs(TabRequest(TabRequest.AUDIO, 0, 20))
        assertEquals(200, tabs.code)
        assertEquals("最热", tabs.data.data[0].name)

        val second = api.getTab(TabRequest("315497", 1))
        assertEquals(5, second.data.data.size)
        assertTrue(second.data.data[0].audiourl.startsWith("http://127.0.0.1:"))

        val found = api.search(SearchRequest(song = "rain"))
        assertTrue(found.data.data.all { it.title.contains("Rain") })

        val dao = RingtoneDatabase.getDatabase(RuntimeEnvironment.getApplication()).getTabItemDao()
        tabs.data.data.forEach { it.module = 1 }
        dao.insert3(tabs.data.data + TabItem(id = "315893", name = "推荐", module = 2))
        assertEquals(tabs.data.data.size, dao.observeModule1Tabs().first().size)
        dao.deleteModule1Tabs()
        assertEquals(listOf("315893"), dao.observeModule2Tabs().first().map { it.id })
    }

    @Test
    fun unknownColumnAndEmptySearchAreErrorCodes() = runBlocking {
        val api = ApiClient.getInstance()
        assertEquals(404, api.getTab(TabRequest("1")).code)
        assertEquals(204, api.search(SearchRequest(song = "zzz")).code)
    }
}
