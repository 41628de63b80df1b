/*
 * Loads ranking content for a screen of themes, wallpapers and ringtone tabs, and exposes each
 * result as LiveData. Theme and wallpaper rankings each go out as one batched page request. Each
 * entry in the response is matched back by page and assembly id and turned into an InfoBean list.
 * Ringtone rankings first need the module-1 tab list: fetchTabsFromServer watches the local tab
 * table and fills it from the network when empty. resetHotRankVisible then picks three tabs by
 * name, and requestDataForTab fetches each into its own RingColRes LiveData.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.network2.ApiClient

import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ListData
import com.tallalix.freemelite.themeclub.data.model.Page
import com.tallalix.freemelite.themeclub.data.model.PageRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.data.remote.model.BaseRingNetworkResponse
import com.tallalix.ringtone.data.remote.model.RingQColSubResponse
import com.tallalix.ringtone.data.remote.model.RingQColresResponse
import com.tallalix.ringtone.data.remote.model.TInfo
import com.tallalix.ringtone.data.remote.model.TabRequest
import com.tallalix.ringtone.utils.AppUtils2
import com.tallalix.ringtone.vm.RingColRes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import app.logging.Logger

/**
 * Every coroutine here is launched in viewModelScope, so pending requests are cancelled when the
 * ViewModel is cleared; results use postValue because they may arrive off the main thread.
 */
class RankingViewModel(application: Application) : AndroidViewModel(application) {
    private val tag = "RankingViewModel"
    /**
     * Backing list for the top-level tabs; it is only filled and handed out by loadThemeTabs.
     */
    private val tabs = MutableLiveData<List<ThemeTabItem>>()
    val recommendThemes = MutableLiveData<List<InfoBean>>()
    val newThemes = MutableLiveData<List<InfoBean>>()
    val featuredThemes = MutableLiveData<List<InfoBean>>()
    val recommendWallpapers = MutableLiveData<List<InfoBean>>()
    val newWallpapers = MutableLiveData<List<InfoBean>>()
    val featuredWallpapers = MutableLiveData<List<InfoBean>>()
    private val themeApi = ApiClient.getInstance()

    private val tabRepository = RingtoneDatabase.getDatabase(getApplication<Application>()).getTabItemDao()

    /**
     * RingColRes carries a state first: 1 when the tab request succeeded, even with an empty list;
     * 2 when it failed or the named tab was not found. The last value is the tab id, or "" when no
     * tab matched.
     */
    val hotRankResult = MutableLiveData<RingColRes>()
    val douyinHotResult = MutableLiveData<RingColRes>()
    val latestResult = MutableLiveData<RingColRes>()

    /**
     * All three pages share the assembly id "ZJT001" and the current open id; requestThemePages
     * matches the response on these same page and assembly ids, so a change here must be mirrored
     * there.
     */
    private fun buildThemePages(): List<Page> {
        val pageList = mutableListOf<Page>()
        val openId = ThemeClubUtils.getOpenId()
        pageList.add(Page("T_RXB", "ZJT001", 1, 3, "", openId))
        pageList.add(Page("T_XPB", "ZJT001", 1, 3, "", openId))
        pageList.add(Page("T_MFB", "ZJT001", 1, 3, "", openId))
        return pageList
    }

    private fun buildWallpaperPages(): List<Page> {
        val pageList = mutableListOf<Page>()
        val openId = ThemeClubUtils.getOpenId()
        pageList.add(Page("W_RXB", "ZJT001", 1, 3, "", openId))
        pageList.add(Page("W_XPB", "ZJT001", 1, 3, "", openId))
        pageList.add(Page("W_MFB", "ZJT001", 1, 3, "", openId))
        return pageList
    }

