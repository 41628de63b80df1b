package util.observer

import com.tallalix.freemelite.themeclub.bean.InfoBean

/**
 * Click callback of the theme-club item views (component blocks, search blocks, lists): an item
 * tapped at its position, and the block's "more" / action button with the block's title or key.
 */
interface InfoBeanClickListener {
    fun onItemClick(infoBean: InfoBean, position: Int)

    fun onMoreClick(infoBean: InfoBean, title: String) {}
}
