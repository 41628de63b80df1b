/*
 * Fetches theme details for a set of ids and publishes the outcome through recommendLiveData as a
 * RecommendThemeBean whose first argument marks the result. requestThemeBatch checks connectivity,
 * sends one batch request and, from its callback, posts 3 when offline, 2 for a non-200 or
 * body-less response, and 1 otherwise. Only a non-empty theme list goes through dataToThemeBean,
 * which turns each ThemeInfo into a ThemeDetailBean. Each call posts one value, except when the
 * callback receives null, where nothing is posted.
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
import com.tallalix.freemelite.themeclub.data.model.ThemeDetailBatchRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger

class BannerCollectViewModel(application: Application) : AndroidViewModel(application) {

    private val tag = "BannerCollectViewModel"
    /**
     * Written with postValue, so values can come from a background thread, and only the latest
     * pending value reaches observers.
     */
    val recommendLiveData = MutableLiveData<RecommendThemeBean>()


    /**
     * Keeps list order but drops types other than 0, 1 and 2, so the result can be shorter than
     * the input; for example, types [0, 5, 2] give two beans, and the second carries index 2.
     */
    private fun dataToThemeBean(
        resultRes: Int, refreshType: Int, list: List<ThemeInfo>,
        bannerId: Int
    ): RecommendThemeBean {

        Logger.debug("RecommendThemeBean", ">>>dataToThemeBean listData $list")
        if (list.isNullOrEmpty()) return RecommendThemeBean(resultRes, refreshType, arrayListOf())

        val infoBeanArrayList = arrayListOf<InfoBean>()
        list.forEachIndexed { index, themeInfo ->
            // Types 0 and 1 use the default bean; type 2 also carries the banner id and its position
            when (themeInfo.type) {
                1, 0 -> infoBeanArrayList.add(
                    ThemeDetailBean(themeInfo)
                )
                2 -> infoBeanArrayList.add(
                    ThemeDetailBean(
                        themeInfo,
                        bannerId,
                        index
                    )
                )
                else -> {}
            }
        }
        return RecommendThemeBean(resultRes, refreshType, infoBeanArrayList)
    }

    /**
     * page is passed on to dataToThemeBean as its bannerId argument.
     */
    fun requestThemeBatch(
        context: Context,
        ids: IntArray,
        refreshType: Int,
        page: Int
    ) {

        viewModelScope.launch {
            if (!NetWorkUtils.isActiveNetworkAvailable(context)) {
                recommendLiveData.postValue(
                    RecommendThemeBean(
                        3,
                        refreshType,
                        arrayListOf()
                    )
                )
                return@launch
            }

            // themePackage is left empty, and isVip is read from
            // ThemeClubUtils.getLoginTypeFallback() each time a request is built.
            val data = ThemeDetailBatchRequest(
                id = ids,
                themePackage = "",
                isVip = ThemeClubUtils.getLoginTypeFallback()
            )
            ResultNetwork.requestThemeDetailBatch(data) {
                it?.let {
                    Logger.debug(tag, "requestMoreData it = $it")

                    // A missing body counts as a failure even when the code is 200.
                    if (it.code != 200 || it.data == null) {

                        recommendLiveData.postValue(
                            RecommendThemeBean(
                                2,
                                refreshType,
                                arrayListOf()
                            )
                        )
                        return@let
                    }

                    val themeInfo = it.data?.themeInfo

                    // An empty list is still reported as result 1, but with no items, so observers
                    // must tell it apart by the list size.
                    if (themeInfo.isNullOrEmpty()) {
                        recommendLiveData.postValue(
                            RecommendThemeBean(
                                1,
                                refreshType,
                                arrayListOf()
                            )
                        )
                        return@let
                    }

                    recommendLiveData.postValue(
                        dataToThemeBean(
                            1,
                            refreshType,
                            themeInfo,
                            page
                        )
                    )
                }
            }
        }
    }
}
