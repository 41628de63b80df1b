package com.tallalix.ringtone

import android.app.Application
import android.net.Uri
import com.blankj.utilcode.util.Utils
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.RingtoneServer

/** D6: the provider other apps query for ringtones to set, filled from the hot rank. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RingtoneProviderTest {

    @Test
    fun queryRefreshesFromTheHotRankAndServesThreeRows() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        RingtoneServer.start()
        RingtoneInitializer().create(app)
        val uri = Uri.parse("content://${app.packageName}.RingtoneProvider/ringtone")

        var titles = emptyList<String>()
        val deadline = System.currentTimeMillis() + 10_000
        while (titles.isEmpty() && System.currentTimeMillis() < deadline) {
            // Other apps' queries arrive on a binder thread, not on the main thread.
            titles = Executors.newSingleThreadExecutor().submit<List<String>> {
                app.contentResolver.query(uri, null, null, null, null)!!.use { c ->
                    generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("title")) else null }.toList()
                }
            }.get()
            if (titles.isEmpty()) Thread.sleep(100)
        }
        assertEquals(listOf("Rain Song 1", "Sea Breeze 2", "City Night 3"), titles)
        assertNull(app.contentResolver.query(Uri.parse("content://${app.packageName}.RingtoneProvider/other"), null, null, null, null))
    }
}
