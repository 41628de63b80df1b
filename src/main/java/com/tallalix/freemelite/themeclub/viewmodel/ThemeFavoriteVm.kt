/*
 * A view model that asks a remote service whether items are favorited, loads a user's favorites
 * one page at a time, and adds or removes favorites, publishing each outcome through LiveData for
 * the UI to observe. Each request method launches in viewModelScope, reads an open id from
 * ThemeClubUtils, builds a request object and hands it to ResultNetwork with a callback that posts
 * the result. A null callback value is dropped without any post, so observers receive nothing for
 * that call. The theme and wallpaper variants differ in what they post: theme variants post the
 * raw response or a bare pair, while wallpaper variants bundle the item id with the result.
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
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.CheckCollectBean
import com.tallalix.freemelite.themeclub.data.model.CheckCollectRequest
import com.tallalix.freemelite.themeclub.data.model.CheckCollectResponse
import com.tallalix.freemelite.themeclub.data.model.ThemeCollectRequest
import com.tallalix.freemelite.themeclub.data.model.UpdateCollectBean
import com.tallalix.freemelite.themeclub.data.model.UpdateCollectRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger

class ThemeFavoriteVm(application: Application) : AndroidViewModel(application) {
    private val tag = "ThemeCollectTag"
    /**
     * Private; callers reach it only through the instance that loadThemeTabs returns.
     */
    private val tabItems: MutableLiveData<List<ThemeTabItem>> = MutableLiveData()
    val recommendThemeData = MutableLiveData<RecommendThemeBean>()
    /**
     * Pair of (success, updateType) from updateThemeFavoriteData; it carries no ids, so observers
     * cannot tell which batch it answers.
     */
    val updateResult = MutableLiveData<Pair<Boolean,Int>>()
    val checkCollectResponse = MutableLiveData<CheckCollectResponse>()
    val updateCollectBean = MutableLiveData<UpdateCollectBean>()
    val checkCollectBean = MutableLiveData<CheckCollectBean>()
    /**
     * Ids from the last non-empty page loaded; each such page replaces the previous list rather
     * than appending to it.
     */
    val collectedIds = MutableLiveData<List<Int>>()

    /**
     * Posts the unmodified response to checkCollectResponse, so an observer cannot tell which
     * themeId it answers.
     */
    fun checkThemeFavoriteData(themeId:Int) {
        viewModelScope.launch {
            val openId = ThemeClubUtils.getOpenId()
            Logger.log(tag,"accountId: , openId:$openId ")
            val requestCheckCollect = CheckCollectRequest("", openId, themeId)
            ResultNetwork.requestCheckCollect(requestCheckCollect) {
                if (it != null) {
                    Logger.log(tag,"requestMoreData response = $it")
                    checkCollectResponse.postValue(it)
                }
            }
        }
    }

    /**
     * Sends the same request as checkThemeFavoriteData but wraps the response with themeId, so an
     * observer can match each result to its item when several checks are in flight.
     */
    fun checkWallpaperFavoriteData(themeId:Int) {
        viewModelScope.launch {
            val openId = ThemeClubUtils.getOpenId()
            Logger.log(tag,"accountId: , openId:$openId ")
            val requestCheckCollect = CheckCollectRequest("", openId, themeId)
            ResultNetwork.requestCheckCollect(requestCheckCollect) {
                if (it != null) {
                    Logger.log(tag,"requestMoreData it = $it")
                    val checkCollectBean = CheckCollectBean(themeId, it)
                    // The qualifier is needed because the local val on the line above shadows the
                    // property of the same name.
                    this@ThemeFavoriteVm.checkCollectBean.postValue(checkCollectBean)
                }
            }
        }
    }
    /**
     * Posts a RecommendThemeBean whose first value is 3 when offline, 2 on a non-200 code, and 1
     * otherwise; refreshType is passed through unchanged for the observer.
     */
    fun getComThemeFavoriteData(refreshType: Int, type: Int, page: Int) {
        viewModelScope.launch {
            // The connectivity check runs before any request is built, so an offline call posts an
            // empty list without touching the network.
            if(!NetWorkUtils.isActiveNetworkAvailable(getApplication<Application>().applicationContext)){
                val data = RecommendThemeBean(
                    3,
                    refreshType,
                    ArrayList()
                )
                recommendThemeData.postValue(data)
                return@launch
            }
            val openId = ThemeClubUtils.getOpenId()
            Logger.log(tag,"accountId: , openId:$openId ")
            // 12 items per page
            val requestComThemeFavorite =
                ThemeCollectRequest("", openId, page, 12, type)
            ResultNetwork.requestThemeCollect(requestComThemeFavorite) {
                if (it != null) {

                    Logger.log(tag,"getComThemeCollectData response = $it")
                    // On a non-200 code, collectedIds is left unchanged and only an empty list
                    // with status 2 is posted.
                    if(it.code != 200){
                        val data = RecommendThemeBean(
                            2,
                            refreshType,
                            ArrayList()
                        )
                        recommendThemeData.postValue(data)
                        return@requestThemeCollect
                    }

                    val themeInfo = it.data.themeInfo
                    Logger.log(tag,">>>getComThemeCollectData listData $themeInfo")

                    // An empty or null page posts status 1, the same status as a filled page, so
                    // observers must check the list size; collectedIds keeps the previous page's
                    // ids.
                    if (themeInfo.isNullOrEmpty()) {
                        val data = RecommendThemeBean(
                            1,
                            refreshType,
                            ArrayList()
                        )
                        recommendThemeData.postValue(data)
                        return@requestThemeCollect
                    }
                    val dataList = ArrayList<InfoBean>()
                    val tempCollectIds = ArrayList<Int>()
                    // For example, page 2 with three entries gives ThemeDetailBean(entry, 2, 0),
                    // (entry, 2, 1) and (entry, 2, 2); the index restarts at 0 on every page.
                    for ((index, value) in themeInfo.withIndex()) {
                        tempCollectIds.add(value.id)
                        dataList.add(ThemeDetailBean(value, page, index))
                    }
                    // Posted before recommendThemeData, in the same callback.
                    collectedIds.postValue(tempCollectIds)
                    val data = RecommendThemeBean(
                        1,
                        refreshType,
                        dataList
                    )
                    recommendThemeData.postValue(data)
                }
            }
        }
    }

    /**
     * Builds the two tabs synchronously but delivers them with postValue, so the value reaches
     * observers later; every call returns the same LiveData instance.
     */
    fun loadThemeTabs(context: Context): MutableLiveData<List<ThemeTabItem>> {
        val tempTabItems = ArrayList<ThemeTabItem>()

        val theme_name = context.resources.getString(R.string.main_theme_tab_title)
        tempTabItems.add(ThemeTabItem(theme_name, 15))

        val wallper_name = context.resources.getString(R.string.main_wallpaper_tab_title)
        tempTabItems.add(ThemeTabItem(wallper_name, 16))

        tabItems.postValue(tempTabItems)
        return tabItems
    }

    /**
     * Sends every id in one request, and a single success or failure covers the whole array.
     */
    fun updateThemeFavoriteData(themeId: IntArray, updateType: Int) {
        viewModelScope.launch {
            val openId = ThemeClubUtils.getOpenId()
            Logger.log(tag,"accountId: , openId:$openId ")
            val requestUpdateCollect = UpdateCollectRequest("", openId, themeId, updateType)
            ResultNetwork.requestUpdateCollect(requestUpdateCollect) {
                if (it != null) {
                    Logger.log(tag,"requestMoreData response = $it")
                    if(it.code != 200){
                        updateResult.postValue(false to updateType)
                    }else{
                        updateResult.postValue(true to updateType)
                    }
                }
            }
        }
    }

    /**
     * Wraps the single id in a one-element array for the shared request type and echoes it back in
     * UpdateCollectBean.
     */
    fun updateWallpaperFavoriteData(themeId: Int, updateType: Int) {
        viewModelScope.launch {
            val openId = ThemeClubUtils.getOpenId()
            Logger.log(tag,"accountId: , openId:$openId ")
            val requestUpdateCollect =
                UpdateCollectRequest("", openId, intArrayOf(themeId), updateType)
            ResultNetwork.requestUpdateCollect(requestUpdateCollect) {
                if (it != null) {
                    Logger.log(tag,"requestMoreData it = $it")
                    if(it.code != 200){
                        val updateCollectBean = UpdateCollectBean(false, updateType, themeId)
                        this@ThemeFavoriteVm.updateCollectBean.postValue(updateCollectBean)
                    }else{
                        val updateCollectBean = UpdateCollectBean(true, updateType, themeId)
                        this@ThemeFavoriteVm.updateCollectBean.postValue(updateCollectBean)
                    }
                }
            }
        }
    }
}
