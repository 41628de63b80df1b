/*
 * Loads the teen theme list on an IO coroutine and posts one RecommendThemeBean per outcome to
 * themeLiveData. A full refresh (refreshType 1) first collects installed system packages under the
 * teen theme prefix. Without a network, only those local entries are posted. Otherwise page is
 * moved, the remote page is requested, and dataToThemeBean places its items after the local
 * entries. page is shared state that is moved before the request and stepped back on a non-200
 * reply.
 */
package com.tallalix.freemelite.themeclub.teen.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ComThemeListRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.PackageUtils
import app.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TeenThemeFVm(application: Application) : AndroidViewModel(application){
    private val logTag = "TeenThemeFVm"

    val themeLiveData = MutableLiveData<RecommendThemeBean>()
    /**
     * Last requested page, readable from outside but changed only by advancePage and retreatPage.
     */
    var page: Int = 1
        private set

    fun getTeenThemeList(context: Context, refreshType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val systemInfoList = mutableListOf<InfoBean>()
            // On a full refresh, also list the installed built-in teen themes
            if (refreshType == 1) {
                // For any other refreshType, systemInfoList stays empty, so only remote items are
                // posted.
                val listData = context.packageManager.getInstalledPackages(0)
                for (item in listData) {
                    if (item.packageName.startsWith("com.tallalix.theme.teen.")) {
                        if (PackageUtils.isSystemApp(context, item.packageName)) {
                            systemInfoList.add(
                                PackageUtils.buildSystemThemeBean(context, item, true)
                            )
                        }
                    }
                }
            }
            // When offline, page is not advanced, so a later load-more asks for the page after the
            // last one moved to.
            if (!NetWorkUtils.isActiveNetworkAvailable(context)) {
                themeLiveData.postValue(
                    RecommendThemeBean(1, refreshType, systemInfoList)
                )
                return@launch
            }
            advancePage(refreshType)
            val request = ComThemeListRequest(1, 0, page, 12)
            // If the callback receives null, nothing is posted and page keeps its advanced value.
            ResultNetwork.requestComThemeListData(request) { it ->
                it?.let {
                    if (it.code != 200) {
                        themeLiveData.postValue(
                            RecommendThemeBean(1, refreshType, systemInfoList)
                        )
                        // Example: a load-more from page 2 moves page to 3, and a non-200 reply
                        // brings it back to 2, so the next load-more asks for 3 again.
                        retreatPage(refreshType)
                        return@requestComThemeListData
                    }
                    val listData = it.data?.list
                    Logger.z(logTag, "requestPageData: $listData")
                    // An empty or missing list posts only the local entries but keeps the advanced
                    // page.
                    if (listData.isNullOrEmpty()) {
                        themeLiveData.postValue(
                            RecommendThemeBean(1, refreshType, systemInfoList)
                        )
                        return@requestComThemeListData
                    }
                    themeLiveData.postValue(
                        dataToThemeBean(refreshType, systemInfoList, listData)
                    )
                }
            }
        }
    }

    /**
     * Puts the local entries first, then one ThemeDetailBean per remote ThemeInfo, and passes type
     * through so the result carries the refresh type.
     */
    private fun dataToThemeBean(type: Int, localData: List<InfoBean>?, listData: List<ThemeInfo>)
        : RecommendThemeBean {
        Logger.z(logTag, ">>>dataToThemeBean listData $listData")
        val data = mutableListOf<InfoBean>()
        if (!localData.isNullOrEmpty()) {
            data.addAll(localData)
        }
        if (listData.isEmpty()) {
            return RecommendThemeBean(1, type, data)
        }

        listData.forEach {
            data.add(ThemeDetailBean(it))
        }

        return RecommendThemeBean(1, type, data)
    }

    // A full refresh restarts at the first page, otherwise the next page is requested
    private fun advancePage(type: Int) {
        if (type == 1) {
            page = 1
        } else {
            page += 1
        }
    }

    // Undoes advancePage after a failed request
    private fun retreatPage(type: Int) {
        // A full refresh stays at page 1, because advancePage set it to 1 rather than incrementing
        // it.
        if (type == 1) {
            page = 1
        } else {
            page -= 1
        }
    }
}
