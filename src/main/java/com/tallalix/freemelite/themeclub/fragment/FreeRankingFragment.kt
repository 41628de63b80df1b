/*
 * Shows a paged three-column ranking grid of themes or wallpapers, loaded through
 * MoreRankingFragmentVm for the page type and assembly ids given in the arguments. The first page
 * is requested with refresh state 1, and each load-more scroll increments pageNum and requests
 * with refresh state 2. The observer on recommendLiveData fills or appends the adapter and drives
 * its load-more footer. On failure it rolls pageNum back and shows an error through StatusView.
 * Setup order matters: the status view and adapter are created before observeData and
 * setupLoadMore use them.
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
import com.tallalix.freemelite.themeclub.databinding.FreeRankingFragmentLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.MoreRankingFragmentVm
import statusview.StatusView

class FreeRankingFragment : Fragment() {
    private lateinit var binding: FreeRankingFragmentLayoutBinding
    private lateinit var viewModel: MoreRankingFragmentVm
    /**
     * Nullable because it is built only in setupEmptyView, and every call goes through ?. so a
     * callback before then is skipped.
     */
    private var statusView: StatusView? = null
    private lateinit var rankAdapter: RankThemeAdapter
    private var pageTypeId: String = ""
    private var assemblyId: String = ""
    /**
     * Next page to request: it starts at 1, is advanced before each load-more request and is
     * rolled back when a request fails.
     */
    private var pageNum = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FreeRankingFragmentLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[MoreRankingFragmentVm::class.java]
        arguments?.let {
            pageTypeId = it.getString("skip_page_type_id") ?: ""
            assemblyId = it.getString("skip_assembly_id") ?: ""
        }
        // The request is fired before the observer exists, and LiveData still hands its latest
        // value to an observer added later.
        viewModel.requestMoreData(1, pageTypeId, assemblyId, pageNum)

        setupEmptyView()

        setupRecyclerView()

        setupLoadMore()

        observeData()
    }

    private fun observeData() {
        viewModel.recommendLiveData.observe(this) {
            // state 1: loaded; refreshState 1: first page, 2: next page
            when(it.state) {
                1 -> {
                    when(it.refreshState) {
                        1 -> {
                            // An empty first page shows the empty state instead of an empty grid.
                            if (it.themeList.size > 0) {
                                rankAdapter.setList(it.themeList)
                                rankAdapter.loadMoreModule.loadMoreComplete()
                                statusView?.showContent()
                            } else {
                                statusView?.showEmpty()
                            }
                        }
                        2 -> {
                            rankAdapter.addData(it.themeList)
                            // A page of fewer than 12 items is taken as the last one, so the
                            // footer stops asking for more. For example, 12 items keep load-more
                            // on, while 7 items end it.
                            if (it.themeList.size < 12) {
                                rankAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                rankAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }
                else -> {
                    // Any state other than 1 is a failure. Only a failed first page replaces the
                    // whole area with an error view, with state 3 shown as a network error and
                    // others as a general error. The footer is set to failed either way so the
                    // user can retry.
                    adjustPageNum(it.refreshState)
                    if (it.refreshState == 1) {
                        if (it.state == 3) statusView?.showNetworkError() else statusView?.showError()
                    }
                    rankAdapter.loadMoreModule.isEnableLoadMore = true
                    rankAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    private fun adjustPageNum(refreshState: Int) {
        // Undoes the increment from the load-more listener. If loading page 3 fails, pageNum drops
        // from 3 to 2, so the next load-more asks for page 3 again. A failed first page resets it
        // to 1.
        if (refreshState == 1) pageNum = 1 else pageNum--
    }

    private fun getTitleForType(typeId: String): String {
        // The T_ and W_ ids of each ranking share one title. An unknown id gives an empty string,
        // so the event index becomes the name followed by "__4".
        return when (typeId) {
            "T_MFB", "W_MFB" -> resources.getString(R.string.theme_rank_free_title_text)
            "T_RXB", "W_RXB" -> resources.getString(R.string.theme_rank_hot_title_text)
            "T_XPB", "W_XPB" -> resources.getString(R.string.theme_rank_new_title_text)
            else -> ""
        }
    }

    private fun setupRecyclerView() {
        val imageSize = ThemeSizeCalculator.getGridImageSize(requireContext())
        rankAdapter = RankThemeAdapter(R.layout.rank_item_layout, imageSize.first.toInt(), imageSize.second.toInt())
        val layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rankingRecy.layoutManager = layoutManager
        binding.rankingRecy.addItemDecoration(RecycItemDecoration(3,
            resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
            resources.getDimensionPixelSize(R.dimen.v_item_padding_left)))
        binding.rankingRecy.adapter = rankAdapter
        rankAdapter.setOnItemClickListener { adapter, _, position ->
            val themeInfo = adapter.getItem(position) as InfoBean
            themeInfo.onClick(requireContext(), pageTypeId, assemblyId, position)
            val eventIndex = themeInfo.name() + "_" + getTitleForType(pageTypeId) + "_4"
            // type() 2 is logged as a wallpaper click, and any other value as a theme click.
            val eventId = if (themeInfo.type() == 2) "ranking_wallpaper_list_resource_click" else "ranking_theme_list_resource_click"
            ThemeStatistics.onClickEvent(requireContext(), eventId, eventIndex)
        }
    }

    private fun setupLoadMore() {
        rankAdapter.loadMoreModule.setOnLoadMoreListener {
            // Incremented before the request so it asks for the following page, and adjustPageNum
            // undoes this if the load fails.
            pageNum++
            viewModel.requestMoreData(2, pageTypeId, assemblyId, pageNum)
        }
        // Load-more fires on its own when the list is scrolled to its end, without waiting for a
        // tap.
        rankAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun setupEmptyView() {
        // Wraps dataLayout so the empty, error and content states replace the grid area. Retry
        // repeats a first-page load with the current pageNum, which is 1 after a first-page
        // failure because adjustPageNum reset it. The settings button opens the system Wi-Fi
        // settings.
        statusView = StatusView.Builder(requireContext(), binding.dataLayout)
            .setNoDataText(getString(R.string.no_data_text))
            .setOnRetryListener{ viewModel.requestMoreData(1, pageTypeId, assemblyId, pageNum) }
            .setOnSettingClickListener {startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
            .build()
    }

}
