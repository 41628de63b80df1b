/*
 * A view model that feeds two LiveData streams to the UI. getData reads the downloaded audio saved
 * for an account on the IO dispatcher and posts it as one finished list. getTabsFromServer watches
 * the locally stored module-1 tabs and fetches them from the server when none are stored. Both the
 * local and the fetched tab paths pass their tab list to resetAudioVisible, which posts one chosen
 * tab to tabLiveData.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.download.dao.TabItemDao
import app.network2.ApiClient
import app.network2.ApiService
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.data.remote.model.BaseRingNetworkResponse
import com.tallalix.ringtone.data.remote.model.RingQColSubResponse
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.data.remote.model.TInfo
import com.tallalix.ringtone.data.remote.model.TabRequest
import com.tallalix.ringtone.data.remote.model.convertToResItemSimple
import com.tallalix.ringtone.utils.AppUtils2
import com.tallalix.ringtone.vm.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import app.logging.Logger

class AudioDownloadViewModel(application: Application) : AndroidViewModel(application) {
    private val tag = "AudioDownloadViewTag"
    private val dataLiveData = MutableLiveData<ListState>()
    private val repository: ApiService = ApiClient.getInstance()
    private val tabLiveData = MutableLiveData<TabItem>()
    /**
     * The DAO is built once per view model and is shared by the tab-watching collector and the
     * refresh step that writes the fetched tabs.
     */
    private val tabDao: TabItemDao = RingtoneDatabase.getDatabase(getApplication()).getTabItemDao()


    fun getTabLiveData(): MutableLiveData<TabItem> {
        return tabLiveData
    }

    fun getData(account: String?) {
        // TextUtils.isEmpty returns true for null, so the non-null assertion runs only on a
        // non-empty account. A null or empty account is read under the fixed placeholder key.
        val phone = if (TextUtils.isEmpty(account)) "tallalix_no_phone" else account!!
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val audioDownloadDao = RingtoneDatabase.getDatabase(getApplication()).getAudioDownloadDao()

                val audioDownloadList = audioDownloadDao.getAllByPhone(phone)


                val listData: MutableList<ResItemSimple> = mutableListOf()

                for (item in audioDownloadList) {
                    listData.add(item.convertToResItemSimple())
                }

                // postValue is used because this runs on an IO thread. The whole result goes out
                // as one state marked loadMoreEnd, so there is no paging. An empty table still
                // posts a state, with an empty list.
                dataLiveData.postValue(
                    ListState(
                            status =  1,
                            loadMoreState =  "loadMoreEnd",
                            data =  listData,
                            loadType =  1
                    )
                )
            }
        }

    }

    fun getDataLiveData(): MutableLiveData<ListState> {
        return dataLiveData
    }

    fun getTabsFromServer() {

        viewModelScope.launch {

            // Cached tabs are used when present; otherwise they are fetched from the server and stored
            tabDao.observeModule1Tabs().collectLatest { memoryList ->

                if (memoryList.isNotEmpty()) {
                    val tabList: List<TabItem> = memoryList
                    resetAudioVisible(tabList)
                    return@collectLatest
                }

                val tInfo = TInfo(osVer =
                                  AppUtils2.getVersionName(getApplication()), uid = 0)
                val request = TabRequest("324821", 0, 3, 0, 0, tInfo)
                // Failures thrown inside this block are only logged. A reply whose code is not 200
                // is dropped without a log and posts nothing.
                runCatching {
                    repository.fetchTabs(
                            request = request
                    ) as BaseRingNetworkResponse
                }.onSuccess { response ->
                    if (response.code == 200) {
                        val colList = response.data as RingQColSubResponse

                        val tabJsonData: List<TabItem> = colList.data
                        for (item in tabJsonData) {
                            item.module = 1
                            // Only the tab whose name equals this fixed label has its id saved
                            // under key_hot_rank_id.
                            if ("最热" == item.name) {
                                AppConfig.getInstance().putString("key_hot_rank_id", item.id)

                            }
                        }

                        // The old module-1 rows are deleted before the insert, so fetched tabs
                        // replace the stored ones rather than adding to them.
                        tabDao.deleteModule1Tabs()
                        tabDao.insert3(tabJsonData)


                        val tabList: List<TabItem> = tabJsonData

                        resetAudioVisible(tabList)

                    }

                }.onFailure { e ->

                    Logger.log(tag, "getTabsFromServer1: onFailure $e")

                }
            }
        }

    }

    private fun resetAudioVisible(tabList: List<TabItem>) {
        // The tab is picked on the IO dispatcher, and postValue hands it to observers on the main
        // thread.
        viewModelScope.launch {

            withContext(Dispatchers.IO) {

                val random = pickRandomTab(tabList)
                tabLiveData.postValue(random)

            }

        }

    }


}
