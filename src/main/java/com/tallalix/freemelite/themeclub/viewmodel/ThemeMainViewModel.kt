/*
 * Loads the theme home page through one batched page request and splits the response into five
 * LiveData streams, one per screen section. requestThemeData builds the page list, sends it
 * through ResultNetwork, then routes each returned Data to a post helper by its pageId and
 * assemblyId pair. The three ranking sections are held during that loop and posted together
 * afterwards as one RefreshRanking. The pageIndex field is shared by buildPageList, incrementPage
 * and decrementPage. It is advanced before each request and stepped back on a non-200 response.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mapper.createPage
import banner.BannerActions
import banner.RecommendThemeMapper
import banner.ThemeBeanMapper
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.RefreshBannerBean
import com.tallalix.freemelite.themeclub.bean.RefreshRanking
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.Data
import com.tallalix.freemelite.themeclub.data.model.Page
import com.tallalix.freemelite.themeclub.data.model.PageRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger

class ThemeMainViewModel(application: Application) : AndroidViewModel(application) {
    private val tag = "ThemeViewModel"

    val bannerData = MutableLiveData<RefreshBannerBean>()
    val sixThemesData = MutableLiveData<RecommendThemeBean>()
    val nineThemesData = MutableLiveData<RecommendThemeBean>()
    val rankingData = MutableLiveData<RefreshRanking>()
    val themeListData = MutableLiveData<RecommendThemeBean>()
    /**
     * Page number sent only for the T_ZNTJ feed. Refresh types 1 and 3 reset it to 1, and any
     * other type adds one, so the sequence of types 1, 2, 2 requests pages 1, 2 and 3.
     */
    private var pageIndex = 1

    /**
     * refreshType is copied into every posted bean so observers can tell which request produced
     * it. Types 1 and 3 reload every section, and other values fetch only the next feed page.
     * Results go out through postValue, so they can be set from whichever thread runs the
     * callback.
     */
    fun requestThemeData(refreshType: Int) {
        viewModelScope.launch {
            val pageList = buildPageList(refreshType)
            val pageRequest = PageRequest(pageList, ThemeClubUtils.getLoginType())
            // A null result posts nothing to any stream.
            ResultNetwork.requestPageData(pageRequest) { result ->
                result?.let {
                    Logger.log(tag, "requestThemeData it= $it")
                    val listData = result.data
                    if (result.code == 200) {
                        // A 200 response with no sections posts empty beans with status 1 to all
                        // five streams. The return leaves only the callback lambda.
                        if (listData.isEmpty()) {
                            postEmptyResult(refreshType)
                            return@requestPageData
                        }

                        // Ranking sections are held here instead of being posted at once. This
                        // lets them go out as a single value, always in the order T_RXB, T_XPB,
                        // T_MFB, whatever order the response uses.
                        var mfbSection: Pair<String, List<InfoBean>>? = null
                        var rxbSection: Pair<String, List<InfoBean>>? = null
                        var xpbSection: Pair<String, List<InfoBean>>? = null
                        // An entry counts only when both pageId and assemblyId match, and
                        // unmatched entries are skipped. If a ranking pair repeats, the later
                        // entry replaces the earlier one. A repeated non-ranking pair posts twice.
                        listData.forEach { mListData ->
                            if (mListData.pageId == "SYT001" && mListData.assemblyId == "SYT001ZJP001") {
                                //banner
                                postBanner(mListData, refreshType)
                            } else if (mListData.pageId == "SYT002" && mListData.assemblyId == "SYT002ZJT003") {
                                //推荐6款按钮
                                postSixThemes(mListData, refreshType)
                            } else if (mListData.pageId == "SYT003" && mListData.assemblyId == "SYT003ZJT001") {
                                //推荐9款按钮
                                postNineThemes(mListData, refreshType)
                            } else if (mListData.pageId == "T_RXB" && mListData.assemblyId == "ZJT001") {
                                //热销榜
                                rxbSection = rxbSectionFor(mListData)
                            } else if (mListData.pageId == "T_XPB" && mListData.assemblyId == "ZJT001") {
                                //新品榜
                                xpbSection = xpbSectionFor(mListData)
                            } else if (mListData.pageId == "T_MFB" && mListData.assemblyId == "ZJT001") {
                                //免费榜
                                mfbSection = mfbSectionFor(mListData)
                            } else if (mListData.pageId == "T_ZNTJ" && mListData.assemblyId == "T_ZNTJ") {
                                //智能推荐
                                postThemeList(mListData, refreshType)
                            }
                        }

                        // Sections whose mapped list is empty are dropped. For example, if only
                        // T_XPB has themes, rankings holds one pair keyed "T_XPB,ZJT001". If no
                        // ranking section matched, an empty ranking is still posted on this path.
                        val rankings = mutableListOf<Pair<String, List<InfoBean>>>()
                        rxbSection?.takeIf { it.second.isNotEmpty() }?.let { rankings.add(it) }
                        xpbSection?.takeIf { it.second.isNotEmpty() }?.let { rankings.add(it) }
                        mfbSection?.takeIf { it.second.isNotEmpty() }?.let { rankings.add(it) }
                        // Each list is copied into a MutableList to fit RefreshRanking.
                        rankingData.postValue(RefreshRanking(refreshType, rankings.map { it.first to it.second.toMutableList() }.toMutableList()))
                    } else {
                        //非200，错误
                        decrementPage(refreshType)
                        postErrorResult(refreshType)
                    }
                }
            }
        }
    }

    /**
     * Maps T_MFB items with filterSupported set to true. The key is "pageId,assemblyId" only when
     * the mapped list is non-empty. Pairs with empty lists are discarded by the caller, so their
     * key is never posted.
     */
    private fun mfbSectionFor(mListData: Data): Pair<String, List<InfoBean>> {
        val list =
            ThemeBeanMapper.toThemeBeans(
                listData = mListData.list,
                assemblyTitle = mListData.assemblyTitle,
                assemblySubTitle = mListData.assemblySubtitle,
                position = mListData.showTitle,
                filterSupported = true,
            )
        val key = if (list.isNotEmpty()) {
            mListData.pageId + "," + mListData.assemblyId
        } else {
            ""
        }
        return key to list
    }

    /**
     * Same mapping and keying as mfbSectionFor, used for the T_RXB section.
     */
    private fun rxbSectionFor(mListData: Data): Pair<String, List<InfoBean>> {
        val list =
            ThemeBeanMapper.toThemeBeans(
                listData = mListData.list,
                assemblyTitle = mListData.assemblyTitle,
                assemblySubTitle = mListData.assemblySubtitle,
                position = mListData.showTitle,
                filterSupported = true,
            )
        val key = if (list.isNotEmpty()) {
            mListData.pageId + "," + mListData.assemblyId
        } else {
            ""
        }
        return key to list
    }

    /**
     * Same mapping and keying as mfbSectionFor, used for the T_XPB section.
     */
    private fun xpbSectionFor(mListData: Data): Pair<String, List<InfoBean>> {
        val list =
            ThemeBeanMapper.toThemeBeans(
                listData = mListData.list,
                assemblyTitle = mListData.assemblyTitle,
                assemblySubTitle = mListData.assemblySubtitle,
                position = mListData.showTitle,
                filterSupported = true,
            )
        val key = if (list.isNotEmpty()) {
            mListData.pageId + "," + mListData.assemblyId
        } else {
            ""
        }
        return key to list
    }

    /**
     * The feed goes through RecommendThemeMapper, not ThemeBeanMapper, and is posted with status 1
     * even when its list is empty.
     */
    private fun postThemeList(mListData: Data, refreshType: Int) {
        themeListData.postValue(
            RecommendThemeMapper.toRecommendThemeBean(
                recommendId = 1,
                recommendType = refreshType,
                listData = mListData.list,
            ),
        )
    }

    /**
     * Clears all five streams. The three recommend beans carry status 2. Banner and ranking beans
     * have no status argument, only refreshType and an empty list.
     */
    private fun postErrorResult(refreshType: Int) {
        bannerData.postValue(RefreshBannerBean(refreshType, mutableListOf()))
        sixThemesData.postValue(
            RecommendThemeMapper.toRecommendThemeBean(
                2,
                refreshType,
                mutableListOf(),
            ),
        )
        nineThemesData.postValue(
            RecommendThemeMapper.toRecommendThemeBean(
                2,
                refreshType,
                mutableListOf(),
            ),
        )
        rankingData.postValue(RefreshRanking(refreshType, mutableListOf()))
        themeListData.postValue(
            RecommendThemeMapper.toRecommendThemeBean(
                2,
                refreshType,
                mutableListOf(),
            ),
        )
    }

    /**
     * Same clearing as postErrorResult, except the recommend beans carry status 1 instead of 2.
     */
    private fun postEmptyResult(refreshType: Int) {
        bannerData.postValue(RefreshBannerBean(refreshType, mutableListOf()))
        sixThemesData.postValue(
            RecommendThemeMapper.toRecommendThemeBean(
                1,
                refreshType,
                mutableListOf(),
            ),
        )
        nineThemesData.postValue(
            RecommendThemeMapper.toRecommendThemeBean(
                1,
                refreshType,
                mutableListOf(),
            ),
        )
        rankingData.postValue(RefreshRanking(refreshType, mutableListOf()))
        themeListData.postValue(
            RecommendThemeMapper.toRecommendThemeBean(
                1,
                refreshType,
                mutableListOf(),
            ),
        )
    }

    /**
     * Caps the row at six themes. For example, 8 mapped themes post only the first 6 through
     * subList, which is a view over sixData.
     */
    private fun postSixThemes(mListData: Data, refreshType: Int) {
        val sixData =
            ThemeBeanMapper.toThemeBeans(
                listData = mListData.list,
                assemblyTitle = mListData.assemblyTitle,
                assemblySubTitle = mListData.assemblySubtitle,
                position = mListData.showTitle,
                filterSupported = true,
            )
        sixThemesData.postValue(
            RecommendThemeBean(
                1,
                refreshType,
                if (sixData.size > 6) sixData.subList(0, 6) else sixData,
            ),
        )
    }

    /**
     * Caps the row at nine themes in the same way postSixThemes caps at six.
     */
    private fun postNineThemes(mListData: Data, refreshType: Int) {
        val nineData =
            ThemeBeanMapper.toThemeBeans(
                listData = mListData.list,
                assemblyTitle = mListData.assemblyTitle,
                assemblySubTitle = mListData.assemblySubtitle,
                position = mListData.showTitle,
                filterSupported = true,
            )
        nineThemesData.postValue(
            RecommendThemeBean(
                1,
                refreshType,
                if (nineData.size > 9) nineData.subList(0, 9) else nineData,
            ),
        )
    }

    /**
     * Converts the banner section's items with BannerActions and wraps them with refreshType.
     */
    private fun postBanner(
        mListData: Data,
        refreshType: Int,
    ) {
        val banners =
            BannerActions.toBannerBeans(
                listData = mListData.list,
                showTitle = mListData.showTitle,
            )
        bannerData.postValue(RefreshBannerBean(refreshType, banners.toMutableList()))
    }

    /**
     * Calls incrementPage before building the pages, so the T_ZNTJ page already carries the
     * updated pageIndex.
     */
    private fun buildPageList(refreshType: Int):MutableList<Page>{
        val result = mutableListOf<Page>()
        val openId = ThemeClubUtils.getOpenId()
        incrementPage(refreshType)
        if (refreshType == 1 || refreshType == 3) {
            // The two lists are paired by position through zip, so an entry added to one must be
            // added at the same index in the other. The three ranking pages share "ZJT001" and are
            // told apart only by pageId.
            val assemblyIds = listOf("SYT001" + "ZJP001", "SYT002" + "ZJT003", "SYT003" + "ZJT001", "ZJT001" , "ZJT001", "ZJT001", "T_ZNTJ")
            val pageIds = listOf("SYT001", "SYT002", "SYT003", "T_RXB", "T_XPB", "T_MFB", "T_ZNTJ")

            // Ranking pages ask for 3 items and the feed page passes pageIndex. The banner and the
            // two recommend rows use createPage's defaults.
            val pageList = pageIds.zip(assemblyIds).map { (pageId, assemblyId) ->
                when (pageId) {
                    "T_RXB" -> createPage(pageId, assemblyId, "", openId, pageSize = 3)

                    "T_XPB" -> createPage(pageId, assemblyId, "", openId, pageSize = 3)

                    "T_MFB" -> createPage(pageId, assemblyId, "", openId, pageSize = 3)

                    "T_ZNTJ" -> createPage(pageId, assemblyId, "", openId, pageIndex)

                    else -> createPage(pageId, assemblyId, "", openId)
                }
            }

            result.addAll(pageList)
            return result
        }
        // Any refresh type other than 1 or 3 requests only the feed page.
        result.add(createPage("T_ZNTJ", "T_ZNTJ", "", openId, pageIndex))
        return result
    }

    private fun incrementPage(refreshType: Int) {
        if (refreshType == 1 || refreshType == 3) {
            pageIndex = 1
            return
        }
        pageIndex++
    }

    /**
     * Reverses incrementPage. For types 1 and 3 it resets to 1, and for other types it subtracts
     * one, so a failed request for page 3 leaves pageIndex at 2.
     */
    private fun decrementPage(refreshType: Int){
        if (refreshType == 1 || refreshType == 3) {
            pageIndex = 1
            return
        }
        pageIndex--
    }
}
