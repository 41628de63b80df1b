/*
 * Handles clicks on the default theme row in MineFragment: an item either handles its own click or
 * opens the system theme detail, and the More link opens the system theme list with type 0.
 */
package com.tallalix.freemelite.themeclub.fragment

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import util.observer.InfoBeanClickListener

class DefaultThemeListener(private val fragment: MineFragment) : InfoBeanClickListener {

    override fun onItemClick(info: InfoBean, position: Int) {
        // Default items run their own onClick. Either way, a click event tagged theme_<name>_0 is
        // reported afterwards.
        if (info.isDefault) {
            info.onClick(fragment.requireContext(), 0, position)
        } else {
            ThemeNavigator.openThemeSystemDetail(fragment.requireContext(), info)
        }
        val extra = "theme_${info.name()}_0"
        ThemeStatistics.onClickEvent(fragment.requireContext(), "mine_default_resource_click", extra)
    }

    override fun onMoreClick(infoBean: InfoBean, target: String) {
        ThemeNavigator.openMoreSystemTheme(fragment.requireContext(), 0, target)
    }
}
