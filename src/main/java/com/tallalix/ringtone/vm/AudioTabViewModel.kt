/*
 * Loads pages of audio items for a tab or a search query and publishes each outcome as a ListState
 * through results. loadData picks the search or tab path. Each path launches a coroutine in
 * viewModelScope, adjusts the shared pager count for a refresh (type 1) or a load-more (type 2),
 * then calls the API. Items without an image get a rotating default image URL and a random
 * drawable from decorateItem, which shares the page field with setPage. A response with fewer than
 * 20 items is posted as the end of the list, while failures post state 2 and roll back a
 * load-more.
 */
package com.tallalix.ringtone.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.ApiClient
import com.blankj.utilcode.util.LogUtils
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.remote.model.BaseRingNetworkResponse
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.data.remote.model.RingQColresResponse
import com.tallalix.ringtone.data.remote.model.SearchRequest
import com.tallalix.ringtone.data.remote.model.TabRequest
import kotlinx.coroutines.launch

class AudioTabViewModel(application: Application) : AndroidViewModel(application) {

    val api = ApiClient.getInstance()

    /**
     * When set, its id is sent as the tab id; otherwise a fixed id is used.
     */
    var config: Data? = null

    val mutableResults = MutableLiveData<ListState>()
    val results: LiveData<ListState> = mutableResults

    /**
     * pager.count is sent as the page number of each request and persists between calls, so a
     * load-more continues from the last page.
     */
    private val pager = Counter()
    private var lastQuery = ""

    /**
     * Not the request page: this is the index of the next default image, cycling from 1 to 60.
     */
    private var page: Int = 1

    fun onItemsLoaded(activity: Activity, audioItems: List<ResItemSimple>, type: Int) {

    }

    // Assigns a rotating placeholder image URL and a random default drawable.
    private fun decorateItem(item: ResItemSimple) {
        // Wraps after 60: with page at 61 the next item gets index 1, so the indices run 1..60
        // repeatedly.
        if (page > 60) {
            page = 1
        }
        item.defImageUrl = "https://cdn.example/zmls/imgs/20220326/audido_def_${page}.png"
        page++

        val res = (0..2).random()
        // Picks one of three default drawables, since res is drawn uniformly from 0..2 inclusive.
        item.drawableRes = when(res) {
            0 -> R.drawable.audio_def_1
            1 -> R.drawable.audio_def_2
            2 -> R.drawable.audio_def_3
            else -> -1
        }
    }

    fun setPage(page: Int) {
        this.page = page
    }

    /**
     * A requestType of 3 picks search; any other value, including the default -1, loads the tab.
     */
    fun loadData(type: Int, requestType: Int = -1, searchKey: String = "", activity: Activity? = null) {
        // 3 selects the search request
        if (requestType == 3) {
            requestDataSearch(type, searchKey, activity)
        } else {
            requestDataForTab(type, activity)
        }
    }

    private fun requestDataForTab(type: Int, activity: Activity?) {
        viewModelScope.launch {
            runCatching {
                // Type 1 is a fresh load: the image index and the pager both restart before the
                // request is built.
                if (1 == type) {
                    setPage(1)
                    pager.reset()
                }
                if (2 == type) {
                    // Type 2 moves to the next page; the error paths decrement it again, so a
                    // retry asks for the same page.
                    pager.increment()
                }
                TabRequest(config?.id?: "315497", pager.count).let {
                    api.getTab(it)
                }
            }.onSuccess {
                if (it is BaseRingNetworkResponse && it.code == 200) {
                    val resp = (it.data as RingQColresResponse)
                    // A null or empty list posts loadMoreEnd with state 1 rather than an error.
                    if (null == resp.data || resp.data.isEmpty()) {
                        mutableResults.postValue(ListState(1, "loadMoreEnd", emptyList(), type))
                    } else {
                        for (item in resp.data) {
                            val imgurl = item.imgurl
                            // Items that already carry an image URL keep it; only the rest are
                            // decorated.
                            if (null != imgurl && imgurl.isNotEmpty()) {
                                continue
                            }
                            decorateItem(item)
                        }
                        // A page shorter than 20 items is treated as the last one: for example, 12
                        // items post loadMoreEnd and 20 items post loadMoreComplete.
                        if (resp.data.size < 20) {
                            mutableResults.postValue(ListState(1, "loadMoreEnd", resp.data, type))
                        } else {
                            mutableResults.postValue(ListState(1, "loadMoreComplete", resp.data, type))
                        }
                        if (activity != null) {
                            onItemsLoaded(activity, resp.data, type)
                        }
                    }
                } else {
                    if (2 == type) pager.decrement()
                    mutableResults.postValue(ListState(2, it.toString(), emptyList(), type))
                }
            }.onFailure {
                LogUtils.dTag("AudioTabViewModel", "else onFailure $it")
                if (2 == type) pager.decrement()
                mutableResults.postValue(ListState(2, it.toString(), emptyList(), type))
            }
        }
    }

    private fun requestDataSearch(type: Int, searchKey: String, activity: Activity?) {
        // A blank key ends the list at once without a network call and leaves the pager untouched.
        if (TextUtils.isEmpty(searchKey)) {
            mutableResults.postValue(ListState(1, "loadMoreEnd", emptyList(), type))
            return
        }
        viewModelScope.launch {
            runCatching {
                if (1 == type) {
                    setPage(1)
                    pager.reset()
                }
                if (2 == type) {
                    pager.increment()
                }
                SearchRequest(pager.count, song = searchKey).let {
                    api.search(it)
                }
            }.onSuccess {
                val items: List<ResItemSimple>
                if (it is BaseRingNetworkResponse && it.code == 200) {
                    val resp = (it.data as RingQColresResponse)
                    for (item in resp.data) {
                        val imgurl = item.imgurl
                        if (null != imgurl && imgurl.isNotEmpty()) {
                            continue
                        }
                        decorateItem(item)
                    }
                    items = if (resp.data.size < 20) {
                        mutableResults.postValue(ListState(1, "loadMoreEnd", resp.data, type))
                        resp.data
                    } else {
                        mutableResults.postValue(ListState(1, "loadMoreComplete", resp.data, type))
                        resp.data
                    }

                    if (activity != null) {
                        onItemsLoaded(activity, items, type)
                    }
                }

                // Code 204 means no results and ends the list; any other code or response type
                // falls into the error branch below.
                if (it is BaseRingNetworkResponse && it.code == 204) {
                    mutableResults.postValue(ListState(1, "loadMoreEnd", emptyList(), type))
                }
                if (it !is BaseRingNetworkResponse || (it.code != 200 && it.code != 204)) {
                    if (2 == type) pager.decrement()
                    mutableResults.postValue(ListState(2, it.toString(), emptyList(), type))
                }
            }.onFailure {
                LogUtils.dTag("AudioTabViewModel", "AUDIO_SEARCH onFailure $it")
                if (2 == type) pager.decrement()
                mutableResults.postValue(ListState(2, it.toString(), emptyList(), type))
            }
        }
    }
}
