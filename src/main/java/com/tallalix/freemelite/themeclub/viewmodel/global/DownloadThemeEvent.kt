/*
 * Stores a download-state row built from the theme, logs the request, then passes the theme's file
 * name, path and package to ThemeDownloadManager with the application context.
 */
package com.tallalix.freemelite.themeclub.viewmodel.global

import com.tallalix.freemelite.themeclub.data.model.ThemeInfo
import com.tallalix.themeclub.ThemeDownloadManager

import app.theme.download.toDownloadState

import app.logging.Logger

internal suspend fun downloadThemeEvent(
    themeInfo: ThemeInfo,
    viewModel: GlobalThemeDetailViewModel
) {
    // Record the theme's download state before the download starts
    viewModel.downloadStateDao.insert(
        themeInfo.toDownloadState(8)
    )
    Logger.i(
        "GlobalTheme",
        "downloadThemeEvent: " + themeInfo.themeFileName
    )
    // The state row is written before the download is started, so later updates keyed by package
    // find it.
    ThemeDownloadManager.download(
        viewModel.getApplication(),
        themeInfo.themeFileName,
        themeInfo.themeFilePath,
        themeInfo.themePackage
    )
}
