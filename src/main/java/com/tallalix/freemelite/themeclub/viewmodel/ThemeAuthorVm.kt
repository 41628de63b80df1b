/*
 * Loads one author's themes or wallpapers by page and publishes them, along with a single tab,
 * through LiveData. buildTabs posts the tab, and requestThemeAuthorData checks connectivity inside
 * viewModelScope, calls ResultNetwork and posts a RecommendThemeBean. The bean's first number
 * marks the outcome and its second repeats refreshType.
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
import com.tallalix.freemelite.themeclub.data.model.AuthorThemeRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger

class ThemeAuthorVm(application: Application) : AndroidViewModel(application) {
    private val recommendLiveData = MutableLiveData<RecommendThemeBean>()
    private val tabLiveData = MutableLiveData<List<ThemeTabItem>>()
    private val TAG = "ThemeAuthorVm"
    var page = 1

    fun getRecommendLiveData(): MutableLiveData<RecommendThemeBean> {
        return recommendLiveData
    }

    /**
     * Builds one tab: type 0 gives the theme title with id 8, and any other type gives the
     * wallpaper title with id 9. The value is posted, so observers see it later, and each call
     * returns the same LiveData.
     */
    fun buildTabs(context: Context, author: String, devId: Int, type: Int): MutableLiveData<List<ThemeTabItem>> {
        val list = mutableListOf<ThemeTabItem>()
        if (type == 0) {
            val tabs1 = context.resources.getString(R.string.main_theme_tab_title)
            list.add(ThemeTabItem(tabs1, 8, devId, author))
        } else {
            val tabs1 = context.resources.getString(R.string.main_wallpaper_tab_title)
            list.add(ThemeTabItem(tabs1, 9, devId, author))
        }
        tabLiveData.postValue(list)
        return tabLiveData
    }

    fun requestThemeAuthorData(author: String, devId: Int, type: Int, page: Int, refreshType: Int) {
        viewModelScope.launch {
            val context = getApplication<Application>().applicationContext
            // With no active network no request is made, and a status of 3 with an empty list is
            // posted instead.
            if (!NetWorkUtils.isActiveNetworkAvailable(context)) {
                getRecommendLiveData().postValue(RecommendThemeBean(3, refreshType, mutableListOf<InfoBean>()))
                return@launch
            }
            // Requests the given page with the fixed value 12 and the current login type.
            val request = AuthorThemeRequest(author, devId, type, page, 12, ThemeClubUtils.getLoginType())
            ResultNetwork.requestAuthorThemeList(request) {
                // A null response posts nothing, so observers keep their last value.
                it?.apply {
                    Logger.logD(TAG, "requestThemeAuthorData it = $it")
                    // A code other than 200 posts status 2, while an empty result and a success
                    // both post status 1.
                    if (code != 200) {
                        getRecommendLiveData().postValue(RecommendThemeBean(2, refreshType, mutableListOf<InfoBean>()))
                        return@requestAuthorThemeList
                    }
                    val listData = data.list
                    Logger.logD(TAG, ">>>requestThemeAuthorData listData $listData")
                    if (listData.isNullOrEmpty()) {
                        getRecommendLiveData().postValue(RecommendThemeBean(1, refreshType, mutableListOf<InfoBean>()))
                        return@requestAuthorThemeList
                    }
                    val list = mutableListOf<InfoBean>()
                    // Each item records its page and position: the third item of page 2 becomes
                    // ThemeDetailBean(item, 2, 2).
                    for ((index, infoBean) in listData!!.withIndex()) {
                        list.add(ThemeDetailBean(infoBean, page, index))
                    }
                    getRecommendLiveData().postValue(RecommendThemeBean(1, refreshType, list))
                }
            }
        }
    }
}
