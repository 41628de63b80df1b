/*
 * Shows a two-column grid of themes for the page type and assembly ids taken from the fragment
 * arguments, loading them in pages through MoreRankingFragmentVm. The first request and retries
 * from StatusView are sent as refreshState 1; scrolling to the end sends refreshState 2 for the
 * next page. observeData routes each result by its state and refreshState: it replaces or appends
 * the adapter list, switches StatusView between content, empty and error views, and drives the
 * adapter's load-more footer. On failure the shared page counter is rolled back so the next
 * request asks for the same page again.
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
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.NewWallpaperFragmentLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.viewmodel.MoreRankingFragmentVm
import statusview.StatusView

class NewWallpaperFragment : Fragment() {
    private lateinit var binding: NewWallpaperFragmentLayoutBinding
    private lateinit var themeAdapter: ThemeAdapter
    private lateinit var viewModel: MoreRankingFragmentVm
    private var statusView: StatusView? = null
    private var pageTypeId: String = ""
    private var assemblyId: String = ""
    /**
     * One-based number of the page last requested; it goes up before each load-more request and
     * updatePage sets it back on failure, so a failed load of page 3 leaves it at 2.
     */
    private var page = 1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewWallpaperFragmentLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[MoreRankingFragmentVm::class.java]
        val args = this@NewWallpaperFragment.arguments
        if (args != null) {
            pageTypeId = args.getString("skip_page_type_id") ?: ""
            assemblyId = args.getString("skip_assembly_id") ?: ""
        }
        // The first load is sent before the observer is attached, but LiveData still hands its
        // latest value to the observer once it becomes active.
        viewModel.requestMoreData(1, pageTypeId, assemblyId, page)
        setupStatusView()
        setupAdapter()
        setupLoadMore()
        observeData()
    }

    fun setupAdapter() {
        val sizeValues = ThemeSizeCalculator.getPosterSize(requireContext())
        // The poster width and height from ThemeSizeCalculator are truncated to Int before they
        // reach the adapter.
        themeAdapter = ThemeAdapter(R.layout.components_item_layout, false, sizeValues.first.toInt(), sizeValues.second.toInt())
        val linearLayoutManager: GridLayoutManager = GridLayoutManager(context, 2)
        binding.wallpaperRecy.layoutManager = linearLayoutManager
        binding.wallpaperRecy.addItemDecoration(
            RecycItemDecoration(
                2,
                resources.getDimensionPixelSize(R.dimen.wallpaer_theme_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.wallpaer_theme_item_padding_left)
            )
        )
        binding.wallpaperRecy.adapter = themeAdapter
        // Each clicked item is cast to InfoBean, which receives the page type id, assembly id and
        // position to act on.
        themeAdapter.setOnItemClickListener { adapter, _,  position ->
            val infoBean = adapter.getItem(position) as InfoBean
            infoBean.onClick(requireContext(),pageTypeId, assemblyId, position)
        }
    }

    fun setupLoadMore() {
        themeAdapter.loadMoreModule.setOnLoadMoreListener {
            // The counter is raised before the request so that it asks for the next page; if the
            // request fails, updatePage undoes the increment.
            page++
            viewModel.requestMoreData(2, pageTypeId, assemblyId, page)
        }
        themeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    fun setupStatusView() {
        statusView =
            StatusView.Builder(requireContext(), binding.dataLayout).setNoDataText(getString(R.string.no_data_text))
                .setOnRetryListener {
                    // A retry is sent as a refresh with the current page; after a failed first
                    // load, updatePage has already reset page to 1.
                    viewModel.requestMoreData(1, pageTypeId, assemblyId, page)
                }.setOnSettingClickListener {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }.build()
    }

    // A refresh resets the page, any other load steps back one page
    fun updatePage(refreshState: Int) {
        if (refreshState == 1) {
            page = 1
        } else {
            page--
        }
    }

    fun observeData() {
        viewModel.recommendLiveData.observe(this@NewWallpaperFragment) { data ->
            when (data.state) {
                // State 3 is a network failure; only a failed refresh swaps the screen to the
                // network error view, while a failed load-more just marks its footer failed.
                3 -> {
                    updatePage(data.refreshState)
                    if (data.refreshState == 1) statusView?.showNetworkError()
                    // Load-more is re-enabled before loadMoreFail so the footer stays active after
                    // the failure.
                    themeAdapter.loadMoreModule.isEnableLoadMore = true
                    themeAdapter.loadMoreModule.loadMoreFail()
                }

                1 -> when (data.refreshState) {
                    2 -> {
                        themeAdapter.addData(data.themeList)
                        // A batch smaller than 12 counts as the last page: 7 items call
                        // loadMoreEnd and stop further loading, while 12 items call
                        // loadMoreComplete and allow the next page.
                        if (data.themeList.size < 12) {
                            themeAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            themeAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }

                    1 -> {
                        // An empty refresh shows the empty view and leaves the adapter list
                        // unchanged.
                        if (data.themeList.size > 0) {
                            themeAdapter.setList(data.themeList)
                            themeAdapter.loadMoreModule.loadMoreComplete()
                            statusView?.showContent()
                        } else {
                            statusView?.showEmpty()
                        }
                    }
                }

                else -> {
                    // Any other state is handled like a network failure, except that a failed
                    // refresh shows the general error view.
                    updatePage(data.refreshState)
                    if (data.refreshState == 1) statusView?.showError()
                    themeAdapter.loadMoreModule.isEnableLoadMore = true
                    themeAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

}
