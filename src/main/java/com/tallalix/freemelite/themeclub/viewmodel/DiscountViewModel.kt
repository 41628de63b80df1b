/*
 * Loads a page of discounted themes over the network and publishes the result as a
 * RecommendThemeBean through recommendThemes. A 200 response gives status 1, even when it holds no
 * themes, and any other code gives status 2. getDiscountList builds the request and ResultNetwork
 * passes the response to a callback. The callback routes it to postEmptyList, postError or
 * postDiscountThemes, and postDiscountThemes uses dataToThemeBean to wrap each theme. The caller's
 * refreshType goes unchanged into every posted bean.
 */
package com.tallalix.freemelite.themeclub.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.DiscountThemeRequest
import com.tallalix.freemelite.themeclub.data.model.DiscountThemeResponse
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger

class DiscountViewModel(application: Application) : AndroidViewModel(application) {
    val recommendThemes = MutableLiveData<RecommendThemeBean>()
    val discountThemeIds = MutableLiveData<List<Int>>()

    /**
     * type defaults to -1, which takes the non-filtering branch of dataToThemeBean; only the value
     * 2 changes how themes are selected.
     */
    fun getDiscountList(refreshType: Int, page: Int, type: Int = -1) {
        viewModelScope.launch {
            val loginType = ThemeClubUtils.getLoginType()
            val request =
                DiscountThemeRequest(
                    4,
                    page,
                    12,
                    loginType
                )
            // A null response posts nothing, so observers of recommendThemes get no update for
            // that call.
            ResultNetwork.requestDiscountThemeList(
                request
            ) { response: DiscountThemeResponse? ->
                if (response != null) {
                    if (response.code == 200) {
                        val data = response.data
                        // A 200 reply with no data or no list counts as a success with no themes,
                        // not as an error.
                        if (data == null || data.list == null) {
                            postEmptyList(refreshType)
                            return@requestDiscountThemeList
                        }

                        val listData = data.list
                        if (listData == null || listData.isEmpty()) {
                            postEmptyList(refreshType)
                            return@requestDiscountThemeList
                        }

                        postDiscountThemes(listData, refreshType, page, type)
                    } else {
                        postError(refreshType)
                    }
                }
            }
        }
    }

    private fun postDiscountThemes(
        listData: List<ThemeInfo>,
        refreshType: Int,
        page: Int,
        type: Int
    ) {
        val recommendThemeBean =
            dataToThemeBean(
                1,
                refreshType,
                listData,
                page,
                type
            )
        // postValue hands the value to the main thread, so it works from whatever thread runs the
        // callback; if several values are posted before delivery, observers see only the last.
        recommendThemes.postValue(recommendThemeBean)
    }

    // Status 1: request succeeded (with or without themes)
    private fun postEmptyList(refreshType: Int) {
        val recommendThemeBean = RecommendThemeBean(
            1,
            refreshType,
            ArrayList()
        )
        recommendThemes.postValue(recommendThemeBean)
    }

    // Status 2: request failed
    private fun postError(refreshType: Int) {
        val recommendThemeBean = RecommendThemeBean(
            2,
            refreshType,
            ArrayList()
        )
        recommendThemes.postValue(recommendThemeBean)
    }

    /**
     * With input types [0, 2, 3] and type 2, the result is one ThemeDetailBean (the type-2 theme,
     * tagged with page) and its id is posted. With any other type, the same input gives two beans:
     * the type-0 theme without page and the type-2 theme with it, while the type-3 theme is
     * dropped.
     */
    private fun dataToThemeBean(
        status: Int,
        refreshType: Int,
        listData: List<ThemeInfo>,
        page: Int,
        type: Int
    ): RecommendThemeBean {
        Logger.debug("RecommendThemeBean", ">>>dataToThemeBean listData $listData")
        if (listData.isEmpty()) {
            return RecommendThemeBean(status, refreshType, ArrayList())
        }

        val infoList: MutableList<InfoBean> = ArrayList()

        // Type 2 keeps only themes of type 2 and publishes their ids
        if (type == 2) {
            val discountIds: MutableList<Int> = ArrayList()
            for (info in listData) {
                if (info.type == 2) {
                    discountIds.add(info.id)
                    infoList.add(ThemeDetailBean(info, page))
                }
            }
            // Posted even when no theme matched, which gives observers an empty id list.
            discountThemeIds.postValue(discountIds)
            return RecommendThemeBean(status, refreshType, infoList)
        } else {
            for (info in listData) {
                if (info.type == 1 || info.type == 0) {
                    infoList.add(ThemeDetailBean(info))
                } else if (info.type == 2) {
                    infoList.add(ThemeDetailBean(info, page))
                }
            }

            return RecommendThemeBean(status, refreshType, infoList)
        }
    }

}
