/*
 * Loads download records from the theme database and republishes them as two LiveData lists for
 * the UI. loadAllDownloadData picks a query by source and builds it on the IO dispatcher. It then
 * attaches an observer on the main thread, tied to the caller's lifecycle owner. Each emission is
 * mapped to DownloadRecordsInfo entries and their ids.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.bean.DownloadRecordsInfo
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.ThemeDatabase
import com.tallalix.freemelite.themeclub.data.model.DownloadInfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.Logger
import app.theme.BrowsingHistoryDao2

class ThemeDownRecordsVm(application: Application) : AndroidViewModel(application) {
    /**
     * Set once in init from the application's theme database and used by every load call.
     */
    private val downloadDao: BrowsingHistoryDao2

    val downloadRecords: MutableLiveData<List<InfoBean>> = MutableLiveData()
    /**
     * Holds the ids of downloadRecords' entries, index for index.
     */
    val downloadIds: MutableLiveData<List<Int>> = MutableLiveData()

    init {
        downloadDao = ThemeDatabase.getDatabase(this.getApplication<Application>()).getDownloadInfoDao()
    }

    fun loadAllDownloadData(
        from: Int, type: Int, lifecycleOwner:
        LifecycleOwner,
    ) {
        viewModelScope.launch {
            Logger.debug(
                "ThemeDownRecordsVm",
                ">>loadAllDownloadData " + Thread.currentThread().name,
            )
            withContext(Dispatchers.IO) {
                val bean: LiveData<List<DownloadInfoBean>>
                // Source 2 queries by type only; any other source is filtered by the current open id.
                if (from == 2) {
                    bean = downloadDao.getLiveDataByTypeAndIsDown(type, 0)
                } else {
                    bean = downloadDao.getLiveDataByTypeAndOpenIds(
                        type,
                        ThemeClubUtils.getOpenId(),
                        "THEME_OPEN_ID",
                    )
                }

                // LiveData.observe must run on the main thread, so the switch to Dispatchers.Main
                // has to come before it.
                withContext(Dispatchers.Main) {
                    bean.observe(lifecycleOwner) { downloadInfoBeans ->
                        val infoBeans: MutableList<InfoBean> = ArrayList<InfoBean>()
                        val ids: MutableList<Int> = ArrayList<Int>()

                        // Three rows yield three DownloadRecordsInfo entries and three ids in the
                        // same order, while an empty emission posts two empty lists.
                        for (downloadInfo in downloadInfoBeans) {
                            val info = DownloadRecordsInfo(downloadInfo, from)
                            ids.add(info.id())
                            infoBeans.add(info)
                        }
                        // Ids are posted before records, so a downloadIds observer can see new ids
                        // before the matching records arrive.
                        downloadIds.postValue(ids)
                        downloadRecords.postValue(infoBeans)
                    }
                }
            }
        }
    }
}
