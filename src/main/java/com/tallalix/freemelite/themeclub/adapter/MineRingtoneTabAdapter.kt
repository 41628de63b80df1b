/*
 * Feeds a ViewPager2 with one fragment per tab, using the list given through submitList. Each
 * tab's tabTag picks both the fragment class and the arguments it is built with. createFragment
 * looks up the tag at the requested position and hands it to createTabFragment. getTabItem reads
 * from the same list, so callers must pass only positions below getItemCount.
 */
package com.tallalix.freemelite.themeclub.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeTabItem
import com.tallalix.freemelite.themeclub.fragment.DownRecordsFragment
import com.tallalix.freemelite.themeclub.fragment.MineAudioDownloadFragment
import com.tallalix.freemelite.themeclub.fragment.MineLivePaperDownloadFragment
import com.tallalix.freemelite.themeclub.fragment.MinePayThemeAndPaperFragment
import com.tallalix.freemelite.themeclub.fragment.MineWallpaperFragment
import com.tallalix.ringtone.ui.fragment.LocalRingToneFragment

class MineRingtoneTabAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Only submitList changes this list. getItemCount, getTabItem and createFragment all index
     * into it, so the page count always matches the last list given.
     */
    private val tabItems = mutableListOf<ThemeTabItem>()
    override fun getItemCount(): Int {
        return tabItems.size
    }

    fun getTabItem(index: Int): ThemeTabItem {
        return tabItems[index]
    }

    // Maps a tab tag to the fragment shown for it
    fun createTabFragment(tabTag: Int): Fragment {
        // Tags 7 to 10 build the same fragment class and differ only in two flags: 7 sets isTheme
        // true and isOrder false, 8 sets both false, 9 sets both true, and 10 sets isTheme false
        // and isOrder true. Tags 4 and 6 also share a class, and 6 adds isHistory. A tag with no
        // branch throws, so every tag in a submitted list needs a case here.
        val fragment = when (tabTag) {
            0 -> LocalRingToneFragment.newInstance(8)
            1 -> MineAudioDownloadFragment()
            3 -> MineWallpaperFragment()
            4 -> MineLivePaperDownloadFragment()
            5 -> DownRecordsFragment().apply {
                arguments = Bundle().apply { putInt("download_records_type", 2) }
            }
            6 -> MineLivePaperDownloadFragment().apply {
                arguments = Bundle().apply { putBoolean("isHistory", true) }
            }
            7 -> MinePayThemeAndPaperFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isTheme", true)
                    putBoolean("isOrder", false)
                }
            }
            8 -> MinePayThemeAndPaperFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isTheme", false)
                    putBoolean("isOrder", false)
                }
            }
            9 -> MinePayThemeAndPaperFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isTheme", true)
                    putBoolean("isOrder", true)
                }
            }
            10 -> MinePayThemeAndPaperFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isTheme", false)
                    putBoolean("isOrder", true)
                }
            }
            else -> throw Exception("菜单未配置完整")
        }
        return fragment
    }

    override fun createFragment(position: Int): Fragment {
        // Builds a new fragment each time it is called. The pager keeps and restores fragments it
        // has already created, so this runs only when the pager has no fragment for that page.
        return createTabFragment(tabItems[position].tabTag)

    }

    fun submitList(tabList: List<ThemeTabItem>) {
        // Clearing and then adding copies the given items, so later changes to the caller's list
        // do not reach the pager. notifyDataSetChanged then makes the pager re-read the count and
        // pages.
        tabItems.clear()
        tabItems.addAll(tabList)
        notifyDataSetChanged()
    }

}
