/*
 * Shows theme search results in a two-column grid with paged loading, plus a status view for the
 * empty, error and no-network states. The keyword comes from an activity-scoped SearchViewModel.
 * Each new keyword resets to page 1 and asks the fragment's ThemeSearchViewModel for a refresh
 * (mode 1), while reaching the list end requests the next page (mode 2). Answers arrive on
 * resultLiveData and are routed by state and refreshState: refreshes replace the list and
 * load-more pages append to it. The page counter is shared by the load-more listener, retry and
 * failure handling.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.logging.Logger
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.databinding.FragmentThemeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.ThemeSearchViewModel
import com.tallalix.ringtone.vm.SearchViewModel
import statusview.StatusView

class ThemeSearchFragment : Fragment() {

    private lateinit var binding: FragmentThemeLayoutBinding

    /**
     * Read from the "search_type" argument, 0 if absent; sent with every request and folded into
     * the click event name.
     */
    private var searchType = 0
    private var emptyView: StatusView? = null

    private lateinit var viewModel: ThemeSearchViewModel
    private lateinit var searchViewModel: SearchViewModel
    private lateinit var themeAdapter: ThemeAdapter

    /**
     * Kept so load-more and retry repeat the current search; page is 1-based.
     */
    private var keyword: String = ""
    private var page = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentThemeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[ThemeSearchViewModel::class.java]
        // Scoped to the activity so this fragment sees the same searchKey as other users of that
        // activity's ViewModel.
        searchViewModel = ViewModelProvider(requireActivity())[SearchViewModel::class.java]
        searchType = arguments?.getInt("search_type") ?: 0

        Logger.log(TAG, ">>>onViewCreated searchType = $searchType")

        // setupRecyclerView must run first because initLoadMore reads the lateinit themeAdapter it
        // creates.
        setupRecyclerView()
        initLoadMore()
        initEmptyView()
        observeData()
    }

    private fun setupRecyclerView() {
        val itemSize = ThemeSizeCalculator.getPosterSize(requireContext())

        themeAdapter = ThemeAdapter(
            R.layout.search_theme_item_layout,
            false,
            itemSize.first.toInt(),
            itemSize.second.toInt()
        )

        val layoutManager = GridLayoutManager(context, 2)
        binding.themeRecy.layoutManager = layoutManager

        // Spacing is computed for 2 columns, matching the GridLayoutManager span count.
        val itemDecoration = RecycItemDecoration(
            2,
            resources.getDimensionPixelSize(R.dimen.recommend_theme_item_padding_top),
            resources.getDimensionPixelSize(R.dimen.recommend_theme_item_padding_left)
        )
        binding.themeRecy.addItemDecoration(itemDecoration)

        binding.themeRecy.adapter = themeAdapter

        themeAdapter.setOnItemClickListener { adapter, _, pos ->
            val item = adapter.getItem(pos) as InfoBean
            item.onClick(requireContext(), keyword, "", pos)

            val sName = item.name()
            // E.g. name "X" with searchType 2 gives "X_1"; any other searchType gives "X_0".
            val eventName = "${sName}_${if (searchType == 2) 1 else 0}"
            ThemeStatistics.onClickEvent(requireContext(), "serch_page_result_resource_click", eventName)
        }
    }

    private fun initLoadMore() {
        themeAdapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before the request; if it fails, updateRefreshState decrements it again.
            page++
            viewModel.requestThemeSearchData(requireContext(), 2, keyword, searchType, page)
        }
        themeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun initEmptyView() {
        emptyView = StatusView.Builder(requireContext(), binding.dataLayout)
            .setNoDataText(getString(R.string.no_data_text))
            .setOnRetryListener {
                // Retry always restarts as a refresh from page 1 with the last keyword.
                page = 1
                viewModel.requestThemeSearchData(requireContext(), 1, keyword, searchType, page)
            }
            .setOnSettingClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
            .build()
    }

    private fun observeData() {
        // Each emitted key replaces keyword and restarts paging, so later pages use the new
        // keyword.
        searchViewModel.searchKey.observe(this) { key: String ->
            keyword = key
            page = 1
            viewModel.requestThemeSearchData(requireContext(), 1, key, searchType, page)
        }

        // state 1 is success; refreshState 1 is a refresh, 2 is a load-more page
        viewModel.resultLiveData.observe(this) { result: RecommendThemeBean ->
            when (result.state) {
                1 -> {
                    if (result.refreshState == 2) {
                        themeAdapter.addData(result.themeList)
                        // A short page ends paging. E.g. 7 items calls loadMoreEnd, while 12 items
                        // calls loadMoreComplete and allows another request.
                        if (result.themeList.size < 12) {
                            themeAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            themeAdapter.loadMoreModule.loadMoreComplete()
                        }
                    } else if (result.refreshState == 1) {
                        // Content is shown before the empty check, so an empty result then
                        // switches to the empty status.
                        emptyView?.showContent()
                        if (result.themeList.isNotEmpty()) {
                            // Posted so the scroll runs after the current callback, once setList
                            // has been applied.
                            binding.themeRecy.post { binding.themeRecy.scrollToPosition(0) }
                            themeAdapter.setList(result.themeList)
                            themeAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            emptyView?.showEmpty()
                        }
                    }
                }

                // State 3 shows the error page, and any other non-1 state shows the no-network
                // page; both show it only on a refresh.
                3 -> {
                    updateRefreshState(result.refreshState)
                    if (result.refreshState == 1) {
                        emptyView?.showError()
                    }
                    // Load-more is re-enabled and marked failed so the user can trigger the same
                    // page again.
                    themeAdapter.loadMoreModule.isEnableLoadMore = true
                    themeAdapter.loadMoreModule.loadMoreFail()
                }

                else -> {
                    updateRefreshState(result.refreshState)
                    if (result.refreshState == 1) {
                        emptyView?.showNoNetwork()
                    }
                    themeAdapter.loadMoreModule.isEnableLoadMore = true
                    themeAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /**
     * A failed refresh resets to page 1, while a failed load-more undoes the increment. E.g. a
     * failed page 3 sets page back to 2, so the next load-more asks for 3 again.
     */
    private fun updateRefreshState(refreshState: Int) {
        if (refreshState == 1) {
            page = 1
        } else {
            page--
        }
    }

    companion object {
        private const val TAG = "ThemeSearchTag"
    }
}
