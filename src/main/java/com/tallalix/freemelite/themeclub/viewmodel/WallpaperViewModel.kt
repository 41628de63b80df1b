/*
 * Fetches the home page's banner and hot-wallpaper assemblies in one page request and publishes
 * each to its own LiveData. requestWallpaperData builds two page entries with buildDefaultPages
 * and sends them through ResultNetwork. Each returned assembly is routed by its page id and
 * assembly id through handlerMap to a handler. The refreshType argument is copied into every
 * posted bean so observers can tell which refresh produced it.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import banner.BannerActions.toBannerBeans
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.RefreshBannerBean
import com.tallalix.freemelite.themeclub.bean.ThemeBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.Data
import com.tallalix.freemelite.themeclub.data.model.ListData
import com.tallalix.freemelite.themeclub.data.model.Page
import com.tallalix.freemelite.themeclub.data.model.PageRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.google.gson.Gson
import kotlinx.coroutines.launch
import app.logging.Logger
import app.mapper.createPage
import kotlin.reflect.KFunction2

class WallpaperViewModel(application: Application) : AndroidViewModel(application) {
    private val TAG: String = "WallpaperViewModel"
    val bannerLiveData = MutableLiveData<RefreshBannerBean>()
    val recommendLiveData = MutableLiveData<RecommendThemeBean>()
    /**
     * Keys must match the ids requested in buildDefaultPages; assemblies with any other pair are
     * ignored, and a pair repeated in the response runs its handler again.
     */
    private val handlerMap:Map<Pair<String, String>, KFunction2<Data, Int, Unit>> = mapOf(
        Pair("SYP001", "SYP001ZJP001") to ::handleWallpaperBanner,
        Pair("SYP002", "SYP002ZJT002") to ::handleHotWallpaper,
    )
    private fun handleHotWallpaper(data: Data, refreshType: Int) {
        val allList = convertToInfoBeans(
            data.list,
            data.assemblyTitle,
            data.assemblySubtitle,
            data.showTitle
        )
        // Keeps at most the first six converted items: 9 wallpapers give indices 0 to 5, while 4
        // give all 4.
        val newList = if (allList.size > 6) {
            allList.subList(0, 6)
        } else {
            allList
        }
        // Status 1 is shared with showEmptyState, while showErrorState posts 2 with an empty list.
        recommendLiveData.postValue(RecommendThemeBean(1, refreshType, newList))
    }

    private fun handleWallpaperBanner(data: Data, refreshType: Int) {
        bannerLiveData.postValue(
            RefreshBannerBean(
                refreshType,
                toBannerBeans(
                    data.list,
                    data.showTitle
                ).toMutableList()
            )
        )
    }

    fun requestWallpaperData(refreshType: Int) {
        viewModelScope.launch {
            val pageRq = PageRequest(buildDefaultPages(), ThemeClubUtils.getLoginType())
            Logger.log(TAG, "requestWallpaperData pageRq= ${Gson().toJson(pageRq)}")
            ResultNetwork.requestPageData(pageRq) {
                Logger.log(TAG, "requestWallpaperData it= ${Gson().toJson(it)}")
                // A null response returns without posting, so observers keep their previous state.
                if (it == null) return@requestPageData
                val listData = it.data
                // Checked before emptiness, so a non-200 code posts the error state even when data
                // holds assemblies.
                if (it.code != 200) {
                    //加载失败
                    showErrorState(refreshType)
                    return@requestPageData
                }
                if (listData.isEmpty()) {
                    //空界面
                    showEmptyState(refreshType)
                    return@requestPageData
                }
                listData.forEach {
                    // For example, the pair ("SYP002", "SYP002ZJT002") selects handleHotWallpaper.
                    val handler = handlerMap[it.pageId to it.assemblyId]
                    handler?.invoke(it, refreshType)
                }
            }
        }
    }

    private fun showEmptyState(refreshType: Int) {
        bannerLiveData.postValue(RefreshBannerBean(refreshType, mutableListOf()))
        recommendLiveData.postValue(RecommendThemeBean(1, refreshType, mutableListOf()))
    }

    private fun showErrorState(refreshType: Int) {
        bannerLiveData.postValue(RefreshBannerBean(refreshType, mutableListOf()))
        recommendLiveData.postValue(RecommendThemeBean(2, refreshType, mutableListOf()))
    }

    /**
     * The ids here must stay in step with the handlerMap keys. Both pages pass an empty string as
     * the third argument.
     */
    private fun buildDefaultPages(): List<Page> {
        val pages = mutableListOf<Page>()
        val openId = ThemeClubUtils.getOpenId()
        pages.apply {
            addAll(
                listOf(
                    createPage(
                        "SYP001",
                        "SYP001ZJP001",
                        "",
                        openId
                    ),
                    createPage(
                        "SYP002",
                        "SYP002ZJT002",
                        "",
                        openId
                    )
                )
            )
        }
        return pages
    }

    /**
     * Only items whose themeInfo.type is 2 are kept, each wrapped in a ThemeBean. The last
     * argument is the item's index in the full input, not in the filtered output. For types [1, 2,
     * 2], the beans carry positions 1 and 2.
     */
    fun convertToInfoBeans(
        listData: List<ListData>,
        assemblyTitle: String,
        assemblySubtitle: String,
        showTitle: Int
    ): List<InfoBean> {
        Logger.log(TAG, ">>>dataToComponentsWallpaperData listData= $listData")
        if (listData.isEmpty()) {
            return mutableListOf()
        }
        val infoList = mutableListOf<InfoBean>()
        for (i in listData.indices) {
            val bean = listData[i]
            if (bean.themeInfo.type == 2) {
                infoList.add(ThemeBean(bean, false, assemblyTitle, assemblySubtitle, showTitle, 1, i))
            }
        }

        return infoList
    }


}
