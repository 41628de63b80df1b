/*
 * Hosts tab pages in a ViewPager2. The first page is an AudioTabMainFragment, and any other
 * position gets an AudioTabFragment built from the TabItem at that index of differ's current list.
 * The differ is lateinit and is not assigned here, so it must be set before ViewPager2 first asks
 * for the item count; reading it earlier throws UninitializedPropertyAccessException. The
 * remaining overrides only call through to FragmentStateAdapter.
 */
package com.tallalix.ringtone.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder
import com.tallalix.ringtone.base.BaseAudioFragment
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.ui.fragment.AudioTabFragment
import com.tallalix.ringtone.ui.fragment.AudioTabMainFragment

class TabPagerAdapter protected constructor(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    lateinit var differ: AsyncListDiffer<TabItem>
    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any?>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onViewDetachedFromWindow(holder: FragmentViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * Position 0 does not read the list.
     */
    override fun createFragment(position: Int): Fragment {
        var fragment: BaseAudioFragment
        if (position == 0) {
            fragment = AudioTabMainFragment.newInstance()
        } else {
            fragment =
                AudioTabFragment.newInstance(differ.currentList[position],
                    position)

        }
        return fragment
    }

    override fun getItemCount(): Int {
        // Returns the list size for zero or one tabs and 1 for anything larger, so at most one
        // page exists and an empty list gives none.
        return if (differ.currentList.size <= 1) differ.currentList.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
    }
}
