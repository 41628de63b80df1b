/*
 * Shows a two-column grid of themes that pages in from ThemeNotVipVm and updates the screen from
 * the results the view model publishes. Every load goes through requestPageData with a mode: 1 is
 * the first load, 2 is the next page and 3 is pull to refresh. A single observer on recommendData
 * reads each result's state and refreshState and decides how the adapter, the load-more footer,
 * the swipe layout and the status view change. onViewCreated must build the status view before
 * choosing what to show, and must create the adapter before registering the observer, since the
 * observer writes to the adapter.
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

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.FragmentNotVipThemeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemStaggeredDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.ThemeNotVipVm
import com.scwang.smart.refresh.layout.api.RefreshLayout
import statusview.StatusView

class ThemeNotVipFragment : Fragment() {

    private lateinit var mBinding: FragmentNotVipThemeLayoutBinding
    private lateinit var mThemeAdapter: ThemeAdapter
    private lateinit var mViewModel: ThemeNotVipVm
    /**
     * Nullable, so calls made before initStatusLayout are skipped rather than failing; it switches
     * swipeLayout between content, empty and no-network views.
     */
    private var statusLayout: StatusView? = null

    private fun refreshThemes() {
        // Called by the status view's retry button; unlike pull to refresh it does not check the
        // network first and reuses the first-load mode, so an empty result shows the empty view
        // again.
        mViewModel.requestPageData(1)
    }

    private fun openWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    private fun observeViewModel() {
        // A result with state 1 counts as success, and any other state is handled as a failure in
        // the else branch.
        mViewModel.recommendData.observe(this) { themeBean ->
            if (themeBean.state == 1) {
                // 1: first load, 2: load more, 3: pull to refresh
                when (themeBean.refreshState) {
                    1 -> {
                        if (themeBean.themeList.size > 0) {
                            statusLayout?.showContent()
                            mThemeAdapter.setList(themeBean.themeList)
                            // Ends any pending load-more, so that reaching the end of the list can
                            // request the next page.
                            mThemeAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            statusLayout?.showEmpty()
                        }
                    }

                    2 -> {
                        mThemeAdapter.addData(themeBean.themeList)
                        // A page shorter than 12 items is taken as the last one: 7 items ends
                        // loading for good, while exactly 12 leaves it open, so reaching the
                        // bottom again requests mode 2.
                        if (themeBean.themeList.size < 12) {
                            mThemeAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            mThemeAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }

                    3 -> {
                        // An empty refresh result leaves the current list on screen.
                        if (themeBean.themeList.size > 0) {
                            statusLayout?.showContent()
                            mThemeAdapter.setList(themeBean.themeList)
                        }
                        // Called whatever the result size, so the pull-to-refresh indicator stops
                        // even when the old list is kept.
                        mBinding.swipeLayout.finishRefresh()
                    }
                }

            } else {
                // On failure only a first load replaces the screen with the empty view; a failed
                // next page or refresh keeps the items already shown.
                if (themeBean.refreshState == 1) {
                    statusLayout?.showEmpty()
                }
                if (themeBean.refreshState == 3) {
                    mBinding.swipeLayout.finishRefresh(false)
                }
                // Load-more is enabled again and marked failed in every failure case, so the
                // footer leaves its loading state.
                mThemeAdapter.loadMoreModule.isEnableLoadMore = true
                mThemeAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = FragmentNotVipThemeLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel = ViewModelProvider(this)[ThemeNotVipVm::class.java]

        initStatusLayout()

        // Without a network the first request is never made, and the no-network view stays until
        // retry, which goes through refreshThemes.
        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
            statusLayout?.showNoNetwork()
        } else {
            statusLayout?.showContent()
            mViewModel.requestPageData(1)
        }

        // The request above may complete later, but results reach the adapter only through
        // observeViewModel, which runs after the adapter exists.
        initRecyclerView()

        initListeners()

        observeViewModel()
    }

    private fun initListeners() {
        mThemeAdapter.loadMoreModule.setOnLoadMoreListener {
            loadMoreThemes()
        }

        // With auto load more, reaching the end of the list triggers the listener, and so a mode 2
        // request, without a tap.
        mThemeAdapter.loadMoreModule.isAutoLoadMore = true

        mBinding.swipeLayout.setEnableRefresh(true)
        mBinding.swipeLayout.setOnRefreshListener { refreshLayout ->
            onRefreshThemes(refreshLayout)
        }
    }

    private fun loadMoreThemes() {
        mViewModel.requestPageData(2)
    }

    private fun onRefreshThemes(refreshLayout: RefreshLayout) {
        // Checked before each refresh: with no network the request is skipped, a toast is shown,
        // and finishRefresh(false) stops the indicator as failed, because no result will arrive to
        // stop it.
        val connected = NetWorkUtils.isActiveNetworkAvailable(requireContext())
        if (!connected) {
            ToastUtil2.showToastNearBottom(requireContext(), getString(R.string.theme_network_error_text))
            mBinding.swipeLayout.finishRefresh(false)
        } else {
            mViewModel.requestPageData(3)
        }
    }

    private fun initRecyclerView() {

        // The poster size pair is truncated to whole pixels before reaching the adapter; for
        // example, 312.8 becomes 312.
        val sizes = ThemeSizeCalculator.getPosterSize(requireContext())
        mThemeAdapter = ThemeAdapter(
            R.layout.components_item_layout,
            false,
            sizes.first.toInt(),
            sizes.second.toInt()
        )
        val layoutManager = GridLayoutManager(context, 2)
        mBinding.recommendThemeRecy.layoutManager = layoutManager
        mBinding.recommendThemeRecy.addItemDecoration(
            RecycItemStaggeredDecoration(
                resources.getDimensionPixelSize(R.dimen.recommend_theme_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.recommend_theme_item_padding_left)
            )
        )
        mBinding.recommendThemeRecy.adapter = mThemeAdapter

        mThemeAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            onItemClick(baseQuickAdapter, view, i)
        }
    }

    private fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View?,
        i: Int,
    ) {
        val bean = baseQuickAdapter.getItem(i) as InfoBean
        // Type 2 items open the wallpaper detail screen; every other type handles its own click,
        // given the position i.
        if (bean.type() == 2) {
            ThemeNavigator.openWallpaperDetail(requireContext(), bean)
        } else {
            bean.onClick(requireContext(), 0, i)
        }

        // The statistics label joins the name and the type, so name "Ocean" with type 2 gives
        // "Ocean_2"; it is sent after the navigation on every click.
        val name = bean.name() + "_" + bean.type()
        ThemeStatistics.onRecommendViewEvent(
            requireContext(),
            "home_rec_resource_click",
            name
        )
    }

    private fun initStatusLayout() {
        // The status view is built around swipeLayout, so its empty, no-network and content states
        // take the place of the refreshable list.
        val c = mBinding.swipeLayout
        statusLayout = StatusView.Builder(requireContext(), c)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryClickListener {
                refreshThemes()
            }
            .setOnSettingClickListener {
                openWifiSettings()
            }
            .build()
    }
}
