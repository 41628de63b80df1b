/*
 * Runs a paged theme search and publishes each outcome to resultLiveData as a RecommendThemeBean
 * holding a status, the caller's refreshType and a list of items. A call first checks
 * connectivity. It then builds a ThemeSearchRequest and hands it to ResultNetwork, whose callback
 * maps the response onto a status and posts it. The refreshType is passed through unchanged for
 * the observer.
 */
package com.tallalix.freemelite.themeclub.viewmodel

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
import com.tallalix.freemelite.themeclub.data.model.ThemeSearchRequest
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch

class ThemeSearchViewModel(application: Application) : AndroidViewModel(application) {
    val resultLiveData = MutableLiveData<RecommendThemeBean>()


    // Result states: 1 = data ok, 2 = request error, 3 = no network
    fun requestThemeSearchData(context: Context, refreshType: Int, keyWork: String, themeType: Int, page: Int) {
        viewModelScope.launch {
            if (!NetWorkUtils.isActiveNetworkAvailable(context)) {
                resultLiveData.postValue(RecommendThemeBean(3, refreshType, arrayListOf()))
                return@launch
            }
            // Asks for 12 results per page. The page number is sent exactly as given, so the
            // caller keeps track of paging.
            val marketRequest = ThemeSearchRequest(keyWork, themeType, page, 12, ThemeClubUtils.getLoginType())
            ResultNetwork.requestThemeSearchData(marketRequest, callback = {
                if (it != null) {
                    if (it.code == 200) {
                        if (it.data?.list.isNullOrEmpty()) {
                            resultLiveData.postValue(RecommendThemeBean(1, refreshType, arrayListOf()))
                            // This labelled return leaves only the callback lambda, not the outer
                            // function. A 200 with a null or empty list counts as success with no
                            // items.
                            return@requestThemeSearchData
                        }
                        with(arrayListOf<InfoBean>()) {
                            // Each item is wrapped with its page number and its zero-based index
                            // within the page; e.g. the third result of page 2 gets (2, 2).
                            it.data?.list?.forEachIndexed { index, orderDetailData ->
                                this.add(ThemeDetailBean(orderDetailData, page, index))
                            }
                            resultLiveData.postValue(RecommendThemeBean(1, refreshType, this))
                        }
                    } else {
                        resultLiveData.postValue(RecommendThemeBean(2, refreshType, arrayListOf()))
                    }
                }
            })
        }
    }

}
