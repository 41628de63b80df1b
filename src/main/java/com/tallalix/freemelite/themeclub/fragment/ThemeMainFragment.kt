/*
 * Builds the theme home screen inside a pull-to-refresh layout: a banner, two theme blocks, a
 * horizontal ranking strip and a child recommend fragment. onViewCreated wires these pieces in
 * order, then asks the activity-scoped ThemeMainViewModel for data when a network is present, or
 * shows a network error otherwise. Each view model observer shows or hides its own section. For
 * results with refresh state 3, an observer first finishes the refresh or fails it through
 * checkNetwork. Refresh and retry both request the data again and replace the recommend fragment
 * with a new instance.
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
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeMainRankAdapter
import com.tallalix.freemelite.themeclub.databinding.FragmentMainThemeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.BRecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.CustomLinearLayoutManager
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.ThemeMainViewModel
import statusview.StatusView

class ThemeMainFragment : Fragment() {
    private lateinit var binding: FragmentMainThemeLayoutBinding
    private lateinit var viewModel: ThemeMainViewModel
    private lateinit var rankAdapter: ThemeMainRankAdapter
    /**
     * Null until initStatusView runs; every use below goes through a safe call.
     */
    private var statusView: StatusView? = null

    /**
     * Created in initRankList with horizontal orientation and scrolling turned on.
     */
    private var layoutManager: CustomLinearLayoutManager? = null
    private val pagerSnapHelper: PagerSnapHelper = PagerSnapHelper()

    private fun initStatusView() {
        // The status view overlays swipeLayout. Retry requests the data with state 1, as the first
        // load does, and replaces the recommend fragment with a new one that has no arguments.
        statusView = StatusView.Builder(requireContext(), binding.swipeLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryListener {
                viewModel.requestThemeData(1)
                val fragment = ThemeMainRecommendFragment()
                childFragmentManager.beginTransaction().replace(binding.recommendThemeFragment.id, fragment).commitAllowingStateLoss()
            }
            .setOnSettingClickListener {
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                startActivity(intent)
            }
            .build()
    }

    private fun observeData() {
        viewModel.bannerData.observe(this) { bannerBean ->
            binding.swipeLayout.setEnableRefresh(true)
            // The pull-to-refresh listener passes 3 to requestThemeData. On this path with no
            // network, checkNetwork fails the refresh and the observer returns, leaving the banner
            // unchanged.
            if (bannerBean.refreshState == 3) {
                if (checkNetwork()) return@observe
                binding.swipeLayout.finishRefresh()
            }
            // A null or empty list hides only the banner and leaves the status view as it is.
            if (bannerBean.bannerList.isNullOrEmpty()) {
                binding.themeBanner.visibility = View.GONE
                return@observe
            }
            // Any section that has data hides the status view, so one non-empty section is enough
            // to clear the error or empty state.
            statusView?.hide()
            binding.themeBanner.visibility = View.VISIBLE
            binding.themeBanner.setBanner(bannerBean.bannerList)
        }

        viewModel.sixThemesData.observe(this) { themeBean ->
            binding.swipeLayout.setEnableRefresh(true)
            if (themeBean.refreshState == 3) {
                if (checkNetwork()) return@observe
                binding.swipeLayout.finishRefresh()
            }
            if (themeBean.themeList.isNullOrEmpty()) {
                binding.componentsOne.visibility = View.GONE
                return@observe
            }
            statusView?.hide()
            binding.componentsOne.visibility = View.VISIBLE
            binding.componentsOne.setAssemblyData(themeBean.themeList, ThemeBlockListener(this))
        }

        viewModel.nineThemesData.observe(this) { themeBean ->
            binding.swipeLayout.setEnableRefresh(true)
            if (themeBean.refreshState == 3) {
                if (checkNetwork()) return@observe
                binding.swipeLayout.finishRefresh()
            }
            if (themeBean.themeList.isNullOrEmpty()) {
                binding.componentsTwo.visibility = View.GONE
            } else {
                statusView?.hide()
                binding.componentsTwo.visibility = View.VISIBLE
                // Items in this block get a listener that ignores "more" clicks, unlike the block
                // above.
                binding.componentsTwo.setAssemblyData(themeBean.themeList, ThemeBlockNoMoreListener(this))
            }
        }

        viewModel.rankingData.observe(this) { rankingBean ->
            binding.swipeLayout.setEnableRefresh(true)
            if (rankingBean.refreshState == 3) {
                if (checkNetwork()) return@observe
                binding.swipeLayout.finishRefresh()
            }
            // An empty ranking hides the strip. Otherwise the list goes to the adapter created in
            // initRankList.
            if (rankingBean.rankStr.isNullOrEmpty()) {
                binding.rankingRecy.visibility = View.GONE
            } else {
                statusView?.hide()
                binding.rankingRecy.visibility = View.VISIBLE
                rankAdapter.setList(rankingBean.rankStr)
            }
        }

        // This data has no section here; its observer only completes a pending refresh, repeating
        // the checkNetwork logic inline.
        viewModel.themeListData.observe(this) { listBean ->
            if (listBean.refreshState == 3) {
                if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                    ToastUtil2.showToastNearBottom(requireContext(), getString(R.string.theme_network_error_text))
                    binding.swipeLayout.finishRefresh(false)
                    return@observe
                }
                binding.swipeLayout.finishRefresh()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated from the fragment's own layoutInflater, not the inflater passed
        // in, and with no parent.
        binding = FragmentMainThemeLayoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Banner auto-play stops while paused and restarts in onResume, which also logs a show
        // event on every resume.
        binding.themeBanner.stopBanner()
    }

    override fun onResume() {
        super.onResume()
        ThemeStatistics.onEvent(requireContext(), "home_theme_show")
        binding.themeBanner.startBanner()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity, so its data is shared with other fragments of
        // that activity.
        viewModel = ViewModelProvider(requireActivity())[ThemeMainViewModel::class.java]
        // This must run before the network check below, which calls showNetworkError on the status
        // view.
        initStatusView()
        observeData()
        initRankList()
        initRefresh()
        // Without a network, refresh is turned off and nothing is requested, but the recommend
        // fragment is still attached below.
        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
            statusView?.showNetworkError()
            binding.swipeLayout.setEnableRefresh(false)
        } else {
            binding.swipeLayout.setEnableRefresh(true)
            statusView?.hide()
            viewModel.requestThemeData(1)
        }

        // The first load attaches the recommend fragment with no arguments;
        // commitAllowingStateLoss lets the commit go through even after the state has been saved.
        val fragment = ThemeMainRecommendFragment()
        childFragmentManager.beginTransaction().replace(binding.recommendThemeFragment.id, fragment).commitAllowingStateLoss()
    }

    // Returns true when there is no network; in that case a toast is shown and the refresh is finished as failed.
    private fun checkNetwork(): Boolean {
        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
            ToastUtil2.showToastNearBottom(requireContext(), getString(R.string.theme_network_error_text))
            binding.swipeLayout.finishRefresh(false)
            return true
        }
        return false
    }

    private fun initRankList() {
        // The first and second values of the returned pair are passed to the adapter as the item
        // size.
        val sizeHint = ThemeSizeCalculator.getSmallPictureSize(requireContext())
        rankAdapter = ThemeMainRankAdapter(R.layout.theme_main_rank_item_layout, sizeHint.first, sizeHint.second)
        binding.rankingRecy.adapter = rankAdapter
        layoutManager = CustomLinearLayoutManager(requireContext())
        // The horizontal layout together with the PagerSnapHelper makes the ranking strip settle
        // on one item at a time.
        layoutManager!!.orientation = RecyclerView.HORIZONTAL
        binding.rankingRecy.layoutManager = layoutManager
        layoutManager?.scrollable = true
        pagerSnapHelper.attachToRecyclerView(binding.rankingRecy)
        ThemeNavigator.enlargeRecyclerViewTouchSlop(binding.rankingRecy)
        val spaceV = resources.getDimensionPixelSize(R.dimen.h_item_padding_top)
        val spaceH = resources.getDimensionPixelSize(R.dimen.h_item_padding_left)
        // Spacing comes from dimension resources, passed to the decoration as vertical then
        // horizontal padding.
        binding.rankingRecy.addItemDecoration(BRecycItemDecoration(spaceV, spaceH))
    }

    private fun initRefresh() {
        // Only pull-to-refresh is used; load-more stays off.
        binding.swipeLayout.setEnableLoadMore(false)
        binding.swipeLayout.setOnRefreshListener {
            // With no network the refresh ends as failed and no request is made.
            if (checkNetwork()) return@setOnRefreshListener
            viewModel.requestThemeData(3)
            val fragment = ThemeMainRecommendFragment()
            val args = Bundle()
            // Unlike retry and the first load, this new recommend fragment gets refresh_type 3,
            // the same value passed to requestThemeData.
            args.putInt("refresh_type", 3)
            fragment.arguments = args
            childFragmentManager.beginTransaction().replace(binding.recommendThemeFragment.id, fragment).commitAllowingStateLoss()
        }
    }
}
