/*
 * Click action that binds the download flow for the current wallpaper, and does nothing while
 * getCurrentInfo returns null.
 */
package com.tallalix.freemelite.themeclub.activity

class DownloadClickAction(private val activity: WallpaperDetailActivity) : () -> Unit {
    override fun invoke() {
        val info = WallpaperDetailActivity.getCurrentInfo(activity)
        if (info != null) {
            WallpaperDetailActivity.bindDownloadTheme(activity, info)
        }
    }
}
