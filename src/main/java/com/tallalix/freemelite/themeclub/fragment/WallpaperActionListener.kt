/*
 * Routes item clicks and "more" clicks from the system wallpaper section through the fragment's
 * context. Item clicks cast the bean to SystemThemeBean, so any other InfoBean type throws there.
 */
package com.tallalix.freemelite.themeclub.fragment

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.SystemThemeBean
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import util.observer.InfoBeanClickListener

class WallpaperActionListener(private val fragment: MineWallpaperFragment) : InfoBeanClickListener {
    override fun onItemClick(infoBean: InfoBean, position: Int) {
        val themeBean=infoBean as SystemThemeBean
        themeBean.onClickWallpaper(
            fragment.requireContext(),
            position,
            1
        )
    }

    override fun onMoreClick(infoBean: InfoBean, position: String) {
        ThemeNavigator.openMoreSystemTheme(fragment.requireContext(),1,position)
    }
}
