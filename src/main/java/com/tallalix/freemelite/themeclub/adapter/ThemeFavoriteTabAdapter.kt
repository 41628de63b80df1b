/*
 * Supplies ViewPager2 pages for favourite tabs. submitList replaces the tabs, and each tab's
 * tabTag serves both as its stable item id and as the key that picks its page. Tag 15 gives a
 * ThemeFavoriteFragment with theme_collect_type 0, and tag 16 gives one with type 2. getItemId and
 * containsItem report the same ids, which lets FragmentStateAdapter keep or drop fragments when
 * the list changes.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.fragment.ThemeFavoriteFragment
import app.logging.Logger

class ThemeFavoriteTabAdapter(
	fragmentManager: FragmentManager,
	lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

	private val tabList = mutableListOf<ThemeTabItem>()

	fun createTabFragment(fragmentTag: Int): Fragment {
		Logger.log(TAG, ">>>>createTagFragment fragmentTag $fragmentTag")
		val fragment: ThemeFavoriteFragment
		val bundle: Bundle
		// Any tag other than 15 or 16 throws, so every submitted tab must use one of these two.
		when (fragmentTag) {
			15 -> {
				fragment = ThemeFavoriteFragment()
				bundle = Bundle()
				bundle.putInt("theme_collect_type", 0)
				fragment.arguments = bundle
			}
			16 -> {
				fragment = ThemeFavoriteFragment()
				bundle = Bundle()
				bundle.putInt("theme_collect_type", 2)
				fragment.arguments = bundle
			}
			else -> throw Exception("菜单未配置完整")
		}
		return fragment
	}

	fun getTabItem(position: Int): ThemeTabItem {
		return tabList[position]
	}

	/**
	 * Must agree with getItemId: a tab is present when its tabTag, as a Long, equals the id.
	 */
	override fun containsItem(itemId: Long): Boolean {
		return tabList.any {
			it.tabTag.toLong() == itemId
		}
	}

	override fun createFragment(position: Int): Fragment {
		return createTabFragment(tabList[position].tabTag)
	}

	override fun getItemCount(): Int {
		return tabList.size
	}

	override fun getItemId(position: Int): Long {
		// An empty list reports id 0 instead of indexing.
		if (tabList.isEmpty()) return 0

		return tabList[position].tabTag.toLong()
	}

	fun submitList(tabList: List<ThemeTabItem>) {
		// The items are copied into the adapter's own list, so later changes to the caller's list
		// do not alter the tabs.
		this.tabList.clear()
		this.tabList.addAll(tabList)
		notifyDataSetChanged()
	}

	companion object {
		private const val TAG = "ThemeCollectTab"
	}
}
