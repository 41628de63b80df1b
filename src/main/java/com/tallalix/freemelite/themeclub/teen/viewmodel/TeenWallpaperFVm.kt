/*
 * Loads one page of teen wallpapers and publishes it through LiveData. getTeenWallpaperList picks
 * seed items on an IO thread, checks whether a network is active, and then sends a paged request
 * from the main thread. Its callback posts a RecommendThemeBean whose first argument is 2 when the
 * response code is not 200, and 1 otherwise. dataToThemeBean merges the seed items with the
 * fetched entries and also posts the combined ids to themeIdsLiveData.
 */
package com.tallalix.freemelite.themeclub.teen.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ComThemeListRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import app.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeenWallpaperFVm(application: Application) : AndroidViewModel(application) {
    private val logTag = "TeenWallpaperFVm"
    /**
     * Gets one value from each request callback, plus an earlier value with status 2 when no
     * network is active.
     */
    val recommendLiveData = MutableLiveData<RecommendThemeBean>()
    val themeIdsLiveData = MutableLiveData<List<Int>>()

    /**
     * Ids keep the item order, with sysList first and then listData; for example, 2 system items
     * and 3 fetched items give 5 items and 5 ids. An empty listData returns only the sysList items
     * and posts no ids.
     */
    fun dataToThemeBean(type: Int, sysList: List<InfoBean>?, listData: List<ThemeInfo>, pageIndex: Int): RecommendThemeBean {
        Logger.d(logTag, ">>>dataToThemeBean listData $listData")
        val itemList: ArrayList<InfoBean> = ArrayList<InfoBean>()
        val ids = ArrayList<Int>()
        if (!sysList.isNullOrEmpty()) {
            for (i in sysList) {
                ids.add(i.id())
            }
            itemList.addAll(sysList)
        }
        if (listData.isEmpty()) {
            return RecommendThemeBean(1, type, itemList)
        }
        for (themeInfo in listData) {
            ids.add(themeInfo.id)
            itemList.add(ThemeDetailBean(themeInfo, pageIndex))
        }
        // postValue lets this run from a callback thread as well as the main thread.
        themeIdsLiveData.postValue(ids)
        return RecommendThemeBean(1, type, itemList)
    }

    fun getTeenWallpaperList(context: Context, type: Int, pageIndex: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val itemList = ArrayList<InfoBean>()
                if (type == 1) {
                    // Only type 1 puts the system wallpapers ahead of the network items.
                    itemList.addAll(WallpaperUtils.systemWallpapers)
                }
                if (!NetWorkUtils.isActiveNetworkAvailable(context)) {
                    recommendLiveData.postValue(RecommendThemeBean(2, type, itemList))
                }
                withContext(Dispatchers.Main) {
                    Logger.d(logTag, "requestPageData pageIndex = $pageIndex")
                    val requestBean = ComThemeListRequest(1, 2, pageIndex, 12)
                    ResultNetwork.requestComThemeListData(requestBean) {
                        // A null response posts nothing, so observers get no update for this page.
                        it?.let { themeBean ->
                            if (themeBean.code != 200) {
                                recommendLiveData.postValue(RecommendThemeBean(2, type, itemList))
                            } else {
                                val listData = themeBean.data?.list
                                Logger.d(logTag, "requestPageData: $listData")
                                // A missing or empty list still posts status 1, holding only the
                                // seed items.
                                if (listData.isNullOrEmpty()) {
                                    recommendLiveData.postValue(RecommendThemeBean(1, type, itemList))
                                } else {
                                    val dataBean = dataToThemeBean(type, itemList, listData, pageIndex)
                                    recommendLiveData.postValue(dataBean)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
