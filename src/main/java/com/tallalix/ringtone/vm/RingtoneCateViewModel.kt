package com.tallalix.ringtone.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.download.dao.TabItemDao
import app.network2.ApiClient
import app.network2.ApiService
import app.result.Result2
import app.result.failure
import app.result.onFailure
import app.result.onSuccess
import com.tallalix.freemelite.common.util.AppConfig
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.data.remote.model.BaseRingNetworkResponse
import com.tallalix.ringtone.data.remote.model.RingQColSubResponse
import com.tallalix.ringtone.data.remote.model.TInfo
import com.tallalix.ringtone.data.remote.model.TabRequest
import com.tallalix.ringtone.utils.AppUtils2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Tabs are read from the database; the refresh only writes there and the flows deliver the change.
 */
class RingtoneCateViewModel(application: Application) : AndroidViewModel(application) {
    val api : ApiService =
        ApiClient.getInstance()

    private val tabDao : app.download.dao.TabItemDao
    val tabs : Flow<List<TabItem>>
    val savedTabs : Flow<List<TabItem>>

    init {
        tabDao = RingtoneDatabase.getDatabase(getApplication()).getTabItemDao()
        // Both flows read one table, split by module: 1 for tabs, 2 for savedTabs.
        tabs = tabDao.observeModule1Tabs()
        savedTabs = tabDao.observeModule2Tabs()
    }

    fun getTabsFromServer(type: String) {

        viewModelScope.launch {
            val result: Result2<BaseRingNetworkResponse<*>> = try {
                Result2(
                    api.fetchTabs(
                        TabRequest(
                            type,
                            0,
                            20,
                            0,
                            0,
                            TInfo(
                                "",
                                AppUtils2.getVersionName(getApplication()),
                                0
                            )
                        )
                    )
                )
            } catch (e: Throwable) {
                Result2(failure(e))
            }
            result.onSuccess {
                // Any code but 200, or a failure, leaves the stored tabs unchanged.
                if (it.code == 200) {

                    (it.data as RingQColSubResponse).data.forEach { item ->
                        // Audio tabs are module 1 (tabs), the others module 2 (savedTabs), as
                        // the category page reads them.
                        item.module = if (type == "324821") 1 else 2

                        // This tab's id is kept under key_hot_rank_id so it can be looked up
                        // later.
                        if ("最热" == item.name) {
                            AppConfig.getInstance().putString("key_hot_rank_id", item.id)
                        }
                    }

                    // Replace the stored module 1 tabs with a fresh audio list; module 2 rows are
                    // replaced by their key, so a video refresh leaves the audio tabs alone.
                    if (type == "324821") tabDao.deleteModule1Tabs()

                    // Audio items were tagged module 1 above, so the next refresh's delete
                    // clears exactly these rows.
                    tabDao.insert3((it.data as RingQColSubResponse).data)
                }
            }.onFailure {
                // Failures are ignored.
            }

        }

    }
}
