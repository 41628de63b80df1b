/*
 * Loads one page of a theme list for a given page and assembly id pair and publishes the outcome
 * through recommendLiveData, and separately builds the fixed set of ranking tabs. requestMoreData
 * checks connectivity and sends a single-page PageRequest through ResultNetwork. Its callback
 * picks a filter mode from the id pair and hands the returned items to dataToMoreThemeBean. No
 * page counter is kept here: the caller passes pageIndex on every call. loadRankingTabs does not
 * touch the request path and shares no state with it.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RankingTabItem
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ListData
import com.tallalix.freemelite.themeclub.data.model.Page
import com.tallalix.freemelite.themeclub.data.model.PageRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger

class MoreRankingFragmentVm(application: Application) : AndroidViewModel(application) {

    private val logTag: String = "MoreRankingVmTag"
    /**
     * Receives every result of requestMoreData. The first RecommendThemeBean argument is 3 when
     * offline, 2 on a non-200 response, and 1 otherwise, including empty results.
     */
    val recommendLiveData = MutableLiveData<RecommendThemeBean>()

    fun requestMoreData(
        refreshType: Int,
        pageTypeId: String,
        assemblyId: String,
        pageIndex: Int,
        showTitle: Int = 1
    ) {
        // Launched in viewModelScope, so the work is tied to this view model's lifetime. Results
        // are posted with postValue, which works whichever thread the ResultNetwork callback runs
        // on.
        viewModelScope.launch {
            val isNetAvailable =
                NetWorkUtils.isActiveNetworkAvailable(getApplication<Application>().applicationContext)
            // When offline, status 3 is posted with an empty list and no request is sent.
            if (!isNetAvailable) {
                recommendLiveData.postValue(RecommendThemeBean(3, refreshType,
                    ArrayList()
                ))
                return@launch
            }
            val openId = ThemeClubUtils.getOpenId()
            val pages: ArrayList<Page> = ArrayList()
            pages.add(Page(pageTypeId, assemblyId, pageIndex, 12, "", openId))
            val pageRequest = PageRequest(pages, ThemeClubUtils.getLoginType())
            // A null response is skipped by the let block, so nothing is posted and observers
            // receive no value for this call.
            ResultNetwork.requestPageData(pageRequest) { it ->
                it?.let {
                    Logger.log(logTag, "requestMoreData it = $it")
                    // Any code other than 200 posts status 2 with an empty list and returns before
                    // the data is inspected.
                    if (it.code != 200) {
                        recommendLiveData.postValue(RecommendThemeBean(
                            2, refreshType,
                            ArrayList()
                        ))
                        return@requestPageData
                    }
                    // An empty data array is treated as a success with no items (status 1), not as
                    // an error.
                    if (it.data.isEmpty()) {
                        recommendLiveData.postValue(RecommendThemeBean(
                            1, refreshType,
                            ArrayList()
                        ))
                        return@requestPageData
                    }
                    // Only entries whose pageId and assemblyId both equal the requested pair are
                    // converted. If none match, nothing is posted, and each matching entry posts
                    // its own bean.
                    it.data.forEach { data ->
                        if (data.pageId == pageTypeId && data.assemblyId == assemblyId) {
                            // The id pair selects the filter mode: SYT002/SYT002ZJT003 and
                            // SYT003/SYT003 use mode 1, SYP002/SYP002ZJT002 uses mode 2, and every
                            // other pair uses mode 3.
                            when {
                                (data.pageId == "SYT002" && data.assemblyId == "SYT002ZJT003") || (data.pageId == "SYT003" && data.assemblyId == "SYT003") -> {
                                    // pageIndex is passed on as the tabPos argument and showTitle
                                    // as sectionType.
                                    val listData =
                                        dataToMoreThemeBean(
                                            refreshType,
                                            data.list.toMutableList(),
                                            1,
                                            pageIndex,
                                            showTitle
                                        )
                                    recommendLiveData.postValue(listData)
                                }
                                (data.pageId == "SYP002" && data.assemblyId == "SYP002ZJT002") -> {
                                    val listData =
                                        dataToMoreThemeBean(
                                            refreshType,
                                            data.list.toMutableList(),
                                            2,
                                            pageIndex,
                                            showTitle
                                        )
                                    recommendLiveData.postValue(listData)
                                }
                                else -> {
                                    val listData =
                                        dataToMoreThemeBean(
                                            refreshType,
                                            data.list.toMutableList(),
                                            3,
                                            pageIndex,
                                            showTitle
                                        )
                                    recommendLiveData.postValue(listData)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Filters listData by mode and wraps the kept items in ThemeBean. Mode 1 keeps themeInfo.type
     * 0 or 1 and uses the one-argument constructor. Mode 2 keeps only type 2, and mode 3 keeps
     * everything. Modes 2 and 3 also record sectionType, tabPos and the item's index in the
     * unfiltered list; for example, types [0, 2, 1] under mode 2 give one bean with pos 1.
     */
    private fun dataToMoreThemeBean(
        refreshType: Int,
        listData: MutableList<ListData>,
        type: Int,
        tabPos: Int,
        sectionType: Int
    ): RecommendThemeBean {
        Logger.log(logTag, ">>>dataToMoreThemeBean listData $listData")
        // Empty input returns status 1 with no items. Non-empty input whose items are all filtered
        // out also ends as status 1 with an empty list.
        if (listData.isEmpty()) {
            return RecommendThemeBean(1, refreshType,
                ArrayList()
            )
        }
        val infoBeanList = ArrayList<InfoBean>()
        for ((pos, value) in listData.withIndex()) {
            if (1 == type) {
                if (value.themeInfo.type == 1 || value.themeInfo.type == 0) {
                    infoBeanList.add(ThemeBean(value))
                }
            } else if (type == 2) {
                if (value.themeInfo.type == 2) {
                    infoBeanList.add(ThemeBean(value, false, "", "", sectionType, tabPos, pos))
                }
            } else {
                infoBeanList.add(ThemeBean(value, false, "", "", sectionType, tabPos, pos))
            }
        }
        return RecommendThemeBean(1, refreshType, infoBeanList)
    }

    /**
     * Single holder returned by loadRankingTabs, so repeated calls hand back the same LiveData
     * with a freshly built list posted into it.
     */
    private val rankingTabsLiveData = MutableLiveData<List<RankingTabItem>>()
    /**
     * Builds three tabs in a fixed order from the hot, new and free string resources, with the
     * integer codes 10, 12 and 11 and the shared ZJT001 assembly id. A pageTypeId of 0 selects the
     * T_ ids, and any other value selects the W_ ids.
     */
    fun loadRankingTabs(context: Context, pageTypeId: Int): MutableLiveData<List<RankingTabItem>> {
        val tabsList = arrayListOf<RankingTabItem>()

        tabsList.add(
            RankingTabItem(
                context.resources.getString(R.string.theme_rank_hot_title_text),
                10,
                if (pageTypeId == 0) "T_RXB" else "W_RXB",
                "ZJT001"
            )
        )

        tabsList.add(
            RankingTabItem(
                context.resources.getString(R.string.theme_rank_new_title_text),
                12,
                if (pageTypeId == 0) "T_XPB" else "W_XPB",
                "ZJT001"
            )
        )

        tabsList.add(
            RankingTabItem(
                context.resources.getString(R.string.theme_rank_free_title_text),
                11,
                if (pageTypeId == 0) "T_MFB" else "W_MFB",
                "ZJT001"
            )
        )

        // postValue delivers the list on a later main-thread pass, so observers of the returned
        // LiveData do not see it synchronously.
        rankingTabsLiveData.postValue(tabsList)
        return rankingTabsLiveData
    }
}
