/*
 * Pages through one assembly's theme list for a page and assembly id pair. It keeps the current
 * page number itself and publishes each result through recommendLiveData. requestMoreData checks
 * connectivity, moves page through updatePage, sends a single-page request through ResultNetwork,
 * and filters the returned items in the callback with dataToMoreThemeBean, using a mode chosen
 * from the id pair. page is the state these steps share: it changes before the request,
 * rollbackPage restores it when the response code is not 200, and it is read again when beans are
 * built.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ListData
import com.tallalix.freemelite.themeclub.data.model.Page
import com.tallalix.freemelite.themeclub.data.model.PageRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger

class MoreThemeViewModel(application: Application) : AndroidViewModel(application) {

    private val logTag: String = "MoreThemeViewModel"
    /**
     * Starts at 1, so a first load-more call requests page 2 unless a refreshType 1 call comes
     * first. Only this class can change it.
     */
    var page = 1
        private set
    val recommendLiveData = MutableLiveData<RecommendThemeBean>()

    // refresh type 1 restarts paging from the first page
    private fun updatePage(refreshType: Int) {
        // Any refreshType other than 1 asks for the next page; for example, page 3 becomes 4.
        when (refreshType) {
            1 -> {
                page = 1
            }
            else -> page++
        }
    }

    /**
     * Undoes updatePage after a failed response. A refresh still leaves page at 1, and a load-more
     * steps back: a failed request for page 4 returns page to 3, so the next attempt asks for 4
     * again.
     */
    private fun rollbackPage(refreshType: Int) {
        when (refreshType) {
            1 -> {
                page = 1
            }
            else -> page--
        }
    }

    fun requestMoreData(
        refreshType: Int,
        pageTypeId: String,
        assemblyId: String,
        showTitle: Int = 1
    ) {
        viewModelScope.launch {
            val isNetAvailable =
                NetWorkUtils.isActiveNetworkAvailable(getApplication<Application>().applicationContext)
            // The offline check runs before updatePage, so an offline attempt leaves page
            // unchanged.
            if (!isNetAvailable) {
                recommendLiveData.postValue(RecommendThemeBean(3, refreshType,
                    ArrayList()
                ))
                return@launch
            }
            val openId = ThemeClubUtils.getOpenId()
            updatePage(refreshType)
            val pages: ArrayList<Page> = ArrayList()
            pages.add(Page(pageTypeId, assemblyId, page, 12, "", openId))
            val pageRequest = PageRequest(pages, ThemeClubUtils.getLoginType())
            // A null response posts nothing and skips rollbackPage, so page stays advanced.
            ResultNetwork.requestPageData(pageRequest) { it ->
                it?.let {
                    Logger.log(logTag, "requestMoreData it = $it")
                    if (it.code != 200) {
                        recommendLiveData.postValue(RecommendThemeBean(
                            2, refreshType,
                            ArrayList()
                        ))
                        // Only a non-200 code rolls back. An empty data array keeps the advanced
                        // page.
                        rollbackPage(refreshType)
                        return@requestPageData
                    }
                    if (it.data.isEmpty()) {
                        recommendLiveData.postValue(RecommendThemeBean(
                            1, refreshType,
                            ArrayList()
                        ))
                        return@requestPageData
                    }
                    // Uses the same id matching and mode choice as the ranking view model's
                    // requestMoreData: only entries matching both ids are converted, and each one
                    // posts separately.
                    it.data.forEach { data ->
                        if (data.pageId == pageTypeId && data.assemblyId == assemblyId) {
                            when {
                                (data.pageId == "SYT002" && data.assemblyId == "SYT002ZJT003") || (data.pageId == "SYT003" && data.assemblyId == "SYT003") -> {
                                    val listData =
                                        dataToMoreThemeBean(refreshType, data.list.toMutableList(), 1, showTitle)
                                    recommendLiveData.postValue(listData)
                                }
                                (data.pageId == "SYP002" && data.assemblyId == "SYP002ZJT002") -> {
                                    val listData =
                                        dataToMoreThemeBean(refreshType, data.list.toMutableList(), 2, showTitle)
                                    recommendLiveData.postValue(listData)
                                }
                                else -> {
                                    val listData =
                                        dataToMoreThemeBean(refreshType, data.list.toMutableList(), 3, showTitle)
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
     * Filters the same way as its ranking counterpart. The difference is that modes 2 and 3 record
     * the page field, as read when the callback runs, in place of a caller-supplied index,
     * together with each item's index in the unfiltered list.
     */
    private fun dataToMoreThemeBean(
        refreshType: Int,
        listData: MutableList<ListData>,
        type: Int,
        sectionType: Int
    ): RecommendThemeBean {
        Logger.log(logTag, ">>>dataToMoreThemeBean listData $listData")
        // Empty input and fully filtered input both come back as status 1 with an empty list.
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
                    infoBeanList.add(ThemeBean(value, false, "", "", sectionType, page, pos))
                }
            } else {
                infoBeanList.add(ThemeBean(value, false, "", "", sectionType, page, pos))
            }
        }
        return RecommendThemeBean(1, refreshType, infoBeanList)
    }
}
