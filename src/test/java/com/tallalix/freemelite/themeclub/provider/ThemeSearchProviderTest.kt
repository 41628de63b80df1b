package com.tallalix.freemelite.themeclub.provider

import android.app.SearchManager
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import app.mapper.ThemeInfoEntity
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search suggestions from the manifest's ThemeSearchProvider over theme_info. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThemeSearchProviderTest {
    private fun theme(id: Int, name: String, pkg: String) = ThemeInfoEntity(
        0, "", 0, id, "", "img$id", name, 0, 0.0, 1, 2.5, 1, "a", "f", "p", "1", pkg, "", 1, 1, "", 0, 0, "", 0, 1f, 0, null, "t"
    )

    private fun names(keyword: String): List<String> {
        val uri = Uri.parse("content://com.tallalix.cloud.theme.search/" + SearchManager.SUGGEST_URI_PATH_QUERY + "/" + Uri.encode(keyword))
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        resolver.query(uri, null, null, null, null)!!.use { c ->
            val out = ArrayList<String>()
            while (c.moveToNext()) out.add(c.getString(c.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)))
            return out
        }
    }

    @Test
    fun suggestsThemesWhoseNameHoldsTheKeyword() {
        val dao = ThemeDatabase.getInstance(RuntimeEnvironment.getApplication()).getThemeDao()
        // Room refuses DAO calls on the main thread, as the app's own writers run on IO.
        val writer = Thread {
            dao.insert(theme(101, "Blue Sky", "com.t.a"))
            dao.insert(theme(102, "Night City", "com.t.b"))
        }
        writer.start()
        writer.join()
        assertEquals(listOf("Blue Sky"), names("blue"))
        assertEquals(emptyList<String>(), names("zzz"))
    }

    @Test
    fun typedTextIsMatchedAsTyped() {
        val dao = ThemeDatabase.getInstance(RuntimeEnvironment.getApplication()).getThemeDao()
        val writer = Thread { dao.insert(theme(103, "100% Cotton", "com.t.c")) }
        writer.start()
        writer.join()
        // The search box hands the typed text over as the selection argument.
        val uri = Uri.parse("content://com.tallalix.cloud.theme.search/" + SearchManager.SUGGEST_URI_PATH_QUERY)
        RuntimeEnvironment.getApplication().contentResolver.query(uri, null, " ?", arrayOf("100% C"), null)!!.use { c ->
            assertEquals(1, c.count)
        }
    }
}
