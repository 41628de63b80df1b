/*
 * Feeds a ViewPager2 with one fragment per tab. submitList stores the tabs minus the last one,
 * createTabFragment builds a category fragment from each tab's tabTag, and item ids come from the
 * tab objects, so pages follow the tabs rather than their positions.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.fragment.ThemeCateGoryFragment
import com.tallalix.ringtone.ui.fragment.RingtoneCategoryFragment

class CateVpAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    context: Context
) :
    FragmentStateAdapter(
        fragmentManager, lifecycle
    ) {
    private val tabs: MutableList<ThemeTabItem> =
        ArrayList()

    /**
     * tabTag 0 and 1 build a ThemeCateGoryFragment with int catetype 1 or 2. Tags 2, 3 and 4 build
     * a RingtoneCategoryFragment with a string catetype and the tab name, and 3 and 4 get
     * identical arguments. Any other tag throws, so every tag in the list must be one of these.
     */
    private fun createTabFragment(tabItem: ThemeTabItem): Fragment {
        val fragment: Fragment
        val args: Bundle
        when (tabItem.tabTag) {
            0 -> {
                fragment = ThemeCateGoryFragment()
                args = Bundle()
                args.putInt("catetype", 1)
                fragment.setArguments(args)
            }
            1 -> {
                fragment = ThemeCateGoryFragment()
                args = Bundle()
                args.putInt("catetype", 2)
                fragment.setArguments(args)
            }
            3 -> {
                fragment = RingtoneCategoryFragment()
                args = Bundle()
                args.putString("catetype", "318109")
                args.putString("cateName", tabItem.tabName)
                fragment.setArguments(args)
            }
            4 -> {
                fragment = RingtoneCategoryFragment()
                args = Bundle()
                args.putString("catetype", "318109")
                args.putString("cateName", tabItem.tabName)
                fragment.setArguments(args)
            }
            2 -> {
                fragment = RingtoneCategoryFragment()
                args = Bundle()
                args.putString("catetype", "324821")
                args.putString("cateName", tabItem.tabName)
                fragment.setArguments(args)
            }

            else -> {
                throw Exception("菜单未配置完整")
            }
        }
        return fragment
    }

    override fun createFragment(position: Int): Fragment {
        return createTabFragment(tabs[position])
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    // Ids follow the tab (tag and name build its page), not its position, so a new list is not
    // shown with the pages of the old one.
    override fun getItemId(position: Int): Long = tabs[position].hashCode().toLong()

    /**
     * Must agree with getItemId so FragmentStateAdapter keeps the saved fragments of tabs still
     * present and discards the rest.
     */
    override fun containsItem(itemId: Long): Boolean = tabs.any { it.hashCode().toLong() == itemId }

    /**
     * Copies the list and drops its last entry, so 5 tabs give 4 pages; an empty list makes
     * removeAt(-1) throw.
     */
    fun submitList(tabList: List<ThemeTabItem>) {
        tabs.clear()
        tabs.addAll(tabList)
        // 移除尾列表
        tabs.removeAt(tabList.size - 1)
        notifyDataSetChanged()
    }
}
