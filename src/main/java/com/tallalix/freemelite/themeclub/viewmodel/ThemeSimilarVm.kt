/*
 * Fetches themes similar to a given theme, six per page, and publishes the outcome on two LiveData
 * streams. requestSimilarRemList sends an AlsoRemThemeRequest through ResultNetwork. A 200
 * response with non-null data goes through buildThemeBean, which returns the status bean for
 * recommendLiveData and also posts the ids of the returned themes to idListLiveData. A non-200
 * code, or a 200 with null data, posts status 2 with an empty list.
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
import com.tallalix.freemelite.themeclub.data.model.AlsoRemThemeRequest
import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import kotlinx.coroutines.launch
import app.logging.Logger

class ThemeSimilarVm(application: Application) : AndroidViewModel(application) {
    private val TAG = "ThemeAuthorVm"

    val recommendLiveData = MutableLiveData<RecommendThemeBean>()
    /**
     * Holds the theme ids of the latest non-empty page only. Empty pages and errors leave it
     * unchanged.
     */
    val idListLiveData = MutableLiveData<List<Int>>()


    private fun buildThemeBean(freshType: Int, listData: List<ThemeInfo>?, page: Int): RecommendThemeBean {
        Logger.debug(TAG, ">>>authorWallpaperData listData $listData")

        // A null or empty list yields status 1 with no items and skips posting ids.
        if (listData.isNullOrEmpty()) {
            return RecommendThemeBean(1, freshType, arrayListOf())
        }
        with(arrayListOf<InfoBean>()) {
            val idList = ArrayList<Int>()
            // Ids and beans are built in the same pass, so idList[i] matches the theme of the i-th
            // bean; e.g. page 3 with two themes gives beans indexed 0 and 1 and a two-element id
            // list.
            listData.forEachIndexed { index, orderDetailData ->
                idList.add(listData[index].id)
                this.add(ThemeDetailBean(orderDetailData, page, index))
            }
            idListLiveData.postValue(idList)
            Logger.info(TAG, ">>>idList = $idList")
            return RecommendThemeBean(1, freshType, this)
        }
    }

    /**
     * 请求相似推荐
     */
    fun requestSimilarRemList(themeId: Int, themeType: Int, page: Int, refreshType: Int) {
        viewModelScope.launch {
            val themeClubUtils = ThemeClubUtils
            val themeClubWallpaperRule = AlsoRemThemeRequest(themeId, themeType, page, 6, themeClubUtils.getLoginType())

            ResultNetwork.requestAlsoRemThemeList(themeClubWallpaperRule, callback = {
                it?.let {
                    val authorData = it.data
                    if (it.code == 200 && authorData != null) {
                        // A 200 with non-null data but a null list still counts as success and
                        // posts an empty status-1 result.
                        recommendLiveData.postValue(buildThemeBean(refreshType, it.data?.list, page))
                    } else {
                        recommendLiveData.postValue(RecommendThemeBean(2, refreshType, arrayListOf()))
                    }
                }
            })
        }
    }

}
