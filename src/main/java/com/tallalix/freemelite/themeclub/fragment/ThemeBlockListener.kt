/*
 * Reports a click on an item of a theme block as a statistics event labelled with the item's name
 * plus "_0". It passes a "more" click to the item itself, together with the fragment's context.
 */
package com.tallalix.freemelite.themeclub.fragment

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import util.observer.InfoBeanClickListener

class ThemeBlockListener(private val fragment: ThemeMainFragment) : InfoBeanClickListener {
    override fun onItemClick(infoBean: InfoBean, position: Int) {
        val event = infoBean.name() + "_0"
        ThemeStatistics.onRecommendAssemblyEvent(
            fragment.requireContext(),
            "home_theme_block_click",
            infoBean.assemblyId(),
            event
        )
    }

    override fun onMoreClick(infoBean: InfoBean, moreName: String) {
        infoBean.onMoreClick(fragment.requireContext(), 0, moreName)
    }
}
