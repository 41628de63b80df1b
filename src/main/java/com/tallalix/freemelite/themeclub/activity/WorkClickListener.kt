/*
 * Sends a statistics event through ThemeStatistics when an item in the works list is clicked;
 * onMoreClick does nothing.
 */
package com.tallalix.freemelite.themeclub.activity

import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import util.observer.InfoBeanClickListener

/** Reports clicks on the works list of [ThemeLauncherDetailActivity]. */
internal class WorkClickListener(private val activity: ThemeLauncherDetailActivity) : InfoBeanClickListener {
    override fun onMoreClick(infoBean: InfoBean, w: String) {
        // Nothing to do
    }

    override fun onItemClick(infoBean: InfoBean, position: Int) {
        val key = "theme_details_works_click"
        // The reported position is 1-based, so the first item, at position 0, is sent as "1".
        ThemeStatistics.onClickEvent(activity, key, (position + 1).toString())
    }
}
