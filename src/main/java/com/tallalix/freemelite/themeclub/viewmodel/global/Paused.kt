/*
 * Handles a paused download for the theme the detail view model currently shows. It ignores events
 * when no theme is loaded or the package differs; otherwise it marks the view model cancelled,
 * posts the paused status with percent progress and stores the paused state.
 */
package com.tallalix.freemelite.themeclub.viewmodel.global

import android.text.TextUtils

import app.logging.Logger

internal suspend fun paused(
    viewModel: GlobalThemeDetailViewModel,
    themePkg: String,
    soFarBytes: Int,
    totalBytes: Int
) {
    if ((viewModel.themeInfo == null)) {
        Logger.w(viewModel.TAG, "$themePkg: download paused, but mThemeInfo is null")
        return
    }

    if (!(TextUtils.equals(themePkg, viewModel.themeInfo?.themePackage))) {
        Logger.w(
            viewModel.TAG,
            "$themePkg: download paused, but mThemeInfo is ${viewModel.themeInfo?.themePackage}"
        )
        return
    }

    // The log runs before hasCancel is set, so it shows the earlier value.
    Logger.d(
        viewModel.TAG,
        themePkg + ": download paused,hasCancel = " + viewModel.hasCancel
    )
    viewModel.hasCancel = (true)
    // Float division keeps the fraction, so 512 of 2048 bytes gives 25.
    val progress = (soFarBytes.toFloat() / totalBytes * 100).toInt()
    // Status 3 marks the download as paused
    viewModel.progressData.postValue(
        kotlin.Pair(
            3,
            progress
        )
    )
    viewModel.downloadStateDao.updateState(
        themePkg,
        3
    )
}
