/*
 * Shows search results as swipeable tabs: a ViewPager2 fed by SearchResultsTabAdapter, with a
 * TabLayout kept in step by TabLayoutMediator. Tab definitions come from
 * SearchResultsViewModel.loadTabs and are pushed into the adapter, and whenever that list or the
 * activity-shared SearchViewModel's searchKey changes, the pager is moved back to the first tab.
 * Tab labels are built in configureTab from the adapter's item at each position.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import android.widget.TextView
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.SearchResultsTabAdapter
import com.tallalix.freemelite.themeclub.databinding.FragmentSearchResultsLayoutBinding
import com.tallalix.freemelite.themeclub.viewmodel.SearchResultsViewModel
import com.tallalix.ringtone.vm.SearchViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SearchResultsFragment : Fragment() {
    private lateinit var mBinding: FragmentSearchResultsLayoutBinding
    private lateinit var mViewModel: SearchResultsViewModel
    private lateinit var mSearchVm: SearchViewModel
    /**
     * Lazy, so it is built with the child fragment manager and this fragment's lifecycle on first
     * use in onViewCreated; its pages are child fragments of this one.
     */
    private val mAdapter: SearchResultsTabAdapter by lazy {
        SearchResultsTabAdapter(
            childFragmentManager, lifecycle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSearchResultsLayoutBinding.inflate(getLayoutInflater())
        return mBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel = ViewModelProvider(this)[SearchResultsViewModel::class.java]
        mSearchVm = ViewModelProvider(requireActivity())[SearchViewModel::class.java]
        mBinding.viewPager.adapter = mAdapter
        // Keeps up to five pages on each side of the current one alive, so switching between
        // result tabs does not recreate them.
        mBinding.viewPager.offscreenPageLimit = 5
        TabLayoutMediator(mBinding.tabs, mBinding.viewPager) { tab, position ->
            configureTab(
                tab, position
            )
        }.attach()

        mViewModel.loadTabs(requireContext()).observe(this) { t ->
            showTabPage(0)
            mAdapter.submitList(t)
        }

        mSearchVm.searchKey.observe(this) {
            showTabPage(0)
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.tab_layout_custom_layout)

        val tabTextView = tab.getCustomView() as TextView
        // The mediator calls this for each position, so the adapter must already hold an item at
        // that position.
        val item = mAdapter.getTabItem(position)

        tabTextView.setText(item.tabName)
        tabTextView.setTextColor(Color.BLACK)
        Typeface.defaultFromStyle(Typeface.NORMAL)
    }

    fun showTabPage(position: Int) {
        // Posting defers setCurrentItem until the pager has handled pending adapter and layout
        // work.
        mBinding.viewPager.post { this.selectTab(position) }
    }

    private fun selectTab(position: Int) {
        mBinding.viewPager.setCurrentItem(position)
    }
}
