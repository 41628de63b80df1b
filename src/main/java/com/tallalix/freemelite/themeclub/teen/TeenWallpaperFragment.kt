/*
 * Shows a two-column grid of teen-mode wallpapers that loads page by page through TeenWallpaperFVm
 * and redraws when a wallpaper setting changes. Requests come from onViewCreated, from retry and
 * from load-more, and every result returns through recommendLiveData. Its state chooses between
 * success and failure, and its refreshState chooses between replacing the list (1) and appending a
 * page (2). pageIndex is the shared page counter: load-more raises it before a request, a failed
 * page lowers it again, and item clicks pass it to the detail screen.
 */
package com.tallalix.freemelite.themeclub.teen

import android.content.Intent
import android.database.ContentObserver
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.databinding.TeenFragmentWallpaperLayoutBinding
import com.tallalix.freemelite.themeclub.teen.adapter.TeenThemeAdapter
import com.tallalix.freemelite.themeclub.teen.viewmodel.TeenWallpaperFVm
import com.tallalix.freemelite.themeclub.utils.RecycItemStaggeredDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import statusview.StatusView
import settings.SettingsHelper
import app.logging.Logger

class TeenWallpaperFragment : Fragment() {
    lateinit var mBinding: TeenFragmentWallpaperLayoutBinding
    lateinit var mViewModel: TeenWallpaperFVm
    lateinit var mThemeAdapter: TeenThemeAdapter

    var statusView: StatusView? = null
    var pageIndex = 1

    /**
     * Callbacks run on the looper of the thread that creates the fragment, and
     * notifyDataSetChanged rebinds every item rather than one position.
     */
    private val wallpaperObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            mThemeAdapter.notifyDataSetChanged()
        }
    }

    private fun initStatusView() {
        statusView = StatusView.Builder(requireContext(), mBinding.dataLayout).setMessage(
            getString(
                R.string.no_data_text
            )
        ).setOnRetryListener {
            // Retry restarts from the first page with refreshState 1, so the observer replaces the
            // list instead of appending to it.
            pageIndex = 1
            mViewModel.getTeenWallpaperList(requireContext(), 1, pageIndex)
        }.setOnSettingListener {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            startActivity(intent)
        }.build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer stays registered for the fragment's whole life and is removed in onDestroy.
        // Because notifyForDescendants is false, only this exact setting URI triggers a redraw.
        requireActivity().contentResolver.registerContentObserver(
            SettingsHelper.getSettingUri(
                "pre_wallpaper_use_path"
            ), false, wallpaperObserver
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = TeenFragmentWallpaperLayoutBinding.inflate(layoutInflater)
        // Pushes the data area below the status bar by setting its top margin to the status-bar
        // inset. The insets are returned unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.dataLayout) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val lp = mBinding.dataLayout.layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = systemBarInsets.top
            mBinding.dataLayout.layoutParams = lp
            insets
        }
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        requireActivity().contentResolver.unregisterContentObserver(wallpaperObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[TeenWallpaperFVm::class.java]
        // Unregistering first keeps the observer registered only once, because onCreate already
        // registered it and a recreated view would register it again.
        requireActivity().contentResolver.unregisterContentObserver(wallpaperObserver)
        requireActivity().contentResolver.registerContentObserver(
            SettingsHelper.getSettingUri(
                "pre_wallpaper_use_path"
            ), false, wallpaperObserver
        )
        // The order matters: the adapter must exist before initLoadMore uses its loadMoreModule.
        initRecyclerView()
        initLoadMore()
        initStatusView()
        Logger.log("TeenWallpaperFVm", "onViewCreated pageIndex = $pageIndex")
        // The second argument is 1 here and 2 in the load-more listener, matching the refreshState
        // values the observer checks. LiveData hands its latest value to a new observer, so a
        // result posted before observe is not lost.
        mViewModel.getTeenWallpaperList(requireContext(), 1, pageIndex)
        mViewModel.recommendLiveData.observe(viewLifecycleOwner) {
            when {
                // On success with refreshState 1, an empty first page shows the empty view when
                // online and the network-error view when offline.
                it.state == 1 -> {
                    when (it.refreshState) {
                        1 -> {
                            if (it.themeList.size > 0) {
                                statusView?.showContent()
                                mThemeAdapter.setList(it.themeList)
                            } else {
                                if (NetWorkUtils.isActiveNetworkAvailable(requireContext()))
                                    statusView?.showEmpty()
                                else
                                    statusView?.showNetworkError()
                            }
                        }

                        // With 12 or more items the footer resets for another page; for example,
                        // 12 items completes the load, while 7 items ends loading for good.
                        2 -> {
                            mThemeAdapter.addData(it.themeList)
                            // fewer than 12 items means the last page was reached
                            if (it.themeList.size < 12) {
                                mThemeAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                mThemeAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }

                else -> {
                    // A failed refresh sets pageIndex to 0, so the next load-more raises it to 1
                    // and asks for the first page again. Any items the failed result still carries
                    // are shown.
                    if (it.refreshState == 1) {
                        pageIndex = 0
                        if (it.themeList.size > 0) {
                            statusView?.showContent()
                            mThemeAdapter.setList(it.themeList)
                        } else {
                            statusView?.showEmpty()
                        }
                    } else {
                        // This undoes the load-more increment so a retry asks for the same page: a
                        // failed page 3 leaves pageIndex at 2, and the next attempt requests 3
                        // again.
                        pageIndex--
                        mThemeAdapter.loadMoreModule.isEnableLoadMore = true
                        mThemeAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }

        mBinding.settingIcon.setOnClickListener {
            TeenNavigator.openSettings(requireContext())
        }
    }

    private fun initLoadMore() {
        mThemeAdapter.loadMoreModule.setOnLoadMoreListener {
            // When offline, the load fails at once without changing pageIndex, so no decrement is
            // needed later.
            if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                mThemeAdapter.loadMoreModule.loadMoreFail()
            } else {
                pageIndex += 1
                mViewModel.getTeenWallpaperList(requireContext(), 2, pageIndex)
            }
        }
        // Auto load more lets the adapter call this listener itself as the user scrolls near the
        // end of the list.
        mThemeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun initRecyclerView() {
        val calculatedSize =
            ThemeSizeCalculator.getPosterSize(requireContext())
        mThemeAdapter = TeenThemeAdapter(
            R.layout.components_item_layout,
            calculatedSize.first.toInt(),
            calculatedSize.second.toInt()
        )
        val gridLayoutManager = GridLayoutManager(context, 2)
        mBinding.wallpaperRecy.layoutManager = gridLayoutManager
        mBinding.wallpaperRecy.addItemDecoration(
            RecycItemStaggeredDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.recommend_theme_item_padding_top
                ),
                resources.getDimensionPixelSize(
                    R.dimen.recommend_theme_item_padding_left
                )
            )
        )
        mBinding.wallpaperRecy.adapter = mThemeAdapter
        mThemeAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val bean = adapter.getItem(position) as InfoBean
            // A ThemeDetailBean carries its own page. Other beans fall back to the last page
            // requested, which is not necessarily the item's page. position counts across all
            // loaded pages.
            val currentPage = if (bean is ThemeDetailBean) bean.pageIndex else pageIndex
            TeenNavigator.openWallpaperDetail(requireContext(), bean.id(), position, currentPage)
        }
    }
}
