/*
 * Turns a like-view refresh click into another like-data request, passing 2 where the fragment's
 * first load passes 1.
 */
package com.tallalix.freemelite.themeclub.fragment

import com.tallalix.freemelite.themeclub.view.ThemeLikeView

class LikeClickListener(private val fragment:MineWallpaperFragment) :ThemeLikeView.RefreshCallback{
    override fun onClick() {
        fragment.mLikeVm.requestLikeThemeData(
            2,
            "WALLPAPER_CNXH",
            "ZJT002",
            2)
    }
}
