/*
 * Reports theme block item clicks with the same statistics event that ThemeBlockListener sends,
 * but ignores the "more" click, so blocks given this listener do nothing on it.
 */
package com.tallalix.freemelite.themeclub.fragment

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import util.observer.InfoBeanClickListener

class ThemeBlockNoMoreListener(private val fragment: ThemeMainFragment) : InfoBeanClickListener {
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
    }
}
