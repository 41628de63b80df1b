/*
 * Supplies ViewPager2 with one search-result fragment per ThemeTabItem. submitList replaces the
 * backing list and notifies the pager. createFragment then turns each tab's tabTag into a new
 * fragment through createFragmentByTag. Page count and ordering follow tabItems exactly, and page
 * ids are the default positions because getItemId is not overridden.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.fragment.AllSearchFragment
import com.tallalix.freemelite.themeclub.fragment.ThemeSearchFragment
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.ui.fragment.AudioTabFragment
import com.tallalix.ringtone.ui.fragment.VideoTabFragment

class SearchResultsTabAdapter constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * The backing list for getItemCount, getTabItem and createFragment. Change it through
     * submitList so that the pager is notified.
     */
    val tabItems: MutableList<ThemeTabItem> = ArrayList()

    /**
     * Despite its name, the parameter is a tab tag, not a page position. Tags 14, 4, 5, 6 and 7
     * each map to a new fragment instance. Any other tag throws, so every submitted tabItem must
     * carry one of these tags.
     */
    fun createFragmentByTag(position: Int): Fragment {
        var result: Fragment? = null
        when (position) {
            14 -> {
                val bundle = Bundle()
                bundle.putInt("search_type", 0)
                result = AllSearchFragment()
                result.setArguments(bundle)
                return result
            }

            4 -> {
                val bundle = Bundle()
                bundle.putInt("search_type", 0)
                result = ThemeSearchFragment()
                result.setArguments(bundle)
                return result
            }

            // Same fragment class as tag 4, but with search_type 2 instead of 0.
            5 -> {
                val bundle = Bundle()
                bundle.putInt("search_type", 2)
                result = ThemeSearchFragment()
                result.setArguments(bundle)
                return result
            }


            6 -> {
                result = AudioTabFragment.newInstance(
                    TabItem(id = "", name = "", type = "1", module = 1), -1, 3
                )
                return result
            }

            7 -> {
                result = VideoTabFragment.newInstance(
                    TabItem(id = "", name = "", type = "2", module = 2), "VIDEO_SEARCH", false
                )
                return result
            }

            else -> {
                throw Exception("菜单未配置完整")
            }
        }
    }

    /**
     * Throws IndexOutOfBoundsException when position is outside tabItems.
     */
    fun getTabItem(position: Int): ThemeTabItem {
        return this.tabItems.get(position)
    }

    override fun createFragment(position: Int): Fragment {
        return createFragmentByTag(this.tabItems.get(position).tabTag)
    }

    override fun getItemCount(): Int {
        return this.tabItems.size
    }

    /**
     * The list is copied into tabItems, so later changes to tabList do not affect the pager. The
     * whole data set is then reported as changed.
     */
    fun submitList(tabList: List<ThemeTabItem>) {
        this.tabItems.clear()
        this.tabItems.addAll(tabList)
        notifyDataSetChanged()
    }
}
