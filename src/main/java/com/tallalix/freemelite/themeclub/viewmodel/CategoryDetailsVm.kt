/*
 * Fetches one page of themes for a category and publishes the outcome through two LiveData fields.
 * requestCategoryDetailsData builds a ThemeListRequest from the current login type and a fixed
 * page size of 12, then handles the ResultNetwork callback. Failure and empty results post only to
 * detailsLiveData. A non-empty page posts its theme ids to themeIdsLiveData first and then the
 * wrapped list to detailsLiveData. The dataType argument is echoed unchanged in every posted
 * result.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.bean.CategoryDetailsListBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ThemeListRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger

class CategoryDetailsVm(application: Application) : AndroidViewModel(application) {
    private val tag = "CategoryDetailsVm"
    /**
     * Receives a CategoryDetailsListBean for each non-null response; when the callback gets null,
     * nothing is posted at all.
     */
    val detailsLiveData = MutableLiveData<CategoryDetailsListBean>()
    /**
     * Posted only for a non-empty page, with ids in the same order as the beans in
     * detailsLiveData.
     */
    val themeIdsLiveData = MutableLiveData<List<Int>>()

    fun requestCategoryDetailsData(dataType: Int, sortIdLong: Int, widgetType: Int, page: Int) {
        viewModelScope.launch {
            val loginType = ThemeClubUtils.getLoginType()
            // Page size is fixed at 12, while page is sent as given.
            val request = ThemeListRequest(sortIdLong, widgetType, page, 12, loginType)
            ResultNetwork.requestCategoryDetailsData(request) {
                if (it != null) {
                    // result state: 2 = request failed, 1 = loaded (possibly empty)
                    if (it.code != 200) {
                        detailsLiveData.postValue(
                            CategoryDetailsListBean(
                                2,
                                dataType,
                                ArrayList()
                            )
                        )
                        return@requestCategoryDetailsData
                    }
                    val themeCPlist = it.data?.list
                    if (themeCPlist.isNullOrEmpty()) {
                        detailsLiveData.postValue(
                            CategoryDetailsListBean(
                                1,
                                dataType,
                                ArrayList()
                            )
                        )
                        return@requestCategoryDetailsData
                    }
                    // Each bean records its page and its index within that page, so the third
                    // theme of page 2 becomes ThemeDetailBean(item, 2, 2).
                    val privilegedAppsList = ArrayList<ThemeDetailBean>()
                    val listCpData = ArrayList<Int>()
                    for (i in themeCPlist.indices) {
                        Logger.i(
                            tag, ">>>>listCpData id = ${
                                themeCPlist[i].id
                            }"
                        )
                        listCpData.add(themeCPlist[i].id)
                        privilegedAppsList.add(
                            ThemeDetailBean(
                                themeCPlist[i],
                                page,
                                i
                            )
                        )
                    }
                    // The id list is posted before the details list for the same page.
                    themeIdsLiveData.postValue(listCpData)
                    detailsLiveData.postValue(
                        CategoryDetailsListBean(
                            1,
                            dataType,
                            privilegedAppsList
                        )
                    )
                }
            }
        }
    }
}