    /**
     * requestType picks the target LiveData (1 hot rank, 2 douyin hot, 3 latest), and audioId is
     * the tab id sent as the category code.
     */
    private fun requestDataForTab(requestType: Int, audioId: String) {
        viewModelScope.launch {
            runCatching {
                val cateCode = audioId
                val type = 0
                val res = TabRequest(cateCode, type)
                Logger.debug(tag, "requestDataForTab: res $res")
                themeApi.getTab(res)
            }.onSuccess {
                // Only a code-200 response posts anything here; any other code leaves the target
                // LiveData at its previous value.
                if (it is BaseRingNetworkResponse<*> && it.code == 200) {
                    val temp = (it.data as RingQColresResponse).data
                    Logger.debug(tag, "requestDataForTab: it.data $temp")
                    // An empty body still counts as success. For example, requestType 3 with id
                    // "x" and no data posts RingColRes(1, emptyList(), "x") to latestResult.
                    if (temp.isNullOrEmpty()) {
                        postRankResult(requestType, 1, audioId)
                    } else {
                        val nextAudioId = temp
                        // A requestType outside 1..3 matches no branch and posts nothing.
                        when (requestType) {
                            1 -> {
                                hotRankResult.postValue(RingColRes(1, nextAudioId, audioId))
                            }

                            2 -> {
                                douyinHotResult.postValue(RingColRes(1, nextAudioId, audioId))
                            }

                            3 -> {
                                latestResult.postValue(RingColRes(1, nextAudioId, audioId))
                            }
                        }
                    }
                }
            }.onFailure {
                Logger.error(tag, "else onFailure $it")
                // A thrown request becomes state 2 with an empty list, keeping the tab id for the
                // observer.
                postRankResult(requestType, 2, audioId)
            }
        }
    }

    fun requestThemePages() {
        viewModelScope.launch {
            val pageRequest = PageRequest(buildThemePages(), ThemeClubUtils.getLoginType())
            // A null callback result posts nothing, so the three theme LiveData keep their old
            // values.
            ResultNetwork.requestPageData(pageRequest = pageRequest) {
                it?.let {
                    val listData = it.data
                    Logger.debug(tag, "requestPageData: $listData")
                    if (it.code == 200 && !listData.isNullOrEmpty()) {
                        // Entries whose page or assembly id match none of the three are skipped. A
                        // page missing from the response leaves its LiveData unchanged.
                        listData.forEach { simpleListData ->
                            if ("T_RXB" == simpleListData.pageId && "ZJT001" == simpleListData.assemblyId) {
                                recommendThemes.postValue(toThemeInfoList(simpleListData.list))
                            } else if ("T_XPB" == simpleListData.pageId && "ZJT001" == simpleListData.assemblyId) {
                                newThemes.postValue(toThemeInfoList(simpleListData.list))
                            } else if ("T_MFB" == simpleListData.pageId && "ZJT001" == simpleListData.assemblyId) {
                                featuredThemes.postValue(toThemeInfoList(simpleListData.list))
                            }
                        }
                    } else {
                        // A non-200 code or empty data clears all three lists, so observers see
                        // empty results rather than stale ones.
                        recommendThemes.postValue(ArrayList())
                        newThemes.postValue(ArrayList())
                        featuredThemes.postValue(ArrayList())
                    }
                }
            }
        }
    }

    fun requestWallpaperPages() {
        viewModelScope.launch {
            val pageRequest = PageRequest(buildWallpaperPages(), ThemeClubUtils.getLoginType())
            ResultNetwork.requestPageData(pageRequest = pageRequest) {
                it?.let {
                    val listData = it.data
                    Logger.debug(tag, "requestPageData: $listData")
                    // Uses the same matching and clearing rules as requestThemePages, with the
                    // wallpaper page ids.
                    if (it.code == 200 && listData.isNotEmpty()) {
                        listData.forEach { simpleListData ->
                            if ("W_RXB" == simpleListData.pageId && "ZJT001" == simpleListData.assemblyId) {
                                recommendWallpapers.postValue(toWallpaperInfoList(simpleListData.list))
                            } else if ("W_XPB" == simpleListData.pageId && "ZJT001" == simpleListData.assemblyId) {
                                newWallpapers.postValue(toWallpaperInfoList(simpleListData.list))
                            } else if ("W_MFB" == simpleListData.pageId && "ZJT001" == simpleListData.assemblyId) {
                                featuredWallpapers.postValue(toWallpaperInfoList(simpleListData.list))
                            }
                        }
                    } else {
                        recommendWallpapers.postValue(ArrayList())
                        newWallpapers.postValue(ArrayList())
                        featuredWallpapers.postValue(ArrayList())
                    }
                }
            }
        }
    }

    private fun resetHotRankVisible(tabs: List<TabItem>) {
        viewModelScope.launch {
            // requestDataForTab launches its own viewModelScope coroutine, so the three tab
            // requests run concurrently and this block returns without waiting for them.
            withContext(Dispatchers.Default) {
                // Names must match exactly, and only the first matching tab is used. With no
                // match, state 2 and an empty id are posted without any request.
                val hotTabs = tabs.filter { "最热" == it.name }
                if (hotTabs.isNotEmpty()) {
                    requestDataForTab(1, hotTabs[0].id)
                } else {
                    hotRankResult.postValue(RingColRes(2, emptyList(), ""))
                }

                val douyinHotTabs = tabs.filter { "抖音热歌" == it.name }
                if (douyinHotTabs.isNotEmpty()) {
                    requestDataForTab(2, douyinHotTabs[0].id)
                } else {
                    douyinHotResult.postValue(RingColRes(2, emptyList(), ""))
                }

                val latestTabs = tabs.filter { "最新" == it.name }
                if (latestTabs.isNotEmpty()) {
                    requestDataForTab(3, latestTabs[0].id)
                } else {
                    latestResult.postValue(RingColRes(2, emptyList(), ""))
                }
            }
        }
    }

