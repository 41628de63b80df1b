/*
 * Supplies ViewPager2 pages for the main tabs, building each fragment from the tab's tabTag and,
 * for author tabs, its devId or author string. submitTabs and submitList replace the list, and
 * submitTabs also stores the defaultValue handed to MainFragment. As in the other tab adapter,
 * tabTag is the item id used by FragmentStateAdapter to keep or drop fragments.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.fragment.AuthorThemeFragment
import com.tallalix.freemelite.themeclub.fragment.ClassifyFragment
import com.tallalix.freemelite.themeclub.fragment.MainFragment
import com.tallalix.freemelite.themeclub.fragment.MineFragment
import com.tallalix.freemelite.themeclub.fragment.RecommendFragment
import com.tallalix.freemelite.themeclub.fragment.ThemeMainFragment
import com.tallalix.freemelite.themeclub.fragment.ThemeNotVipFragment
import com.tallalix.freemelite.themeclub.fragment.WallpaperMainFragment
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.ringtone.ui.fragment.AudioTabMainFragment
import com.tallalix.ringtone.ui.fragment.VideoFragment
import app.logging.Logger

class MainTabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Public and mutable, so code changing it directly must still call a notify method; tags
     * should be unique, because they double as item ids.
     */
    val tabs = mutableListOf<ThemeTabItem>()
    /**
     * Passed only to the tag 0 fragment, and read when that fragment is created, not when the
     * value is set.
     */
    private var defaultValue = 0

    /**
     * Tags 0 to 9 each map to one fragment; devId is used only by tag 9 and author only by tag 8,
     * and any other tag throws.
     */
    private fun createTagFragment(fragmentTag: Int, devId: Int, author: String): Fragment {
        Logger.log("MainTabTag", ">>>>createTagFragment fragmentTag $fragmentTag")
        return when (fragmentTag) {
            0 -> {//推荐
                // MainFragment gets defaultValue under the key "theme_default_value"; an existing
                // fragment keeps the value it was created with.
                MainFragment().apply {
                    arguments = Bundle().apply {
                        putInt("theme_default_value", defaultValue)
                    }
                }
            }
            1 -> {//分类
                ClassifyFragment()
            }
            2 -> {//我的
                MineFragment()
            }
            3 -> {//推荐
                RecommendFragment()
            }
            4 -> {//主题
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
            // Tags 8 and 9 both open AuthorThemeFragment and differ only in the arguments: tag 8
            // passes the author name with author_type 0, and tag 9 passes the developer id with
            // author_type 2.
            8 -> {//作者
                AuthorThemeFragment().apply {
                    arguments = Bundle().apply {
                        putString("theme_author", author)
                        putInt("author_type", 0)
                    }
                }
            }
            9 -> {//开发者
                AuthorThemeFragment().apply {
                    arguments = Bundle().apply {
                        putInt("theme_dev_id", devId)
                        putInt("author_type", 2)
                    }
                }
            }
            else -> {
                throw Exception("菜单未配置完整")
            }
        }
    }

    /**
     * Reads tag, devId and author from the same tab, so all three describe one page.
     */
    override fun createFragment(position: Int): Fragment {
        return createTagFragment(tabs[position].tabTag, tabs[position].devId, tabs[position].author)
    }

    override fun getItemCount(): Int = tabs.size

    /**
     * A fragment is kept only while some tab still has its tag; because ids are tags, two tabs
     * with the same tag would share an id.
     */
    override fun containsItem(itemId: Long): Boolean {
        return tabs.any {
            it.tabTag.toLong() == itemId
        }
    }

    override fun getItemId(position: Int): Long {
        return if (tabs.isEmpty()) {
            0
        } else {
            tabs[position].tabTag.toLong()
        }
    }

    fun getTab(position: Int): ThemeTabItem = tabs[position]

    /**
     * defaultValue is stored before the refresh, so fragments created by that refresh already see
     * the new value.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitTabs(tabList: List<ThemeTabItem>, defaultValue: Int) {
        tabs.clear()
        tabs.addAll(tabList)
        this.defaultValue = defaultValue
        notifyDataSetChanged()
    }

    /**
     * Replaces the tabs but keeps the last defaultValue from submitTabs, which is 0 if submitTabs
     * was never called.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitList(tabList: List<ThemeTabItem>) {
        tabs.clear()
        tabs.addAll(tabList)
        notifyDataSetChanged()
    }
}
