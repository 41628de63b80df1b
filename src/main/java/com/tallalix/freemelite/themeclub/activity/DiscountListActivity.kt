/*
 * Shows discounted theme items in a paged three-column grid, loading page 1 on start or retry and
 * further pages as the user scrolls. Each request goes to DiscountViewModel with a mode flag: 1
 * for a fresh load, 2 for appending. Its recommendThemes LiveData sends results back, and the
 * observer routes them by state and refreshState into the adapter and the StatusView. pageIndex is
 * shared by refresh, load-more and the failure path: it moves before a request and is rolled back
 * if the request fails.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.DiscountAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.databinding.ActivityDiscountListLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.DiscountViewModel
import app.logging.Logger
import statusview.StatusView

class DiscountListActivity : PrivacyBaseActivity() {

    /**
     * One-based number of the page most recently requested.
     */
    private var pageIndex = 1
    /**
     * Stays null until setupEmptyView runs, so the ?. calls do nothing before then.
     */
    private var emptyView: StatusView? = null
    private lateinit var adapter: DiscountAdapter
    private lateinit var viewModel: DiscountViewModel
    private lateinit var binding: ActivityDiscountListLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscountListLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(DiscountViewModel::class.java)

        setupToolbar()
        setupEmptyView()
        setupRecyclerView()
        // Must come after setupRecyclerView, because it reads the lateinit adapter, which throws
        // if still unset.
        setupLoadMore()

        if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
            emptyView?.showNetworkError()
        } else {
            // Mode 1 asks for a fresh first page, so the observer sees refreshState 1 and replaces
            // the list.
            viewModel.getDiscountList(1, pageIndex)
        }

        viewModel.recommendThemes.observe(this) { recommend: RecommendThemeBean ->
            Logger.debug("getDiscountList", "discountList state = " + recommend.state)
            // Only state 1 is handled as success; any other value takes the failure branch.
            if (recommend.state == 1) {
                Logger.debug("getDiscountList", "refreshState = " + recommend.refreshState)
                if (recommend.refreshState == 1) {
                    Logger.debug("getDiscountList", "themeList = " + recommend.themeList.size)
                    if (recommend.themeList.isNotEmpty()) {
                        emptyView?.showContent()
                        adapter.setList(recommend.themeList)
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        emptyView?.showEmpty()
                    }
                } else if (recommend.refreshState == 2) {
                    // Appends to the current items rather than replacing them, so scrolled pages
                    // accumulate.
                    adapter.addData(recommend.themeList)
                    // A page shorter than 12 items means there is nothing more to load
                    if (recommend.themeList.size < 12) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else {
                // Undoes the page move made before this request, so the next attempt asks for the
                // same page again.
                rollbackPage(recommend.refreshState)
                if (recommend.refreshState == 1) {
                    emptyView?.showEmpty()
                }
                // Load-more is switched back on so the footer can offer a retry after
                // loadMoreFail.
                adapter.loadMoreModule.isEnableLoadMore = true
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    /**
     * A failed refresh resets to page 1, while a failed append steps back one page. For example,
     * if page 3 fails, pageIndex returns to 2 and the next scroll asks for 3 again.
     */
    fun rollbackPage(refreshState: Int) {
        if (refreshState == 1) {
            pageIndex = 1
        } else {
            pageIndex--
        }
    }

    fun setupToolbar() {
        binding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon)
        binding.toolbarLayout.backTitle.text = resources.getString(R.string.theme_discount_text)
        binding.toolbarLayout.backImage.setOnClickListener {
            finish()
        }
    }

    fun setupEmptyView() {
        emptyView = StatusView.Builder(this, binding.dataLayout)
                .setEmptyText(getString(R.string.no_data_text))
                .setOnRetryListener { onRefresh() }
                .setOnNetworkSettingClickListener { openWifiSettings() }
                .build()
    }

    private fun openWifiSettings() {
        startActivity(Intent("android.settings.WIFI_SETTINGS"))
    }

    /**
     * Used as the StatusView retry action. It reloads from page 1, and the result replaces the
     * list through refreshState 1.
     */
    private fun onRefresh() {
        if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
            emptyView?.showNetworkError()
        } else {
            pageIndex = 1
            viewModel.getDiscountList(1, pageIndex)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The item must be an InfoBean, or the cast throws.
        val infoBean = adapter!!.getItem(position) as InfoBean
        ThemeStatistics.onRecommendViewEvent(this, "home_rec_discount_resource_click", infoBean.name())
        // Type 2 items are cast to ThemeDetailBean and opened through onClickWallpaper. All other
        // types use InfoBean.onClick with their position.
        if (infoBean.type() == 2) {
            val wallpaperBean = infoBean as ThemeDetailBean
            wallpaperBean.onClickWallpaper(this, 0, infoBean.id(), 14)
        } else {
            infoBean.onClick(this, 1, position)
        }
    }

    fun setupRecyclerView() {
        val size = ThemeSizeCalculator.getGridImageSize(this)
        // Both values of the computed grid size are truncated to Int before they reach the
        // adapter.
        adapter = DiscountAdapter(R.layout.discount_item_layout, size.first.toInt(), size.second.toInt())
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // The first argument, 3, matches the GridLayoutManager span count, so spacing lines up
        // with the columns.
        binding.recyclerView.addItemDecoration(RecycItemDecoration(3,
                resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.v_item_padding_left)))

        binding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener{adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            onItemClick(adapter, view, position)
        }
    }

    fun setupLoadMore() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            // The page is increased before the request is sent; if it fails, the observer calls
            // rollbackPage to restore it.
            pageIndex++
            viewModel.getDiscountList(2, pageIndex)
        }

        adapter.loadMoreModule.isEnableLoadMore = true
    }
}
