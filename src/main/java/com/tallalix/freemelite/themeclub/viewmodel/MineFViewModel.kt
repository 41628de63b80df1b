/*
 * Fetches a recommended theme list for the current user and publishes it through themeBeans.
 * requestLikeThemeData runs in viewModelScope. It refreshes the repository, reads the theme type,
 * builds a one-page PageRequest with the open id and login type, and passes it to
 * ResultNetwork.requestPageData. The callback converts each returned list with dataToThemeBean, or
 * posts an empty list on failure.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemeBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ListData
import com.tallalix.freemelite.themeclub.data.model.Page
import com.tallalix.freemelite.themeclub.data.model.PageRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger
import app.mapper.MineFRepository

class MineFViewModel(application: Application) : AndroidViewModel(application) {
    private val tag: String = "MineFViewModel"
    private val repository = MineFRepository()

    // 请求到的主题列表
    val themeBeans = MutableLiveData<List<InfoBean>>()

    /**
     * Null or empty input gives a new empty list; otherwise each ListData is wrapped in a
     * ThemeBean in the same order, so 3 items give 3 beans.
     */
    private fun dataToThemeBean(listData:List<ListData>?):List<InfoBean>{
        Logger.debug(tag,">>>dataToThemeBean listData $listData")
        if (listData.isNullOrEmpty()){
            return ArrayList()
        }

        val themeBeans:MutableList<ThemeBean> = mutableListOf()
        listData.forEach {
            themeBeans.add(ThemeBean(it))
        }
        return themeBeans
    }

    fun requestLikeThemeData() {
        viewModelScope.launch {
            val pages: MutableList<Page> = mutableListOf()
            val openId = ThemeClubUtils.getOpenId()
            repository.refresh()
            val themeType = repository.themeType()
            pages.add(
                Page(
                    "CNXH",
                    "ZJT002",
                    themeType,
                    9,
                    "",
                    openId
                )
            )
            val pageRequest = PageRequest(pages, ThemeClubUtils.getLoginType())
            // A null response skips the block, so nothing is posted and observers keep their last
            // list.
            ResultNetwork.requestPageData(pageRequest){
                it?.let {
                    Logger.debug(tag,"requestThemeData it= $it")
                    val listData = it.data
                    if (it.code == 200 && listData.isNotEmpty()){
                        for (dataData in listData) {
                            // One post per returned entry; postValue delivers only the latest
                            // value if several arrive before the main thread runs.
                            themeBeans.postValue(dataToThemeBean(dataData.list))
                        }
                    }else{
                        // A non-200 code or empty data posts an empty list, replacing any earlier
                        // result.
                        themeBeans.postValue(mutableListOf())
                    }
                }
            }
        }
    }
}
