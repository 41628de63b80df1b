/*
 * When invoked, downloads the fragment's current theme through ThemeDetailUtils, passing its image
 * URL and operation type; a null theme info makes the call do nothing.
 */
package com.tallalix.freemelite.themeclub.fragment

import com.tallalix.freemelite.themeclub.utils.ThemeDetailUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils

internal class InitClickView7Action(private val fragment: WallpaperSimilarFragment) : () -> Unit {
    override fun invoke() {
        val themeInfo = WallpaperSimilarFragment.getThemeInfo(fragment)
        if (themeInfo != null) {
            val context = fragment.requireActivity()
            val fileName = WallpaperUtils.getWallpaperFileName(themeInfo.id(), themeInfo.name())
            // Id and name are joined with no separator, so id 12 and name Sea give 12Sea.
            val id = "${themeInfo.id()}${themeInfo.name()}"
            ThemeDetailUtils.downloadTheme(
                context,
                fileName,
                themeInfo.imageUrl(),
                id,
                themeInfo.operType()
            )
        }
    }
}
