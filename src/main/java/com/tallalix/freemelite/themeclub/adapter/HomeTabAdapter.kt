/*
 * Supplies ViewPager2 pages for a set of home tabs, building each fragment from the tab's tabTag
 * in createTagFragment. The tabs list is replaced only through submitList. The tabTag also serves
 * as the page's item id, so FragmentStateAdapter can match existing fragments to tabs after the
 * list changes.
 */
package com.tallalix.freemelite.themeclub.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.fragment.RecommendFragment
import com.tallalix.freemelite.themeclub.fragment.ThemeMainFragment
import com.tallalix.freemelite.themeclub.fragment.ThemeNotVipFragment
import com.tallalix.freemelite.themeclub.fragment.WallpaperMainFragment
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.ringtone.ui.fragment.AudioTabMainFragment
import com.tallalix.ringtone.ui.fragment.VideoFragment
import app.logging.Logger

class HomeTabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Ordered tab list behind every position lookup; because ids come from tabTag, each tag should
     * appear at most once in it.
     */
    private val tabs = mutableListOf<ThemeTabItem>()

    /**
     * Maps tags 3 to 7 to their fragments; any other tag throws, so every tag sent to submitList
     * must be one of these.
     */
    private fun createTagFragment(fragmentTag: Int): Fragment {
        Logger.log("MainTabTag", ">>>>createTagFragment fragmentTag $fragmentTag")
        return when (fragmentTag) {
            3 -> {//推荐
                RecommendFragment()
            }

            4 -> {//主题
                // The choice between the two theme fragments is made when the fragment is created,
                // so a user-state change affects only fragments built afterwards.
                if (ThemeClubUtils.isNewLauncherUser()) {
                    ThemeMainFragment()
                } else {
                    ThemeNotVipFragment()
                }
            }

            5 -> {//壁纸
                WallpaperMainFragment()
            }

            6 -> {//铃声
                AudioTabMainFragment.newInstance()
            }

            7 -> {//视频
                VideoFragment()
            }

            else -> {
                throw Exception("菜单未配置完整")
            }
        }
    }

    /**
     * Called by ViewPager2 only for positions it shows, so each page is built lazily from the tab
     * at that position.
     */
    override fun createFragment(position: Int): Fragment {
        return createTagFragment(fragmentTag = tabs[position].tabTag)
    }

    override fun getItemCount(): Int = tabs.size


    /**
     * The 0 for an empty list keeps the lookup from indexing into nothing; otherwise the tag is
     * the stable id.
     */
    override fun getItemId(position: Int): Long {
        return if (tabs.isEmpty()) {
            0
        } else {
            tabs[position].tabTag.toLong()
        }
    }

    /**
     * Tells FragmentStateAdapter whether a saved fragment's id still belongs to a current tab;
     * fragments whose tag is gone are dropped.
     */
    override fun containsItem(itemId: Long): Boolean {
        return tabs.any {
            it.tabTag.toLong() == itemId
        }
    }

    fun getTab(position: Int): ThemeTabItem = tabs[position]

    /**
     * Replaces all tabs and refreshes everything; the id methods above then decide which existing
     * fragments can be kept.
     */
    fun submitList(tabList: List<ThemeTabItem>) {
        tabs.clear()
        tabs.addAll(tabList)
        notifyDataSetChanged()
    }
}
