/*
 * Loads topic lists twelve at a time and publishes each result on topicsLiveData as a
 * TopicsListBean. Each bean holds a status (2 from the error path, 1 otherwise), the refreshType
 * and the mapped items. pageIndex is the shared state: getMoreTopicsList moves it before the
 * request is sent. The callback moves it back on a non-200 code, so a failed load-more is retried
 * at the same page. Items are converted by TopicsBeanMapper before posting.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import banner.TopicsBeanMapper
import banner.TopicsListBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.TopicsListData
import com.tallalix.freemelite.themeclub.data.model.TopicsListRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch

class TopicsListVm(application: Application) : AndroidViewModel(application) {
    val topicsLiveData = MutableLiveData<TopicsListBean>()
    /**
     * Can be read from outside but is changed only through advancePageIndex and retreatPageIndex.
     */
    var pageIndex = 1
        private set

    fun getMoreTopicsList(refreshType: Int) {
        viewModelScope.launch {
            // Advanced before the request so that the request carries the new page; e.g. pageIndex
            // 3 with refreshType 2 requests page 4.
            advancePageIndex(refreshType)
            val themeClubUtils = ThemeClubUtils
            val wallpaperRule = TopicsListRequest(pageIndex, 12, themeClubUtils.getLoginType())

            ResultNetwork.requestTopicsList(wallpaperRule, callback = {
                it?.let {
                    val topicsList = it.data

                    if (it.code != 200) {
                        postErrorResult(refreshType)
                        // Undoes the earlier advance, so the example above returns to 3. Refresh
                        // types 1 and 3 keep the index at 1.
                        retreatPageIndex(refreshType)
                        return@requestTopicsList
                    }
                    if (topicsList.isNullOrEmpty()) {
                        // An empty page is not rolled back, so pageIndex stays at the page that
                        // came back empty.
                        postEmptyResult(refreshType)
                        return@requestTopicsList
                    }
                    postTopicsList(topicsList, refreshType)
                }
            })
        }
    }

    private fun postErrorResult(freshType: Int) {
        topicsLiveData.postValue(TopicsListBean(2, freshType, arrayListOf()))
    }

    private fun postEmptyResult(freshType: Int) {
        topicsLiveData.postValue(TopicsListBean(1, freshType, arrayListOf()))
    }

    private fun postTopicsList(topicsList: List<TopicsListData>, freshType: Int) {
        topicsLiveData.postValue(TopicsListBean(1, freshType, TopicsBeanMapper.toTopicsBeans(topicsList)))
    }

    // 根据是不是下拉刷新,手动增加pageIndex
    private fun advancePageIndex(freshType: Int) {
        // Refresh types 1 and 3 restart at page 1; any other value moves on to the next page.
        if (freshType != 1 && freshType != 3) {
            pageIndex++
        } else {
            pageIndex = 1
        }
    }

    private fun retreatPageIndex(freshType: Int) {
        if (freshType != 1 && freshType != 3) {
            pageIndex--
        } else {
            pageIndex = 1
        }
    }
}
