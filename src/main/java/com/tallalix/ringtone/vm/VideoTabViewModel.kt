/*
 * Loads pages of video ringtones, either by search keyword or by the selected tab, and publishes
 * each page as a VideoColRes through resultLiveData, which the read-only result exposes. Both
 * paths share one page counter: a type 1 call starts over, optionally at a given page, a type 2
 * call advances it, and a failed type 2 call steps it back. Each returned item is stamped with its
 * page and its position, and a page holding fewer than 20 items is marked as the last one. If an
 * Activity is passed, the loaded items are also handed to openVideoDetails.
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
import app.network2.ApiService
import com.blankj.utilcode.util.LogUtils
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.remote.model.BaseRingNetworkResponse
import com.tallalix.ringtone.data.remote.model.SearchVideoRequest
import com.tallalix.ringtone.data.remote.model.TabRequest
import com.tallalix.ringtone.data.remote.model.VideoColRes
import com.tallalix.ringtone.data.remote.model.VideoRing
import com.tallalix.ringtone.data.remote.model.VideoRingResponse
import kotlinx.coroutines.launch

class VideoTabViewModel(application: Application) : AndroidViewModel(application) {

    val repository: ApiService = ApiClient.getInstance()
    /**
     * Posted to from coroutines, so an observer sees only the latest of several values posted
     * before the main thread runs.
     */
    val resultLiveData: MutableLiveData<VideoColRes>

    /**
     * Same object as resultLiveData, typed read-only so observers cannot post to it.
     */
    val result: LiveData<VideoColRes>
    /**
     * Read at request time for the tab id, and logged on search success; when null, the tab path
     * uses a fixed fallback id.
     */
    var selectedTab: TabItem? = null
    /**
     * Shared by the search and tab paths, so switching paths without a type 1 call continues from
     * the other path's page.
     */
    private val pageTracker: Counter = Counter()

    init {
        resultLiveData = MutableLiveData()
        result = resultLiveData
    }

    /**
     * type 1 is a fresh load and type 2 is load more; other values leave the counter as it is and
     * request its current page. page sets the start page only for type 1 and only when it is not
     * -1. tag equal to VIDEO_SEARCH takes the search path; any other value, null included, takes
     * the tab path.
     */
    fun requestData(
        type: Int,
        tag: String? = "",
        searchKey: String = "",
        page: Int = -1,
        activity: Activity? = null,
        fromDetails: Boolean = false,
        detailsVideoPos: Int = -1
    ) {
        if (tag == "VIDEO_SEARCH") {
            // An empty key sends no request and posts an empty end-of-list result at once, leaving
            // the page counter untouched.
            if (TextUtils.isEmpty(searchKey)) {
                resultLiveData.postValue(VideoColRes(1, "loadMoreEnd", emptyList(), type))
            } else {
                viewModelScope.launch {
                    // Wraps both the counter update and the network call, so an exception thrown
                    // by either ends up in onFailure.
                    kotlin.runCatching {
                        if (type == 1) {
                            pageTracker.reset()
                            // Example: requestData(1, page = 3) resets the counter, then sets it
                            // to 3, so the request asks for page 3.
                            if (page != -1) {
                                pageTracker.count = page
                            }
                        }
                        if (type == 2) {
                            pageTracker.increment()
                        }
                        val request: SearchVideoRequest = SearchVideoRequest(
                            pageTracker.count, channelType = 1, w = searchKey
                        )
                        return@runCatching repository.searchVideos(request)
                    }.onSuccess {
                        // A result of any other type posts nothing, so observers see no change.
                        if (it is BaseRingNetworkResponse<*>) {
                            if (it.code == 200) {
                                val videoItems: List<VideoRing> =
                                    ((it.data as VideoRingResponse).data)
                                LogUtils.dTag("FFFFFFFFFFFF", "onSuccess: " + videoItems + "," + ">>> " + selectedTab?.name)
                                if (videoItems.isNotEmpty()) {
                                    for (i in videoItems.indices) {
                                        // Zero-based index within the page, e.g. the third item of
                                        // page 2 gets page 2 and position 2.
                                        videoItems[i].page = pageTracker.count
                                        videoItems[i].intResopnsePostion = i
                                    }


                                }
                                // A short page is taken as the last one: 12 items post
                                // loadMoreEnd, while 20 or more post loadMoreComplete so the UI
                                // can ask for more.
                                if (videoItems.size < 20) {
                                    resultLiveData.postValue(
                                        VideoColRes(
                                            1, "loadMoreEnd", videoItems, type
                                        )
                                    )
                                } else {
                                    resultLiveData.postValue(
                                        VideoColRes(
                                            1, "loadMoreComplete", videoItems, type
                                        )
                                    )
                                }
                                // Runs after the result is posted, with the same list and the
                                // caller's arguments passed straight through.
                                if (activity != null) {
                                    openVideoDetails(
                                        activity,
                                        videoItems,
                                        type,
                                        tag,
                                        fromDetails,
                                        detailsVideoPos
                                    )
                                }
                            } else if (it.code == 204) {
                                val errorCode: Int = it.code
                                val errorMsg: String = it.msg

                                // A 204 reply is treated as no results and posts an empty end
                                // result.
                                resultLiveData.postValue(
                                    VideoColRes(1, "loadMoreEnd", emptyList(), type)
                                )
                            }

                        }
                    }.onFailure {
                        LogUtils.dTag("FFFFFFFFFFFF", "requestData: onFailure :" + it)
                        // Undoing the increment makes a retried load more ask for the same page:
                        // count 3 becomes 4, the call fails, and the count is back at 3.
                        if (2 == type) {
                            pageTracker.decrement()
                        }
                        // State 2 marks failure and carries the exception's text in the message
                        // slot.
                        resultLiveData.postValue(
                            VideoColRes(
                                2, it.toString(), emptyList(), type
                            )
                        )
                    }
                }


            }
        } else {
            // Tab path: same counter handling as search, but the request goes to getVideoColumn
            // with the tab id and current page.
            viewModelScope.launch {
                kotlin.runCatching {
                    if (type == 1) {
                        pageTracker.reset()
                        if (page != -1) {
                            pageTracker.count = page
                        }
                    }
                    if (type == 2) {
                        pageTracker.increment()
                    }

                    val tabId = selectedTab?.id ?: "315893"
                    val request: TabRequest = TabRequest(
                        tabId, pageTracker.count
                    )
                    return@runCatching repository.getVideoColumn(request)
                }.onSuccess {
                    if (it is BaseRingNetworkResponse<*>) {
                        // Unlike the search path, any code other than 200 posts nothing here, 204
                        // included.
                        if (it.code == 200) {
                            val videoItems: List<VideoRing> = (it.data as VideoRingResponse).data
                            if (videoItems.isNotEmpty()) {
                                for (i in videoItems.indices) {
                                    videoItems[i].page = pageTracker.count
                                    videoItems[i].intResopnsePostion = i
                                }
                            }
                            if (videoItems.size < 20) {
                                resultLiveData.postValue(
                                    VideoColRes(
                                        1, "loadMoreEnd", videoItems, type
                                    )
                                )
                            } else {
                                resultLiveData.postValue(
                                    VideoColRes(
                                        1, "loadMoreComplete", videoItems, type
                                    )
                                )
                            }
                            if (activity != null) {
                                openVideoDetails(
                                    activity,
                                    videoItems,
                                    type,
                                    tag,
                                    fromDetails,
                                    detailsVideoPos
                                )
                            }
                        }
                    }
                }.onFailure {
                    // Same rule as search: only a failed load more steps the counter back.
                    if (2 == type) {
                        pageTracker.decrement()
                    }
                    resultLiveData.postValue(
                        VideoColRes(
                            2, it.toString(), emptyList(), type
                        )
                    )
                }
            }
        }
    }

    fun openVideoDetails(
        activity: Activity,
        audioItems: List<VideoRing>,
        type: Int,
        tag: String?,
        fromDetails: Boolean,
        detailsPos: Int
    ) {
    }

    fun onVideoClicked(item: VideoRing) {
    }

}
