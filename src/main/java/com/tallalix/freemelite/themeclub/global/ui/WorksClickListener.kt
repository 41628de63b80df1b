/*
 * Click listener for the works list that logs a statistics event with the one-based item position,
 * so position 0 is logged as "1". More-clicks do nothing.
 */
package com.tallalix.freemelite.themeclub.global.ui

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import util.observer.InfoBeanClickListener

class WorksClickListener(private val activity: ThemeGlobalDetailActivity) : InfoBeanClickListener {
    override fun onItemClick(bean: InfoBean, position: Int) {
         ThemeStatistics.onClickEvent(activity, "theme_details_works_click", (position + 1).toString())
    }

    override fun onMoreClick(bean: InfoBean, target: String) {

    }

}
