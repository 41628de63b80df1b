/*
 * Loads a paged theme list, pageId ZTLB with assemblyId ZJT003 at 12 items per page, into
 * recommendData. Network availability is checked first, and when offline the code posts status 3
 * without touching pageIndex. Otherwise it advances pageIndex and sends the request. It then posts
 * status 1 with the themes, or with an empty list, or status 2 on a non-200 response, when it also
 * steps the page back.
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

class ThemeNotVipVm(application: Application) : AndroidViewModel(application) {
    private val tag = "ThemeNotVipVm"
    val recommendData = MutableLiveData<RecommendThemeBean>()
    /**
     * Readable from outside but changed only by incrementPage and decrementPage.
     */
    var pageIndex = 1
        private set

    fun requestPageData(refreshType: Int) {
        val pageList = mutableListOf<Page>()
        val accountId = ""
        val openId = ThemeClubUtils.getOpenId()
        viewModelScope.launch {
            // The check comes before incrementPage, so an offline attempt does not use up a page
            // number.
            if(!NetWorkUtils.isActiveNetworkAvailable(getApplication<Application>().applicationContext)){
                recommendData.postValue(RecommendThemeBean(3, refreshType, mutableListOf<InfoBean>()))
            }else {
                incrementPage(refreshType)
                // pageIndex has just been updated. Type 1 or 3 sends page 1, and a following type
                // 2 sends page 2.
                pageList.add(Page(pageId = "ZTLB", assemblyId = "ZJT003", pageIndex=pageIndex, pageSize = 12, accountId=accountId, openId =  openId))
                val pageRequest = PageRequest(pageList, ThemeClubUtils.getLoginType())
                ResultNetwork.requestPageData(pageRequest) { result ->
                    result?.let {
                        if (it.code == 200) {
                            val pageData = it.data
                            Logger.log(tag, "requestPageData: $pageData")
                            // A null or empty data list posts status 1 with no themes. The return
                            // leaves only the callback.
                            if (pageData.isNullOrEmpty()) {
                                recommendData.postValue(RecommendThemeBean(1, refreshType, mutableListOf<InfoBean>()))
                                return@requestPageData
                            }

                            // Only ZTLB/ZJT003 entries are posted, and each matching entry posts
                            // its own value.
                            pageData.forEach { data ->
                                if (data.pageId == "ZTLB" && data.assemblyId == "ZJT003") {
                                    recommendData.postValue(
                                        dataToRecommendThemeBean(
                                            refreshType,
                                            data.list
                                        )
                                    )
                                }
                            }
                        } else {
                            //non 200
                            recommendData.postValue(RecommendThemeBean(2, refreshType, mutableListOf<InfoBean>()))
                            // The page is stepped back after the error bean is posted, so a retry
                            // requests the same page.
                            decrementPage(refreshType)
                        }

                    }
                }
            }
        }
    }

    private fun incrementPage(refreshType: Int) {
        if (refreshType == 1 || refreshType == 3) {
            pageIndex = 1
            return
        }
        pageIndex++
    }

    private fun decrementPage(refreshType: Int){
        if (refreshType == 1 || refreshType == 3) {
            pageIndex = 1
            return
        }
        pageIndex--
    }

    /**
     * Wraps each ListData in a ThemeBean without filtering. Both branches report status 1.
     */
    private fun dataToRecommendThemeBean(refreshType: Int, listData: List<ListData>): RecommendThemeBean {
        Logger.log(tag, ">>>dataToRecommendThemeBean listData $listData")
        if (listData.isEmpty()) {
            return RecommendThemeBean(1, refreshType, mutableListOf<InfoBean>())
        }
        val themeList = mutableListOf<InfoBean>()
        listData.forEach { item ->
            themeList.add(ThemeBean(item))
        }
        return RecommendThemeBean(1, refreshType, themeList)
    }
}
