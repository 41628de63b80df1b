/*
 * Shows recommended themes in a two-column staggered grid backed by an activity-scoped
 * RecommendViewModel. Retry requests page mode 1 and scrolling near the end requests mode 2. One
 * LiveData observer applies each result to the adapter and the StatusView according to its
 * refreshState. A click opens wallpaper detail for type 2 items, or lets the item handle it, and
 * then logs a statistics event.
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ReThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.FragmentRecommendThemeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemStaggeredDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.RecommendViewModel
import statusview.StatusView

class RecommendThemeFragment : Fragment() {

    private lateinit var binding: FragmentRecommendThemeLayoutBinding

    private lateinit var viewModel: RecommendViewModel

    private lateinit var themeAdapter: ReThemeAdapter

    private var statusView: StatusView? = null

    private var refreshType: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendThemeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the ViewModel to the activity means its data outlives this fragment's view and
        // is shared with anything else in the same activity that asks for RecommendViewModel.
        viewModel = ViewModelProvider(requireActivity())[RecommendViewModel::class.java]
        arguments?.let {
            // When no argument is given, refreshType keeps the default of 1.
            refreshType = it.getInt("refresh_type", 1)
        }

        // The order matters: initRecyclerView creates the lateinit themeAdapter that initLoadMore
        // and observeData both use, so moving either of those earlier throws
        // UninitializedPropertyAccessException.
        initStatusView()
        initRecyclerView()
        initLoadMore()
        observeData()
    }

    private fun initLoadMore() {
        themeAdapter.loadMoreModule.setOnLoadMoreListener { loadMoreThemes() }
        themeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun loadMoreThemes() {
        // Mode 2 is the append request, and its result arrives in the observer's refreshState 2
        // branch.
        viewModel.requestPageData(2)
    }

    private fun initRecyclerView() {
        themeAdapter = ReThemeAdapter(R.layout.recommend_theme_item_layout, 0, 0, false, true)
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recommendThemeRecy.layoutManager = layoutManager
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps, so items keep the column they were first laid out in.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        binding.recommendThemeRecy.addItemDecoration(RecycItemStaggeredDecoration(
                resources.getDimensionPixelSize(R.dimen.recommend_theme_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.recommend_theme_item_padding_left)))
        binding.recommendThemeRecy.adapter = themeAdapter

        themeAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun initStatusView() {
        // The StatusView wraps dataLayout. Its retry button reloads page 1, and its settings
        // button opens the system Wi-Fi settings.
        statusView = StatusView.Builder(requireContext(), binding.dataLayout)
                .setEmptyText(getString(R.string.no_data_text))
                .setOnRetryListener { refreshThemes() }
                .setOnSettingClickListener { openWifiSettings() }
                .build()
    }

    private fun refreshThemes() {
        viewModel.requestPageData(1)
    }

    private fun openWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is an InfoBean, and any other type throws
        // ClassCastException.
        val bean = adapter.getItem(position) as InfoBean
        if (bean.type() == 2) {
            ThemeNavigator.openWallpaperDetail(requireContext(), bean)
        } else {
            bean.onClick(requireContext(), 0, position)
        }
        // For example, an item named Ocean with type 2 is logged as "Ocean_2".
        val logData = bean.name() + "_" + bean.type()
        ThemeStatistics.onClickEvent(requireContext(), "home_rec_resource_click", logData)
    }

    private fun observeData() {
        viewModel.themeListData.observe(this) {
            // State 1 is handled as success, and any other state goes to the failure branch.
            if (it.state == 1) {
                when (it.refreshState) {
                    1 -> {
                        // A non-empty first page replaces the whole list and re-arms load-more. An
                        // empty one only switches to the empty view.
                        if (it.themeList.size > 0) {
                            statusView?.showContent()
                            themeAdapter.setList(it.themeList)
                            themeAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            statusView?.showEmpty()
                        }
                    }

                    2 -> {
                        themeAdapter.addData(it.themeList)
                        // A page with fewer than 12 items is treated as the last one: 8 items
                        // calls loadMoreEnd and stops further requests, while 12 items calls
                        // loadMoreComplete so the next scroll asks for more.
                        if (it.themeList.size < 12) {
                            themeAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            themeAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }

                    3 -> {
                        if (it.themeList.size > 0) {
                            // Mode 3 replaces the list without changing the status view or the
                            // load-more state.
                            themeAdapter.setList(it.themeList)
                        } else {
                            statusView?.showEmpty()
                        }
                    }

                }
            } else {
                if (it.refreshState == 1) {
                    // The error screen appears only for first-page failures, so a failed append
                    // keeps the themes already shown. Load-more is re-enabled and then marked
                    // failed.
                    statusView?.showError()
                }
                themeAdapter.loadMoreModule.isEnableLoadMore = true
                themeAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

}
