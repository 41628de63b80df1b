/*
 * Keeps the stored tab list for module 2 updated from the server and exposes it as a Flow from the
 * DAO. On creation it starts a server fetch and opens tabs as the DAO's observeModule2Tabs flow. A
 * successful fetch tags every item as module 2 and writes the list through the DAO. A failed fetch
 * is only logged, so whatever was stored before stays in place.
 */
package com.tallalix.ringtone.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.download.dao.TabItemDao
import app.network2.ApiClient
import app.network2.ApiService
import com.blankj.utilcode.util.LogUtils
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.data.remote.model.BaseRingNetworkResponse
import com.tallalix.ringtone.data.remote.model.RingQColSubResponse
import com.tallalix.ringtone.data.remote.model.TInfo
import com.tallalix.ringtone.data.remote.model.TabRequest
import com.tallalix.ringtone.utils.AppUtils2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class VideoViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: ApiService = ApiClient.getInstance()
    private val tabDao: TabItemDao;
    /**
     * Comes from the database rather than from the fetch, so collectors get the stored tabs even
     * when the server call fails.
     */
    val tabs: Flow<List<TabItem>>

    init {
        getTabsFromServer()
        tabDao = RingtoneDatabase.getDatabase(getApplication()).getTabItemDao()
        tabs = tabDao.observeModule2Tabs();
    }

    fun getTabsFromServer() {
        viewModelScope.launch {
            kotlin.runCatching {
                // The app's version name is sent in the request as osVer.
                val versionName: String = AppUtils2.getVersionName(getApplication())
                val info: TInfo = TInfo(osVer = versionName)
                val request: TabRequest = TabRequest(
                    "318109", 0, 20, channelType = 1, tInfo = info
                )
                return@runCatching repository.getTabList(request)
            }.onSuccess {
                if (it is BaseRingNetworkResponse<*>) {
                    if (it.code == 200) {
                        val data: RingQColSubResponse = it.data as RingQColSubResponse
                        val tabs: List<TabItem> = data.data
                        LogUtils.dTag(
                            "VideoViewModel",
                            "getTabsFromServer1: onSuccess " + data + ", thread:" + Thread.currentThread().name

                        )
                        for (item in tabs) {
                            // Tagged as module 2 before saving, to match the module named by
                            // observeModule2Tabs.
                            item.module = 2
                        }
                        // Clears with deleteModule1Tabs before inserting with insert3. This runs
                        // only on a 200 reply, so other codes leave the stored tabs unchanged.
                        tabDao.deleteModule1Tabs()
                        tabDao.insert3(tabs)
                    }
                }
            }.onFailure {
                LogUtils.dTag("VideoViewModel", "getTabsFromServer1: onFailure " + it)
            }
        }
    }
}
