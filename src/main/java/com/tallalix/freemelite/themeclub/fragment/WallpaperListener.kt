/*
 * Handles clicks on the default wallpaper row in MineFragment, like DefaultThemeListener but with
 * type 1 for the More link and wallpaper_<name>_0 for statistics.
 */
package com.tallalix.freemelite.themeclub.fragment

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.SystemThemeBean
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import util.observer.InfoBeanClickListener

class WallpaperListener(private val fragment: MineFragment) : InfoBeanClickListener  {

    override fun onItemClick(infoBean: InfoBean, position: Int) {
        // The cast requires every item in the wallpaper row to be a SystemThemeBean; any other
        // InfoBean throws ClassCastException.
        val bean = infoBean as SystemThemeBean
        bean.onClickWallpaper(fragment.requireContext(), position, 1)
        val extra = "wallpaper_${bean.name()}_0"
        ThemeStatistics.onClickEvent(fragment.requireContext(), "mine_default_resource_click", extra)
    }

    override fun onMoreClick(infoBean: InfoBean, target: String) {
        ThemeNavigator.openMoreSystemTheme(fragment.requireContext(), 1, target)
    }
}
