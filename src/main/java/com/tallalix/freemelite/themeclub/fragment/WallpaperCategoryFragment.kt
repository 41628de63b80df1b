/*
 * Shows a two-column grid of wallpaper themes for one category and pages the results through
 * CategoryDetailsVm. onViewCreated reads the category id and title from the arguments, then builds
 * the status view, the grid adapter, the load-more hook and the LiveData observer. onResume asks
 * for page 1 only when the network is up and the LiveData holds no value yet, and scrolling to the
 * end asks for the next page. Every response goes to the observer, which uses its refresh state to
 * replace or append the list and to settle the load-more state. The page field is shared by all
 * request paths and is rolled back when a request fails.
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
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.databinding.FragmentRecommendWallpaperLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.viewmodel.CategoryDetailsVm
import statusview.StatusView
import app.logging.Logger

class WallpaperCategoryFragment : Fragment() {
    private lateinit var binding: FragmentRecommendWallpaperLayoutBinding
    private val logTag: String = "WallpaperCategoryTag"
    private var statusView: StatusView? = null
    private lateinit var viewModel: CategoryDetailsVm
    /**
     * onViewCreated replaces this from the arguments, and a missing id gives 0 rather than -1.
     */
    private var categoryId: Int = -1
    /**
     * Holds the number of the last page requested; loadNextPage raises it before the request, and
     * updatePageIndex lowers it again if that request fails.
     */
    private var page: Int = 1
    private var categoryTitle: String = ""

    private lateinit var themeAdapter: ThemeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the fragment's own layoutInflater and does not attach to container; the binding is
        // kept so the status view and the grid can be set up later.
        binding = FragmentRecommendWallpaperLayoutBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.d("CategoryDetailsVm", ">>>>onDestroyView=============")
    }

    override fun onResume() {
        super.onResume()

        // With no network, only the no-network state is shown and no request is made; that view's
        // settings button opens the Wi-Fi settings.
        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
            statusView?.showNoNetwork()
        } else {
            Logger.d(logTag, ">>onResume mViewModel = ${viewModel.detailsLiveData.value}")

            // A non-null value means a response has already arrived for this view model, so
            // returning to the fragment does not load again; viewModel is already set here because
            // onViewCreated runs first.
            if (viewModel.detailsLiveData.value == null) {
                page = 1
                // refresh state 1 loads the first page, 2 loads the next page
                viewModel.requestCategoryDetailsData(
                    1,
                    categoryId,
                    2,
                    page
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewModelProvider(this) scopes the view model to the fragment, so its LiveData value
        // lasts as long as the fragment, not just this view.
        viewModel = ViewModelProvider(this).get(CategoryDetailsVm::class.java)
        categoryId = arguments?.getInt("categroy_id") ?: 0
        categoryTitle = arguments?.getString("categroy_title") ?: ""

        Logger.d(
            logTag,
            ">>>>onViewCreated mCategoryId=" + categoryId + " >>>mName=" + categoryTitle
        )

        // setupLoadMore and observeData use themeAdapter, which setupRecyclerView initializes, so
        // they must be called after it.
        setupStatusView()
        setupRecyclerView()
        setupLoadMore()
        observeData()
    }

    private fun setupStatusView() {
        statusView = StatusView.Builder(requireContext(), binding.dataLayout)
            .setNoDataText(getString(R.string.no_data_text))
            .setOnRetryListener { reloadData() }
            .setOnSettingClickListener { openWifiSettings() }
            .build()
    }

    private fun setupRecyclerView() {
        val posterSize = ThemeSizeCalculator.getPosterSize(requireContext())
        themeAdapter = ThemeAdapter(
            R.layout.components_item_layout,
            false, posterSize.first.toInt(), posterSize.second.toInt()
        )
        binding.recommendWallpaperRecy.apply {
            // The decoration gets the same span count of 2, so its spacing matches the grid.
            layoutManager = GridLayoutManager(this@WallpaperCategoryFragment.context, 2)
            addItemDecoration(
                RecycItemDecoration(
                    2,
                    this@WallpaperCategoryFragment.resources.getDimensionPixelSize(R.dimen.wallpaer_theme_item_padding_top),
                    this@WallpaperCategoryFragment.resources.getDimensionPixelSize(R.dimen.wallpaer_theme_item_padding_left)
                )
            )
            adapter = themeAdapter
        }
        themeAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun setupLoadMore() {
        themeAdapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        // With auto load-more on, the adapter calls loadNextPage by itself when the list is
        // scrolled to its end.
        themeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun observeData() {
        viewModel.detailsLiveData.observe(this) { detailsListBean ->
            Logger.d(logTag, ">>>>observeData>>${getCategoryTitle()}")

            // state 1 means the request succeeded
            if (detailsListBean.state == 1) {
                // Refresh state 1 replaces the list and 2 appends to it; any other value is
                // ignored.
                when (detailsListBean.refreshState) {
                    1 -> {
                        if (detailsListBean.themeList.size > 0) {
                            statusView?.showContent()
                            getThemeAdapter().setList((detailsListBean.themeList))
                            getThemeAdapter().loadMoreModule.loadMoreComplete()
                        } else {
                            statusView?.showEmpty()
                        }
                    }

                    2 -> {
                        getThemeAdapter().addData((detailsListBean.themeList))
                        // a page shorter than 12 items is the last one
                        if (detailsListBean.themeList.size < 12) {
                            // loadMoreEnd(false) stops further load-more calls. For example, a
                            // page of 7 items ends paging, while a page of exactly 12 leaves it
                            // open and the next page is requested.
                            getThemeAdapter().loadMoreModule.loadMoreEnd(false)
                        } else
                            getThemeAdapter().loadMoreModule.loadMoreComplete()
                    }
                }
            } else {
                // The page index is rolled back first, so a retry asks for the same page again.
                updatePageIndex(detailsListBean.refreshState)
                if (detailsListBean.refreshState == 1) {
                    statusView?.showEmpty()
                }
                // Load-more is turned back on and marked failed, so the adapter can retry the
                // failed page instead of staying stuck.
                getThemeAdapter().loadMoreModule.isEnableLoadMore = true
                getThemeAdapter().loadMoreModule.loadMoreFail()
            }
        }
    }

    private fun updatePageIndex(refreshState: Int) {
        when (refreshState) {
            // A failed page-1 load resets to 1. Any other failure undoes the increment from
            // loadNextPage: a failed request for page 3 sets page back to 2, so the next load-more
            // asks for 3 again.
            1 -> page = 1
            else -> page--
        }
    }

    private fun loadNextPage() {
        // The increment comes before the request so the call asks for the page after the last one
        // loaded.
        page++
        viewModel.requestCategoryDetailsData(
            2,
            categoryId,
            2,
            page
        )
    }

    private fun reloadData() {
        // Refresh state 1 sends the result through the first-page branch. The page index is
        // reset to 1 so the first page is requested.
        page = 1
        viewModel.requestCategoryDetailsData(
            1,
            categoryId, 2, page
        )
    }

    private fun openWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun getCategoryTitle() = categoryTitle

    private fun getThemeAdapter() = themeAdapter

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Items come from the view model's theme lists, and this cast throws if an item is of any
        // other type.
        val data: ThemeDetailBean = adapter.getItem(position) as ThemeDetailBean

        data.onCategoryClick(
            requireContext(),
            1,
            position,
            categoryId,
            data.id()
        )
        // Joins the item name and the localized category title with an underscore, as in
        // name_title.
        val eventValue = data.name() + "_" + ThemeTagUtils.getLocalizedTagName(
            requireContext(),
            getCategoryTitle()
        )
        ThemeStatistics.onClickEvent(
            requireContext(),
            "home_wallpaper_resource_click",
            eventValue
        )
    }
}
