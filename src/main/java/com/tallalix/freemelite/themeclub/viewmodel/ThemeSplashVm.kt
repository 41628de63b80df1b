/*
 * Loads a single splash item and publishes it on splashLiveData. requestSplashData asks
 * ResultNetwork for page data with one Page entry, the current openId and the login type. It then
 * posts a ThemeBean built from the first item of the first returned page. It posts null instead
 * when the code is not 200, no page data came back, or that page's list is empty.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemeBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.Page
import com.tallalix.freemelite.themeclub.data.model.PageRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger

class ThemeSplashVm(application: Application) : AndroidViewModel(application) {
    val splashLiveData = MutableLiveData<InfoBean>()

    fun requestSplashData() {
        viewModelScope.launch {
            val themeClubUtils = ThemeClubUtils
            val openId = themeClubUtils.getOpenId()
            val pageTypeList = arrayListOf<Page>()

            // Only this one Page entry is requested, and the response is read only at index 0
            // below.
            pageTypeList.add(Page("QD01", "QD01ZJ1000", 1, 1, "", openId))

            val pageRequest = PageRequest(pageTypeList, themeClubUtils.getLoginType())

            ResultNetwork.requestPageData(pageRequest, callback = { response ->
                response?.let {
                    val pageDataList = response.data
                    Logger.debug("ThemeSplashVm", "requestSplashData: $pageDataList")
                    if (it.code == 200 && pageDataList.isNotEmpty()) {
                        // Checked before reading list[0], which would throw on an empty list.
                        if (pageDataList[0].list.isEmpty()) {
                            splashLiveData.postValue(null)
                            return@requestPageData
                        }
                        val bean = ThemeBean(pageDataList[0].list[0])
                        splashLiveData.postValue(bean)
                    } else {
                        splashLiveData.postValue(null)
                    }
                }
            })
        }
    }
}
