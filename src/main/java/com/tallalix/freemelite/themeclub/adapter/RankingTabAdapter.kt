/*
 * Gives ViewPager2 one ranking fragment per tab in the list from submitList. Each tab's tabTag
 * chooses theme, wallpaper or ringtone ranking.
 */
package com.tallalix.freemelite.themeclub.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.fragment.RankingRingFragment
import com.tallalix.freemelite.themeclub.fragment.RankingThemeFragment
import com.tallalix.freemelite.themeclub.fragment.RankingWallpaperFragment

class RankingTabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private val tabItems = mutableListOf<ThemeTabItem>()
    override fun getItemCount(): Int {
        return tabItems.size
    }

    fun getTabItem(index: Int): ThemeTabItem {
        return tabItems[index]
    }

    // Tab tags: 4 theme, 5 wallpaper, 6 ringtone
    fun createTabFragment(tabTag: Int): Fragment {
        when (tabTag) {
            4 -> return RankingThemeFragment()
            5 -> return RankingWallpaperFragment()
            6 -> return RankingRingFragment()
            else -> throw Exception("菜单未配置完整")
        }
    }

    override fun createFragment(position: Int): Fragment {
        // Any tag other than 4, 5 or 6 throws here, when the page is first created, not when the
        // list is submitted.
        return createTabFragment(tabItems[position].tabTag)
    }

    fun submitList(tabList: List<ThemeTabItem>) {
        // Copies the given list in, so later changes to the caller's list do not affect the pager.
        // notifyDataSetChanged then makes the pager re-read the count and pages.
        tabItems.clear()
        tabItems.addAll(tabList)
        notifyDataSetChanged()
    }
}
