/*
 * Loads the recommend screen with one batched page request and sends each returned section to its
 * own LiveData. requestPageData builds the page list, sends it with the login type, then
 * dispatches each returned Data through handlerMap by its pageId and assemblyId pair. pageIndex is
 * the only mutable state: it moves before each request and moves back when the server replies with
 * a non-200 code. An empty data list or a non-200 code posts empty beans, so observers still
 * receive a value.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import banner.BannerActions
import banner.RecommendThemeMapper
import banner.ThemeBeanMapper
import app.mapper.createPage
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.RefreshBannerBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.Data
import com.tallalix.freemelite.themeclub.data.model.Page
import com.tallalix.freemelite.themeclub.data.model.PageRequest
import com.tallalix.freemelite.themeclub.data.model.PageResponse
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger
import kotlin.reflect.KFunction2

class RecommendViewModel(application: Application) : AndroidViewModel(application) {

    private val tag = "RecommendViewModel"
    val bannerData = MutableLiveData<RefreshBannerBean>()
    val hotThemeData = MutableLiveData<RecommendThemeBean>()
    val themeListData = MutableLiveData<RecommendThemeBean>()
    val bigBannerData = MutableLiveData<RefreshBannerBean>()
    val componentsTwoData = MutableLiveData<RecommendThemeBean>()
    val componentsThreeData = MutableLiveData<RecommendThemeBean>()

    /**
     * Theme list page number: it starts at 1, refresh types 1 and 3 reset it to 1, and any other
     * type advances it by one before the request is built.
     */
    private var pageIndex = 1
    /**
     * pageIds and assemblyIds are paired by position in buildPages, so both lists must keep the
     * same length and order; zip drops any extra items from the longer list.
     */
    private val pageIds = listOf("SYS001", "SYS002", "SYS004", "SYS005", "SYS003")
    private val assemblyIds = listOf("SYS001ZJP001", "SYS002ZJT003", "SYS004ZJT002", "SYS005ZJT002", "SYS003ZJT002")

    /**
     * Keys are the pairs that buildPages requests, plus the theme list pair; each handler gets the
     * section Data and the refreshType that started the request.
     */
    private val handlerMap: Map<Pair<String, String>, KFunction2<Data, Int, Unit>> = mapOf(
        Pair("SYS001", "SYS001ZJP001") to ::handleRecommendBanner,
        Pair("SYS002", "SYS002ZJT003") to ::handleRecommendHotTheme,
        Pair("SYS004", "SYS004ZJT002") to ::handleComponentsTwoTheme,
        Pair("SYS005", "SYS005ZJT002") to ::handleComponentsThreeTheme,
        Pair("SYS003", "SYS003ZJT002") to ::handleRecommendBigTheme,
        Pair("ZNTJ", "ZJT001") to ::handleRecommendTheme
    )

    fun requestPageData(refreshType: Int) {
        viewModelScope.launch {
            val pageRequest = PageRequest(
                pageList = buildPages(refreshType),
                isVip = ThemeClubUtils.getLoginType()
            )

            // A null response is ignored: nothing is posted, and pageIndex keeps the value it was
            // advanced to.
            ResultNetwork.requestPageData(pageRequest) { pageResponse: PageResponse? ->
                pageResponse?.let {
                    if (it.code == 200) {
                        val dataList = it.data
                        Logger.debug(tag, "requestPageData: $dataList")
                        if (dataList.isEmpty()) {
                            // With no sections returned, the forEach below does nothing, so these
                            // empty beans are all that observers get.
                            postPlaceholdersFirst(refreshType)
                        }
                        // Any pageId and assemblyId pair that is not in handlerMap finds no
                        // handler and is dropped.
                        dataList.forEach { data ->
                            handlerMap[data.pageId to data.assemblyId]?.invoke(data, refreshType)
                        }
                    } else {
                        // pageIndex is rolled back so the same page is requested again; for
                        // example, a load-more that moved pageIndex from 2 to 3 and failed leaves
                        // it at 2.
                        postPlaceholdersSecond(refreshType)
                        decrementPageIndex(refreshType)
                    }
                }
            }
        }
    }

    /**
     * incrementPageIndex runs first, so the theme list page already carries the new pageIndex;
     * refresh types 1 and 3 return six pages, other types return one.
     */
    private fun buildPages(refreshType: Int): List<Page> {
        val pages = mutableListOf<Page>()
        val openId = ThemeClubUtils.getOpenId()
        incrementPageIndex(refreshType)

        // Refresh types 1 and 3 reload every section; others only fetch the next page of the theme list.
        if (refreshType == 1 || refreshType == 3) {
            pages.addAll(pageIds.zip(assemblyIds) { pageId, assemblyId ->
                createPage(pageId, assemblyId, "", openId)
            })
            pages.add(createPage("ZNTJ", "ZJT001", "", openId, pageIndex))
        } else {
            pages.add(createPage("ZNTJ", "ZJT001", "", openId, pageIndex))
        }

        return pages
    }

    private fun incrementPageIndex(refreshType: Int) {
        if (refreshType == 1 || refreshType == 3) {
            pageIndex = 1
        } else {
            pageIndex++
        }
    }

    /**
     * Undoes incrementPageIndex after a failed request; for refresh types 1 and 3, both methods
     * simply set 1.
     */
    private fun decrementPageIndex(refreshType: Int) {
        if (refreshType == 1 || refreshType == 3) {
            pageIndex = 1
        } else {
            pageIndex--
        }
    }

    /**
     * Used when the server returns no sections; it passes 1 as the first argument, where
     * postPlaceholdersSecond passes 2.
     */
    private fun postPlaceholdersFirst(refreshType: Int) {
        bannerData.postValue(RefreshBannerBean(refreshType, arrayListOf()))
        hotThemeData.postValue(RecommendThemeMapper.toRecommendThemeBean(1, refreshType, arrayListOf()))
        componentsTwoData.postValue(RecommendThemeMapper.toRecommendThemeBean(1, refreshType, arrayListOf()))
        componentsThreeData.postValue(RecommendThemeMapper.toRecommendThemeBean(1, refreshType, arrayListOf()))
        themeListData.postValue(RecommendThemeMapper.toRecommendThemeBean(1, refreshType, arrayListOf()))
    }

    private fun postPlaceholdersSecond(refreshType: Int) {
        bannerData.postValue(RefreshBannerBean(refreshType, arrayListOf()))
        hotThemeData.postValue(RecommendThemeMapper.toRecommendThemeBean(2, refreshType, arrayListOf()))
        componentsTwoData.postValue(RecommendThemeMapper.toRecommendThemeBean(2, refreshType, arrayListOf()))
        componentsThreeData.postValue(RecommendThemeMapper.toRecommendThemeBean(2, refreshType, arrayListOf()))
        themeListData.postValue(RecommendThemeMapper.toRecommendThemeBean(2, refreshType, arrayListOf()))
    }

    /**
     * Converts the section list and its showTitle flag into banner beans, tagged with the
     * refreshType that produced them.
     */
    private fun handleRecommendBanner(data: Data, refreshType: Int) {
        val bannerList = BannerActions.toBannerBeans(data.list, data.showTitle)
        bannerData.postValue(RefreshBannerBean(refreshType, bannerList.toMutableList()))
    }

    private fun handleRecommendBigTheme(data: Data, refreshType: Int) {
        val bannerList = BannerActions.toBannerBeans(data.list, data.showTitle)
        bigBannerData.postValue(RefreshBannerBean(refreshType, bannerList.toMutableList()))
    }

    /**
     * Keeps at most the first six themes: 9 mapped themes become items 0 to 5, and 4 stay
     * unchanged; subList is a view of the mapped list.
     */
    private fun handleRecommendHotTheme(data: Data, refreshType: Int) {
        val themeList = ThemeBeanMapper.toThemeBeans(
            data.list, data.assemblyTitle, data.assemblySubtitle, data.showTitle
        ).let { if (it.size > 6) it.subList(0, 6) else it }
        hotThemeData.postValue(RecommendThemeBean(1, refreshType, themeList))
    }

    /**
     * Same mapping and six-item cap as handleRecommendHotTheme, posted to componentsTwoData.
     */
    private fun handleComponentsTwoTheme(data: Data, refreshType: Int) {
        val themeList = ThemeBeanMapper.toThemeBeans(
            data.list, data.assemblyTitle, data.assemblySubtitle, data.showTitle
        ).let { if (it.size > 6) it.subList(0, 6) else it }
        componentsTwoData.postValue(RecommendThemeBean(1, refreshType, themeList))
    }

    /**
     * Same mapping and cap again, posted to componentsThreeData.
     */
    private fun handleComponentsThreeTheme(data: Data, refreshType: Int) {
        val themeList = ThemeBeanMapper.toThemeBeans(
            data.list, data.assemblyTitle, data.assemblySubtitle, data.showTitle
        ).let { if (it.size > 6) it.subList(0, 6) else it }
        componentsThreeData.postValue(RecommendThemeBean(1, refreshType, themeList))
    }

    /**
     * Passes data.list through whole, with no six-item cap.
     */
    private fun handleRecommendTheme(data: Data, refreshType: Int) {
        themeListData.postValue(RecommendThemeMapper.toRecommendThemeBean(1, refreshType, data.list))
    }

}
