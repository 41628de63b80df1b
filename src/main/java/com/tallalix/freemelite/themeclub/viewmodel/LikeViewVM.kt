/*
 * Loads recommended themes six per request and posts a RecommendThemeBean for each data block to
 * recommendData. requestLikeThemeData advances the page and sends one Page inside a PageRequest.
 * The callback then either rolls the page back and posts status 2, or converts the returned
 * blocks. refreshType 1 and 3 both restart at page 1. Any block with fewer than six items also
 * resets the page to 1.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ListData
import com.tallalix.freemelite.themeclub.data.model.Page
import com.tallalix.freemelite.themeclub.data.model.PageRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import java.util.ArrayList

class LikeViewVM(application: Application) : AndroidViewModel(application) {
    private var page = 1

    val recommendData = MutableLiveData<RecommendThemeBean>()

    /**
     * refreshType 1 or 3 restarts at page 1. Any other value moves forward, so page 2 becomes 3.
     */
    private fun advancePage(refreshType: Int) {
        if (refreshType == 1 || refreshType ==3) {
            page = 1
        } else {
            page++
        }
    }

    /**
     * Undoes advancePage after a failed request so the next load-more asks for the same page.
     */
    private fun rollbackPage(refreshType: Int) {
        if (refreshType == 1 || refreshType ==3) {
            page = 1
        } else {
            page--
        }
    }

    /**
     * With type 2, each ThemeBean also records the already advanced page and the item's index. On
     * page 2 the six items get indexes 0 to 5. Other types use the one-argument constructor.
     */
    private fun buildRecommendBean(refreshType: Int, listData: List<ListData>, type: Int): RecommendThemeBean {
        if (listData.isEmpty()) {
            // 没有数据时 ui需要刷新
            return RecommendThemeBean(1, refreshType, ArrayList())
        } else {
            val themesList = mutableListOf<InfoBean>()
            // 处理数据
            listData.forEachIndexed { index, listItem ->
                val themeBean = if(type == 2){
                    ThemeBean(listItem,false,"","",2,page,index)
                }else {
                    ThemeBean(listItem)
                }
                themesList.add(themeBean)
            }
            return RecommendThemeBean(1, refreshType, themesList)
        }
    }

    fun requestLikeThemeData(refreshType: Int, pageId: String = "CNXH", assemblyId: String = "ZJT002", type: Int = 1) {
        viewModelScope.launch {
            val pageData = mutableListOf<Page>()
            val openId = ThemeClubUtils.getOpenId()
            advancePage(refreshType)
            val page = Page(
                pageId,
                assemblyId,
                page,
                6,
                "",
                openId
            )
            pageData.add(page)
            val pageRequest = PageRequest(pageData, ThemeClubUtils.getLoginType())
            ResultNetwork.requestPageData(pageRequest, callback = { it ->
                it?.let {
                    val data = it.data
                    // A non-200 code or an empty data list both roll the page back and post status
                    // 2. A null response posts nothing.
                    if (it.code != 200 || data.isEmpty()) {
                        rollbackPage(refreshType)
                        recommendData.postValue(RecommendThemeBean(2, refreshType, ArrayList()))
                        return@let
                    }
                    // Each data entry is posted separately. If several are posted before the main
                    // thread runs, LiveData may deliver only the last one.
                    data.forEach { dataBean ->
                        recommendData.postValue(
                            buildRecommendBean(
                                refreshType,
                                dataBean.list,
                                type
                            )
                        )
                        // A short block, for example 4 items, marks the end of the list. page is
                        // set to 1, so the next load-more advances to page 2.
                        if(dataBean.list.size < 6){
                            this@LikeViewVM.page = 1
                        }
                    }
                }
            })
        }
    }
}