    /**
     * Shares requestDataForTab's type-to-LiveData mapping but always posts an empty list with the
     * given state.
     */
    private fun postRankResult(requestType: Int, state: Int, id: String) {
        when (requestType) {
            1 -> {
                hotRankResult.postValue(RingColRes(state, emptyList(), id))
            }

            2 -> {
                douyinHotResult.postValue(RingColRes(state, emptyList(), id))
            }

            3 -> {
                latestResult.postValue(RingColRes(state, emptyList(), id))
            }
        }
    }

    private fun toThemeInfoList(listData: List<ListData>): List<InfoBean> {
        Logger.debug(tag, ">>>toThemeData listData $listData")
        // Each ListData becomes one ThemeBean, in order; an empty input yields a new empty list.
        if (listData.isEmpty()) {
            return ArrayList()
        }

        val list: ArrayList<InfoBean> = ArrayList()
        listData.forEach {
            list.add(ThemeBean(it))
        }
        return list
    }

    private fun toWallpaperInfoList(listData: List<ListData>): List<InfoBean> {
        Logger.debug(tag, ">>>toThemeData listData $listData")
        if (listData.isEmpty()) {
            return ArrayList()
        }

        val list: ArrayList<InfoBean> = ArrayList()
        listData.forEach {
            list.add(ThemeBean(it))
        }
        return list
    }

    fun loadThemeTabs(context: Context): MutableLiveData<List<ThemeTabItem>> {
        val tabList = mutableListOf<ThemeTabItem>()
        // Ids 4, 5 and 6 tag the theme, wallpaper and ringtone tabs. Each call posts a fresh list
        // to the same LiveData and returns that instance.
        tabList.add(ThemeTabItem(context.resources.getString(R.string.main_theme_tab_title), 4))
        tabList.add(ThemeTabItem(context.resources.getString(R.string.main_wallpaper_tab_title), 5))
        tabList.add(ThemeTabItem(context.resources.getString(R.string.main_ringtone_tab_title), 6))
        tabs.postValue(tabList)
        return tabs
    }

    fun fetchTabsFromServer() {
        viewModelScope.launch {
            // collectLatest cancels the block still running for an older emission when the table
            // emits again, including a network fetch in progress.
            tabRepository.observeModule1Tabs().collectLatest {
                if (it.isNotEmpty()) {
                    //显示标题数据
                    resetHotRankVisible(it)
                } else {
                    //如果没有数据，则从网络拉取
                    runCatching {
                        val info = TInfo(osVer = AppUtils2.getVersionName(getApplication<Application>()))
                        val res = TabRequest("324821", 0, 3, tInfo = info)
                        themeApi.fetchTabs(res)
                    }.onSuccess { response ->
                        if (response is BaseRingNetworkResponse<*> && response.code == 200) {
                            val temp = (response.data as RingQColSubResponse).data
                            //module=1
                            for (item in temp) {
                                // Marking every item as module 1 places the stored rows in the set
                                // that observeModule1Tabs reads.
                                item.module = 1
                                if ("最热" == item.name) {
                                    // The id of the tab named "最热" is kept in AppConfig under
                                    // "key_hot_rank_id" for readers outside this class.
                                    AppConfig.getInstance().putString("key_hot_rank_id", item.id)
                                }
                            }

                            // Module-1 rows are deleted before the insert, so the table holds only
                            // the freshly fetched tabs.
                            tabRepository.deleteModule1Tabs()
                            tabRepository.insert3(temp)
                            //显示标题数据
                            resetHotRankVisible(temp)
                        } else {
                            // A non-200 reply, like a thrown request below, goes through the
                            // empty-list path, which posts state 2 with an empty id to all three
                            // rank LiveData.
                            resetHotRankVisible(emptyList())
                        }
                    }.onFailure {
                        Logger.error(tag, "getTabsFromServer1: onFailure $it")
                        resetHotRankVisible(emptyList())
                    }
                }
            }
        }
    }
}
