/*
 * Supplies one VideoTabFragment per TabItem to a ViewPager2, each created with the MAIN tag and
 * true. submitList hands lists to an AsyncListDiffer. The differ compares them with
 * VideoPagerDiffCallback on a background thread and then applies the resulting inserts, moves and
 * removals to this adapter through AdapterListUpdateCallback.
 */
package com.tallalix.ringtone.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.ui.fragment.VideoTabFragment

class VideoPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    private lateinit var differ:AsyncListDiffer<TabItem>
    val itemCallback=VideoPagerDiffCallback()
    init {
        differ=AsyncListDiffer(AdapterListUpdateCallback(this),
            AsyncDifferConfig.Builder<TabItem>(itemCallback).build())
    }

    fun getTabItem(position: Int): TabItem {
        return differ.currentList[position]
    }

    override fun createFragment(position: Int): Fragment {
        var fragment = VideoTabFragment.newInstance(
            differ.currentList[position],
            "MAIN",
            true)

        return fragment
    }
    fun submitList(tabs:MutableList<TabItem>){
        differ.submitList(tabs)
    }
    override fun getItemCount(): Int = differ.currentList.size

    /**
     * Ids are item hash codes, and containsItem compares against the same hash of each current
     * item. The two must stay in agreement, or FragmentStateAdapter will discard the fragments of
     * pages that are still listed.
     */
    override fun getItemId(position: Int): Long = differ.currentList[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean =
        differ.currentList.any { it.hashCode().toLong() == itemId }
}
