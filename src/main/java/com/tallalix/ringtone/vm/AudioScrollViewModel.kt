/*
 * Manages the module-1 ringtone tabs: a Flow of the stored tabs and LiveData holding the id of the
 * tab named 最热. On creation it checks AppConfig for a cached id under key_hot_rank_id. If one is
 * found, it posts it and skips the network. Otherwise it fetches tabs from the server, caches that
 * tab's id, replaces the stored module-1 tabs and posts the id, or an empty string if no tab has
 * that name.
 */
package com.tallalix.ringtone.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network2.ApiClient
import app.network2.ApiService
import com.blankj.utilcode.util.LogUtils
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.data.remote.model.BaseRingNetworkResponse
import com.tallalix.ringtone.data.remote.model.RingQColSubResponse
import com.tallalix.ringtone.data.remote.model.TInfo
import com.tallalix.ringtone.data.remote.model.TabRequest
import com.tallalix.ringtone.utils.AppUtils2
import app.download.dao.TabItemDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioScrollViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the hot-rank tab id; an empty string means the last fetched list had no tab named 最热.
     */
    private val hotRankId = MutableLiveData<String>()
    val hotRankIdLiveData: LiveData<String> = hotRankId

    private val tabDao : TabItemDao
    val repository : ApiService = ApiClient.getInstance()

    val tabsFlow: Flow<List<TabItem>>

    /**
     * The DAO must be assigned before tabsFlow and getTabsFromServer, since both use it.
     */
    init {
        val database = RingtoneDatabase.getDatabase(application)
        this.tabDao = database.getTabItemDao()
        tabsFlow = tabDao.observeModule1Tabs()
        getTabsFromServer()
    }

    fun getTabsFromServer() {
        viewModelScope.launch {
            //hot rank id
            val id: String = AppConfig.getInstance().getStringWithDefault("key_hot_rank_id", "")
            // When an id is cached, tabs are not fetched again, so tabsFlow emits only what is
            // already in the database.
            if (!TextUtils.isEmpty(id)) {
                hotRankId.postValue(id)
                return@launch
            }

            //query ring
            runCatching {
                val info = TInfo(osVer = AppUtils2.getVersionName(getApplication()))
                repository.queryTabs(
                    TabRequest("324821", 0, ps = 20, tInfo = info)
                )
            }.onSuccess {
                // Responses of another type, or with a code other than 200, are dropped without
                // any update.
                if (it is BaseRingNetworkResponse<*>) {
                    if (it.code == 200) {
                        val ringColSubResponse = it.data as RingQColSubResponse
                        val data=ringColSubResponse.data
                        // Each tab is tagged as module 1 so observeModule1Tabs returns it. If two
                        // tabs are named 最热, AppConfig keeps the second id, while
                        // resetHotRankVisible posts the first.
                        data.forEach{item->
                            item.module=1
                            if("最热" == item.name){
                                AppConfig.getInstance()
                                    .putString("key_hot_rank_id", item.id)
                            }
                        }
                        // Deleting first leaves the table holding only this response's module-1
                        // tabs.
                        tabDao.deleteModule1Tabs()
                        tabDao.insert3(data)
                        resetHotRankVisible(data)
                    }
                }
            }.onFailure { e ->
                LogUtils.dTag("AudioScrollViewModel", "getTabsFromServer1: onFailure $e")
            }
        }
    }

    private fun resetHotRankVisible(data: List<TabItem>) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                //查询最热tab
                val first = data.filter { item ->
                    "最热" == item.name
                }
                if (first.isNotEmpty()) {
                    hotRankId.postValue(first[0].id)
                } else {
                    hotRankId.postValue("")
                }
            }
        }
    }
}
