/*
 * Supplies ViewPager2 pages for ranking tabs, building a hot, free or new ranking fragment for
 * each tab. Each fragment receives that tab's page type id and assembly id as arguments. Pages are
 * keyed by their tab's hash rather than by position. After submitList, the pager can therefore
 * keep fragments for tabs that are still present and drop those that are gone.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tallalix.freemelite.themeclub.bean.RankingTabItem
import com.tallalix.freemelite.themeclub.fragment.FreeRankingFragment
import com.tallalix.freemelite.themeclub.fragment.HotRankingFragment
import com.tallalix.freemelite.themeclub.fragment.NewRankingFragment

class MoreRankingTabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private val tabItems = mutableListOf<RankingTabItem>()
    override fun getItemCount(): Int {
        return tabItems.size
    }

    // The id is the whole tab with its ids, so a moved or changed tab gets a page with its own
    // arguments.
    override fun getItemId(position: Int): Long = tabItems[position].hashCode().toLong()

    /**
     * Must use the same key as getItemId. The pager asks this for each id it holds and discards
     * the saved fragment and state of any id not found.
     */
    override fun containsItem(itemId: Long): Boolean = tabItems.any { it.hashCode().toLong() == itemId }

    fun getTabItem(index:Int): RankingTabItem {
        return tabItems[index]
    }

    fun createTabFragment(item: RankingTabItem): Fragment {
        // A new Bundle is made on each call, so no two fragments share one argument object. Only
        // the branch chosen below receives it.
        val arguments = Bundle()
        arguments.putString("skip_page_type_id",item.pageTypeId)
        arguments.putString("skip_assembly_id", item.assemblyId)
        // Tab tags: 10 hot, 11 free, 12 new
        val fragment =  when(item.tabTag) {
            10 -> HotRankingFragment().apply { setArguments(arguments) }
            11 -> FreeRankingFragment().apply { setArguments(arguments) }
            12 -> NewRankingFragment().apply { setArguments(arguments) }
            else -> throw Exception("菜单未配置完整")
        }
        return fragment
    }

    override fun createFragment(position: Int): Fragment {
        return createTabFragment(tabItems[position])
    }

    fun submitList(tabList: List<RankingTabItem>) {
        tabItems.clear()
        tabItems.addAll(tabList)
        notifyDataSetChanged()
    }
}
