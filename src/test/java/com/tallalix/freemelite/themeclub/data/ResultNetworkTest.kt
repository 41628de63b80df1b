package com.tallalix.freemelite.themeclub.data

import com.tallalix.freemelite.themeclub.data.model.PageRequest
import com.tallalix.freemelite.themeclub.data.model.Page
import com.tallalix.freemelite.themeclub.data.model.ThemeSearchRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeSearchResponse
import com.tallalix.freemelite.themeclub.data.model.ThemeDetailResponse
import com.tallalix.freemelite.themeclub.data.model.PageResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ThemeStoreServer

/** The theme backend client (ThemeApiService through SmInterceptor) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResultNetworkTest {
    @Before
    fun server() {
        ThemeStoreServer.start()
    }

    @Test
    fun pagedAssemblyAndSearchComeBackDecrypted() = runBlocking {
        var page: PageResponse? = null
        ResultNetwork.requestPageData(PageRequest(listOf(Page("T_RXB", "ZJT001", 1, 3, "", "u1")), 0)) { page = it }
        assertEquals(200, page!!.code)
        assertEquals(listOf("Night City", "Star Field", "Blue Sky"), page!!.data[0].list.map { it.themeInfo.name })

        var found: ThemeSearchResponse? = null
        ResultNetwork.requestThemeSearchData(ThemeSearchRequest("lin", 0, 1, 12, 0)) { found = it }
        assertEquals(listOf(102, 101, 107), found!!.data.list.map { it.id })
    }

    @Test
    fun emptyKeywordFindsNothingAndUnknownIdIsNotOk() = runBlocking {
        var found: ThemeSearchResponse? = null
        ResultNetwork.requestThemeSearchData(ThemeSearchRequest("", 0, 1, 12, 0)) { found = it }
        assertEquals(0, found!!.data.total)

        var detail: ThemeDetailResponse? = null
        ResultNetwork.requestThemeDetailData(9999, "") { detail = it }
        assertEquals(404, detail!!.code)
        assertNull(detail!!.data.themeInfo)
    }
}
