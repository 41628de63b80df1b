/*
 * Shows a paged three-column grid of ranked items for the page type and assembly ids taken from
 * the fragment arguments. onViewCreated reads the arguments and asks the view model for page 1. It
 * then builds the status view, the adapter and the load-more hook before observing results, so
 * rankAdapter exists before any result is handled. Each result carries a state and a refreshState:
 * refreshState 1 is a first or retried load and 2 is an appended page. A successful result fills
 * or extends the list; any other state rolls mPage back through adjustPage and marks load-more as
 * failed.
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
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.RankThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.HotRankingFragmentLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.MoreRankingFragmentVm
import statusview.StatusView

class HotRankingFragment : Fragment() {
    private lateinit var binding: HotRankingFragmentLayoutBinding
    private var statusView: StatusView? = null
    private lateinit var rankAdapter: RankThemeAdapter

    /**
     * Empty when the argument is missing; passed unchanged to every request and to item clicks.
     */
    private var pageTypeId: String = ""
    private var assemblyId: String = ""
    /**
     * One-based page counter shared by loadMore, retryLoad and adjustPage; it is raised before
     * each append request and rolled back when a request fails.
     */
    private var mPage = 1

    private lateinit var viewModel: MoreRankingFragmentVm

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = HotRankingFragmentLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[MoreRankingFragmentVm::class.java]

        //解析参数
        arguments?.let {
            pageTypeId = it.getString("skip_page_type_id") ?: ""
            assemblyId = it.getString("skip_assembly_id") ?: ""
        }

        // The leading 1 asks for an initial load, so the answer returns with refreshState 1.
        viewModel.requestMoreData(
            1,
            pageTypeId,
            assemblyId,
            mPage,
        )
        setupStatusView()
        setupRecyclerView()
        setupLoadMore()
        observeData()
    }

    private fun observeData() {
        // A state of 1 fills the list; 3 shows the network error on a first load; any other state
        // is handled as empty.
        viewModel.recommendLiveData.observe(this) { recommendationData ->
            when (recommendationData.state) {
                1 -> {
                    when (recommendationData.refreshState) {
                        1 -> {
                            // An empty first page shows the empty view and leaves the load-more
                            // footer as it was.
                            if (recommendationData.themeList.size > 0) {
                                rankAdapter.setList(recommendationData.themeList)
                                rankAdapter.loadMoreModule.loadMoreComplete()
                                statusView?.showContent()
                            } else {
                                statusView?.showEmpty()
                            }
                        }

                        2 -> {
                            rankAdapter.addData(recommendationData.themeList)
                            // a page shorter than 12 items means there is nothing more to load
                            if (recommendationData.themeList.size < 12) {
                                rankAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                rankAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }

                        else -> {}
                    }
                }

                3 -> {
                    // After a failed first load mPage goes back to 1; after a failed append it
                    // steps back, e.g. from 3 to 2, so the next loadMore asks for page 3 again.
                    adjustPage(recommendationData.refreshState)
                    if (recommendationData.refreshState == 1) {
                        statusView?.showNetworkError()
                    }
                    // Load-more is enabled again and marked failed so the footer can offer another
                    // try.
                    rankAdapter.loadMoreModule.isEnableLoadMore = true
                    rankAdapter.loadMoreModule.loadMoreFail()
                }

                else -> {
                    // Same rollback as state 3, but a first load shows the empty view instead of
                    // the network error.
                    adjustPage(recommendationData.refreshState)
                    if (recommendationData.refreshState == 1) {
                        statusView?.showEmpty()
                    }
                    rankAdapter.loadMoreModule.isEnableLoadMore = true
                    rankAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /**
     * The title is used only in the click statistics label; an unknown id gives an empty title,
     * e.g. "Name__4".
     */
    private fun getTitleForType(pageTypeId: String): String {
        return when (pageTypeId) {
            "T_MFB", "W_MFB" -> {
                resources.getString(R.string.theme_rank_free_title_text)
            }

            "T_RXB", "W_RXB" -> {
                resources.getString(R.string.theme_rank_hot_title_text)
            }

            "T_XPB", "W_XPB" -> {
                resources.getString(R.string.theme_rank_new_title_text)
            }

            else -> {
                ""
            }
        }
    }

    private fun setupRecyclerView() {
        val gridImageSize = ThemeSizeCalculator.getGridImageSize(requireContext())
        rankAdapter = RankThemeAdapter(
            R.layout.rank_item_layout,
            gridImageSize.first.toInt(),
            gridImageSize.second.toInt()
        )
        // 创建一个新的 GridLayoutManager 实例，参数为上下文和每行显示的列数
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)

        // 获取 dimens.xml 中的值并转换为像素
        val topSpacingInPixel = resources.getDimensionPixelSize(R.dimen.v_item_padding_top)
        val leftRightSpacingInPixel = resources.getDimensionPixelSize(R.dimen.v_item_padding_left)

        // 将新的 GridLayoutManager 应用到 RecyclerView 上
        binding.rankingRecy.layoutManager = gridLayoutManager
        // The decoration gets the same three columns as the layout manager.
        binding.rankingRecy.addItemDecoration(
            RecycItemDecoration(
                3,
                topSpacingInPixel,
                leftRightSpacingInPixel
            )
        )
        binding.rankingRecy.adapter = rankAdapter

        rankAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun setupLoadMore() {
        rankAdapter.loadMoreModule.setOnLoadMoreListener(::loadMore)
        // With auto load-more on, the adapter calls loadMore by itself as the list nears its end.
        rankAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun setupStatusView() {
        // Retry reloads the current page as a first load; the settings button opens the Wi-Fi
        // settings screen.
        statusView = StatusView.Builder(requireContext(), binding.dataLayout).setEmptyText(getString(R.string.no_data_text))//无数据的文字
            .setOnRetryClickListener(::retryLoad)
            .setOnSettingClickListener(::openWifiSettings)
            .build()

    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is an InfoBean.
        val content = adapter.getItem(position) as InfoBean
        content.onClick(requireContext(), pageTypeId, assemblyId, position)
        // For example, an item named "Ocean" on page type "T_RXB" is logged as "Ocean_" + the hot
        // title + "_4".
        val name =
            content.name() + "_" + getTitleForType(pageTypeId) + "_4"
        // Type 2 is logged as a wallpaper click; any other type is logged as a theme click.
        val eventName = if (content.type() == 2) {
            "ranking_wallpaper_list_resource_click"
        } else {
            "ranking_theme_list_resource_click"
        }
        ThemeStatistics.onClickEvent(requireContext(), eventName, name)

    }

    private fun loadMore() {
        mPage++
        viewModel.requestMoreData(2, pageTypeId, assemblyId, mPage)
    }

    private fun retryLoad() {
        // Retry is sent as a first load for mPage; after a failed first load, adjustPage has
        // already reset mPage to 1.
        viewModel.requestMoreData(1, pageTypeId, assemblyId, mPage)
    }

    private fun openWifiSettings() {
        // 这里打开 Wi-Fi 设置界面
        val wifiIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(wifiIntent)
    }

    fun adjustPage(state: Int) {
        // State 1 resets mPage to page 1; any other state undoes the increment made by loadMore.
        mPage = if (state == 1) 1 else mPage - 1
    }

}
