/*
 * Requests theme details by id and package and publishes the theme info through themeInfoData.
 */
package com.tallalix.freemelite.themeclub.viewmodel.global

import com.tallalix.freemelite.themeclub.data.ResultNetwork
import com.tallalix.freemelite.themeclub.data.model.ThemeDetailResponse

import app.logging.Logger

internal suspend fun requestThemeDetailData(
    themeId: Int,
    themePackage: String,
    viewModel: GlobalThemeDetailViewModel
) {
    ResultNetwork.requestThemeDetailData(
        themeId,
        themePackage
    ) { response: ThemeDetailResponse? ->
        if (response == null) {
            return@requestThemeDetailData
        }

        // Any code other than 200 posts null in place of a theme.
        if (response.code != 200) {
            viewModel.themeInfoData.postValue(null)
            return@requestThemeDetailData
        }

        Logger.d(
            viewModel.TAG,
            ">>>requestThemeDetailData themeInfo = " + response.data.themeInfo
        )
        viewModel.themeInfoData.postValue(response.data.themeInfo)
    }
}
