/*
 * Supplies the fragments behind a ViewPager2 from a list of TeenTabItem. submitList replaces the
 * list and refreshes the pager. createFragment maps each item's tabTag through createTagFragment
 * to a theme or wallpaper fragment. getTabItem returns the item at a position from the same list.
 */
package com.tallalix.freemelite.themeclub.teen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tallalix.freemelite.themeclub.teen.TeenThemeFragment
import com.tallalix.freemelite.themeclub.teen.TeenWallpaperFragment
import com.tallalix.freemelite.themeclub.teen.bean.TeenTabItem
import app.logging.Logger

class TeenMainTabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val tabList: MutableList<TeenTabItem> = ArrayList()

    /**
     * Any tag other than 1 or 2 throws, so every submitted TeenTabItem must carry one of those
     * tags before its page is created.
     */
    fun createTagFragment(fragmentTag: Int): Fragment {
        Logger.log("TeenMainTabTag", ">>>>createTagFragment fragmentTag $fragmentTag")
        // Tab tag 1 shows themes, tab tag 2 shows wallpapers
        return when (fragmentTag) {
            1 -> TeenThemeFragment()
            2 -> TeenWallpaperFragment()
            else -> throw Exception("菜单未配置完整")
        }
    }

    fun getTabItem(position: Int): TeenTabItem {
        return tabList[position]
    }

    /**
     * FragmentStateAdapter calls this when a page is first needed, so the tag is read from the
     * list as it stands at that time.
     */
    override fun createFragment(position: Int): Fragment = createTagFragment(tabList[position].tabTag)

    override fun getItemCount(): Int {
        return tabList.size
    }

    fun submitList(list: List<TeenTabItem>) {
        // The items are copied into tabList, so later changes to the caller's list do not reach
        // the adapter until submitList is called again.
        tabList.clear()
        tabList.addAll(list)
        notifyDataSetChanged()

    }
}
