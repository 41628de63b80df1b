/*
 * Shows recommended items in a two-column staggered grid with automatic load-more, backed by a
 * ThemeMainViewModel scoped to the activity. The load-more listener requests page type 2, and the
 * retry button requests type 1. One observer on themeListData sorts the results by state and
 * refreshState: 1 replaces the list, 2 appends a page, and 3 replaces the list quietly. Item
 * clicks route by bean type and then log a recommend click event.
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
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ReThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.FragmentRecommendThemeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemStaggeredDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.ThemeMainViewModel
import statusview.StatusView

class ThemeMainRecommendFragment : Fragment() {

    private lateinit var binding: FragmentRecommendThemeLayoutBinding

    private var stateHelper: StatusView? = null
    private var refreshType: Int = 1
    private lateinit var viewModel: ThemeMainViewModel
    private lateinit var themeAdapter: ReThemeAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        //填充布局
        binding = FragmentRecommendThemeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Activity scope means every fragment of the same activity gets this ViewModel instance
        // and its themeListData.
        viewModel =
            ViewModelProvider(requireActivity())[ThemeMainViewModel::class.java]
        arguments?.let {
            refreshType = it.getInt("refresh_type", 1)
        }
        //初始化StateHelper
        initStateHelper()
        //初始化recyclerView
        initRecyclerView()
        // Must run after initRecyclerView, because it uses the lateinit themeAdapter created
        // there.
        initLoadMore()
        observeData()
    }

    private fun initLoadMore() {
        // Each automatic load-more requests with 2, and its result arrives in the observer's
        // refreshState 2 branch.
        themeAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.requestThemeData(2)
        }
        themeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun initRecyclerView() {
        themeAdapter = ReThemeAdapter(R.layout.recommend_theme_item_layout, 0, 0, false, true)
        binding.recommendThemeRecy.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                .apply {
                    // With GAP_HANDLING_NONE, the layout manager does not shift items between
                    // columns to close gaps.
                    this.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
                }
        binding.recommendThemeRecy.addItemDecoration(
            RecycItemStaggeredDecoration(
                resources.getDimensionPixelSize(R.dimen.recommend_theme_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.recommend_theme_item_padding_left)
            )
        )
        binding.recommendThemeRecy.adapter = themeAdapter
        themeAdapter.setOnItemClickListener { adapter, _, position ->
            var bean = adapter.getItem(position) as InfoBean
            // Type 2 opens the wallpaper detail; any other type is passed to the bean's own
            // onClick with 0 and the position.
            if (bean.type() == 2) {
                ThemeNavigator.openWallpaperDetail(requireContext(), bean)
            } else {
                bean.onClick(requireContext(), 0, position)
            }
            // For example, a bean named "Sky" of type 2 gives "Sky_2".
            val extraName = "${bean.name()}_${bean.type()}"
            ThemeStatistics.onRecommendViewEvent(
                requireContext(),
                "home_rec_resource_click", extraName
            )
        }
    }

    private fun initStateHelper() {
        stateHelper = StatusView.Builder(requireContext(), binding.dataLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryListener { viewModel.requestThemeData(1) }
            .setOnSettingClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
            .build()
    }


    private fun observeData() {
        viewModel.themeListData.observe(this) {
            if (it.state == 1) {
                when (it.refreshState) {
                    1 -> {
                        // An empty first page shows the empty state and leaves the current list as
                        // it is; loadMoreComplete lets the next scroll to the end trigger another
                        // page.
                        if (it.themeList.size > 0) {
                            stateHelper?.showContent()
                            themeAdapter.setList(it.themeList)
                            themeAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            stateHelper?.showEmpty()
                        }
                    }
                    2 -> {
                        themeAdapter.addData(it.themeList)
                        // A load-more page with fewer than 12 items is treated differently from a
                        // full one. For example, 8 items call loadMoreEnd(), while 12 call loadMoreComplete().
                        if (it.themeList.size < 12) {
                            themeAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            themeAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    // Replaces the list without calling showContent and without changing the
                    // load-more status, and shows the empty state only when nothing came back.
                    3 -> {
                        if (it.themeList.size > 0) {
                            themeAdapter.setList(it.themeList)
                        } else {
                            stateHelper?.showEmpty()
                        }
                    }
                }
            } else {
                // Only a failed full refresh covers the list with the error page; a failed page
                // leaves the loaded items in place.
                if (it.refreshState == 1) {
                    //刷新
                    stateHelper?.showError()
                }
                // Load-more is re-enabled before loadMoreFail so that the footer can show the
                // failure and allow another attempt.
                themeAdapter.loadMoreModule.isEnableLoadMore = true
                themeAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }
}
