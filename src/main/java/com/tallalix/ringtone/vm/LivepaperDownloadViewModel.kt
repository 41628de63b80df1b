/*
 * Supplies downloaded videos and tab lists to a screen, reading from the local database and, for
 * tabs, from a remote API. getData reads one phone's download rows off the main thread, converts
 * each to a VideoRing and posts the whole list through videoColRes. The downloads and tabs
 * properties hand out database observers directly, so callers see changes without calling anything
 * here. getTabsFromServer requests tabs over the network, tags each item and writes them into the
 * tab table.
 */
package com.tallalix.ringtone.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.download.dao.TabItemDao
import app.network2.ApiClient
import app.network2.ApiService
import com.blankj.utilcode.util.LogUtils
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.entry.VideoDownload
import com.tallalix.ringtone.data.local.RingtoneDatabase.Companion.getDatabase
import com.tallalix.ringtone.data.remote.model.BaseRingNetworkResponse
import com.tallalix.ringtone.data.remote.model.RingQColSubResponse
import com.tallalix.ringtone.data.remote.model.TInfo
import com.tallalix.ringtone.data.remote.model.TabRequest
import com.tallalix.ringtone.data.remote.model.VideoColRes
import com.tallalix.ringtone.data.remote.model.VideoRing
import com.tallalix.ringtone.data.remote.model.convertToVideoRing
import com.tallalix.ringtone.utils.AppUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LivepaperDownloadViewModel(application: Application) : AndroidViewModel(application) {
    private val tabDao: TabItemDao = getDatabase(getApplication()).getTabItemDao()
    val videoColRes = MutableLiveData<VideoColRes>()
    val downloads: LiveData<List<VideoDownload>> =
        getDatabase(getApplication()).getVideoDownloadDao().observeAll()
    private val repository: ApiService = ApiClient.getInstance()
    /**
     * Assigned once in init from the DAO, so every read of tabs returns this same Flow.
     */
    private val tabFlow: Flow<List<TabItem>>

    init {
        this.tabFlow = tabDao.observeModule2Tabs()
    }

    /**
     * The isHistoryList flag chooses between the DAO queries getByPhone and getUndeletedByPhone.
     */
    fun getData(key_id: String?, isHistoryList: Boolean) {
        // Fall back to a placeholder id when none is given
        val id: String?
        if (TextUtils.isEmpty(key_id)) {
            id = "tallalix_no_phone"
        } else {
            // On this branch key_id is non-empty and so non-null, which keeps the !! calls below
            // from throwing.
            id = key_id;
        }

        viewModelScope.launch {
            // The database reads run on the IO dispatcher so they do not block the main thread.
            withContext(Dispatchers.IO) {
                val ringtoneSettings: List<VideoDownload>
                ringtoneSettings = if (isHistoryList) {
                    getDatabase(
                        getApplication()
                    ).getVideoDownloadDao().getByPhone(id!!)
                } else {
                    getDatabase(
                        getApplication()
                    ).getVideoDownloadDao().getUndeletedByPhone(id!!)
                }
                val ds =
                    arrayListOf<VideoRing>()
                for (download in ringtoneSettings) {
                    ds.add(download.convertToVideoRing())
                }
                // One object carries every converted row, and each call replaces the previous
                // value of videoColRes.
                val videoColRes1 = VideoColRes(
                    1, "loadMoreEnd", ds, 1
                )
                // postValue is required because this runs on an IO thread; setValue would throw
                // off the main thread.
                this@LivepaperDownloadViewModel.videoColRes.postValue(videoColRes1)
            }
        }
    }

    val tabs: Flow<List<TabItem>>
        get() = this.tabFlow

    private fun getTabsFromServer() {
        viewModelScope.launch {
            // runCatching captures exceptions from the version lookup and the network call, so a
            // failure is only logged and does not crash the coroutine.
            val result =
                runCatching {
                    // The app's version name goes into the request as osVer.
                    val version = AppUtils2.getVersionName(getApplication())
                    val infoEntity = TInfo(osVer = version)
                    val param: TabRequest =
                        TabRequest("318109", 0, 20, channelType = 1, tInfo = infoEntity)
                    repository.getTabs(param)
                }
            // Only a BaseRingNetworkResponse with code 200 reaches the database; any other
            // response is dropped without a log.
            result.onSuccess { bean ->
                if (bean is BaseRingNetworkResponse && bean.code == 200) {
                    val listInfo = bean.data as RingQColSubResponse
                    val data = listInfo.data
                    LogUtils.dTag(
                        "VideoViewModel",
                        ("getTabsFromServer1: onSuccess "
                                + listInfo
                                + ", thread:" + Thread.currentThread().name)
                    )
                    // Every item is tagged with module 2 before the insert.
                    for (item in data) {
                        item.module = 2
                    }
                    tabDao.deleteModule1Tabs()
                    tabDao.insert3(data)
                }
            }
            result.onFailure { e ->
                LogUtils.dTag(
                    "VideoViewModel",
                    ("getTabsFromServer1: onFailure $e")
                )
            }
        }
    }

}
