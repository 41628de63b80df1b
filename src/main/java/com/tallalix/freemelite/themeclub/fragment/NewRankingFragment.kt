/*
 * Shows a paged three-column grid of ranked themes or wallpapers, chosen by two string arguments
 * that are passed on to every view model request. onViewCreated reads the arguments and asks for
 * the first page, then builds the status view, the grid adapter and the load-more hook before it
 * starts observing results. Each result is routed by its state and refreshState: a refresh
 * replaces the list, a load-more appends to it, and a failure moves the page counter back. The
 * page field is shared by the load-more listener, which raises it before it requests, and by
 * updatePage, which lowers it again on failure.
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
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.RankThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.NewRankingFragmentLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.MoreRankingFragmentVm
import statusview.StatusView

class NewRankingFragment : Fragment() {
    private lateinit var mBinding: NewRankingFragmentLayoutBinding
    private lateinit var mViewModel: MoreRankingFragmentVm
    private var statusView: StatusView? = null
    private lateinit var mRankThemeAdapter: RankThemeAdapter
    private var pageTypeId = ""
    private var assemblyId = ""
    /**
     * Number of the last requested page, starting at 1.
     */
    private var page = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = NewRankingFragmentLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(MoreRankingFragmentVm::class.java)
        arguments?.apply {
            pageTypeId = this.getString("skip_page_type_id", "")
            assemblyId = this.getString("skip_assembly_id", "")
        }
        // A first argument of 1 asks for a refresh, matching refreshState 1 in observeData; the
        // load-more listener passes 2.
        mViewModel.requestMoreData(1, pageTypeId, assemblyId, page)
        initEmptyView()
        initRecyclerView()
        initLoadMore()
        observeData()
    }

    fun observeData() {
        mViewModel.recommendLiveData.observe(this) { dataBean ->
            // refreshState 1 = refresh, 2 = load more
            when (dataBean.state) {
                1 -> {
                    when (dataBean.refreshState) {
                        1 -> {
                            // An empty refresh only switches to the empty view and leaves whatever
                            // the adapter already holds.
                            if (dataBean.themeList.isNotEmpty()) {
                                mRankThemeAdapter.setList(dataBean.themeList)
                                mRankThemeAdapter.loadMoreModule.loadMoreComplete()
                                statusView?.showContent()
                            } else {
                                statusView?.showEmpty()
                            }
                        }

                        2 -> {
                            mRankThemeAdapter.addData(dataBean.themeList)
                            // A page with fewer than 12 items counts as the last one. With 11
                            // items paging stops. With exactly 12 items one more request is made,
                            // and an empty reply then ends paging.
                            if (dataBean.themeList.size < 12) {
                                mRankThemeAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                mRankThemeAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }

                3 -> {
                    updatePage(dataBean.refreshState)
                    if (dataBean.refreshState == 1) statusView?.showError()
                    // Load-more is enabled again and marked failed, so the footer can fire the
                    // load-more listener again.
                    mRankThemeAdapter.loadMoreModule.isEnableLoadMore = true
                    mRankThemeAdapter.loadMoreModule.loadMoreFail()
                }

                else -> {
                    updatePage(dataBean.refreshState)
                    if (dataBean.refreshState == 1) statusView?.showNetworkError()
                    mRankThemeAdapter.loadMoreModule.isEnableLoadMore = true
                    mRankThemeAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /**
     * On a failed refresh the page goes back to 1. On a failed load-more it is lowered by one:
     * page went from 2 to 3 before the request, so it returns to 2 and the next load-more asks for
     * 3 again.
     */
    fun updatePage(stateTag: Int) {
        if (stateTag == 1) page = 1 else page--
    }

    /**
     * The title is used only in click statistics. Unknown ids give an empty string, which leaves
     * an empty middle part, such as "name__4".
     */
    fun getRankTitle(pageTypeId: String): String {
        return when (pageTypeId) {
            "T_RXB", "W_RXB" -> resources.getString(
                R.string.theme_rank_hot_title_text
            )
            "T_XPB", "W_XPB" -> resources.getString(
                R.string.theme_rank_new_title_text
            )
            "T_MFB", "W_MFB" -> resources.getString(
                R.string.theme_rank_free_title_text
            )
            else -> {
                ""
            }
        }
    }

    fun initRecyclerView() {
        // The two computed sizes are truncated to Int before they reach the adapter.
        val demon = ThemeSizeCalculator.getGridImageSize(requireContext())
        mRankThemeAdapter = RankThemeAdapter(
            R.layout.rank_item_layout,
            demon.first.toInt(),
            demon.second.toInt()
        )
        val layoutManager = GridLayoutManager(requireContext(), 3)
        mBinding.rankingRecy.layoutManager = layoutManager
        // The decoration's column count of 3 must stay equal to the GridLayoutManager span count.
        mBinding.rankingRecy.addItemDecoration(
            RecycItemDecoration(3,
                resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.v_item_padding_left))
        )
        mBinding.rankingRecy.adapter = mRankThemeAdapter
        mRankThemeAdapter.setOnItemClickListener { adapter, _, position ->
            val infoBean = adapter.getItem(position) as InfoBean
            infoBean.onClick(requireContext(), pageTypeId, assemblyId, position)

            val itemSite = "${infoBean.name()}_${getRankTitle(pageTypeId)}_4"
            // Type 2 is counted as a wallpaper click, and any other type as a theme click.
            val category =
                if (infoBean.type() == 2) "ranking_wallpaper_list_resource_click" else "ranking_theme_list_resource_click"
            ThemeStatistics.onClickEvent(requireContext(), category, itemSite)
        }
    }

    fun initLoadMore() {
        mRankThemeAdapter.loadMoreModule
            .setOnLoadMoreListener {
                // The page is raised before the request is sent, and updatePage undoes this if the
                // request fails.
                page++
                mViewModel.requestMoreData(2, pageTypeId, assemblyId, page)
            }
        // With auto load-more on, the next page is requested when the list nears its end, with no
        // tap needed.
        mRankThemeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    fun initEmptyView() {
        // Retry sends a refresh with the current page. After a failed refresh, updatePage has
        // already set that page back to 1.
        statusView = StatusView.Builder(requireContext(), mBinding.dataLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryClickListener { mViewModel.requestMoreData(1, pageTypeId, assemblyId, page) }
            .setOnNetworkSettingClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
            .build()
    }
}
