/*
 * A recommendation screen made of a rotating banner, three theme sections, a large picture strip,
 * a topic list and a child RecommendThemeFragment, with four shortcut tiles and pull-to-refresh.
 * onCreateView inflates the layout and wires the tiles. onViewCreated then gets the view models,
 * builds the status view, registers the observers and sets up refreshing. Only after that does it
 * request the first page (mode 1) or show the no-network state, and it places the child fragment.
 * A pull-to-refresh requests mode 3 and swaps in a new child fragment that carries the same mode
 * as an argument.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.bean.RefreshBannerBean
import com.tallalix.freemelite.themeclub.databinding.FragmentRecommendLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.RecommendViewModel
import com.tallalix.freemelite.themeclub.viewmodel.TopicsListVm
import com.tallalix.ringtone.vm.AudioViewModel
import statusview.StatusView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import banner.TopicsBean
import banner.TopicsListBean

class RecommendFragment: Fragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentRecommendLayoutBinding
    private lateinit var mViewModel: RecommendViewModel
    private lateinit var audioViewModel: AudioViewModel
    private lateinit var mTopicsViewModel: TopicsListVm
    /**
     * Built in initEmptyView and used only through safe calls, so data arriving before it exists
     * simply skips dismissing it.
     */
    private var emptyView: StatusView? = null
    private val tag = "RecommendFragmentTag"

    /**
     * Retry handler of the status view. It repeats the mode-1 requests without checking the
     * network first, and it replaces the child fragment with a new one that has no arguments, the
     * same as the first load.
     */
    private fun showRecommendThemes() {
        mViewModel.requestPageData(1)
        mTopicsViewModel.getMoreTopicsList(1)
        val recommendThemeFragment = RecommendThemeFragment()
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(mBinding.recommendThemeFragment.id, recommendThemeFragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * Target of the status view's settings button, which opens the system Wi-Fi settings screen.
     */
    private fun openWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    /**
     * Every observer follows the same rule. When refreshState is 3 and there is no network, it
     * shows a toast, calls swipeLayout.finishRefresh(false) and returns, so the section keeps what it showed
     * before. Otherwise an empty or null list hides the section, and a non-empty one shows it. Any
     * single section with data calls showContent, which dismisses the status view.
     */
    private fun observeData() {
        mViewModel.bannerData.observe(this) { dataBean: RefreshBannerBean ->
            if (dataBean.refreshState == 3) {
                if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                    ToastUtil2.showToastNearBottom(requireContext(), getString(R.string.theme_network_error_text));
                    mBinding.swipeLayout.finishRefresh(false)
                    return@observe
                } else {
                    mBinding.swipeLayout.finishRefresh()
                }
            }
            if (dataBean.bannerList.isNullOrEmpty()) {
                mBinding.bannerView.visibility = View.GONE
            } else {
                emptyView?.showContent()
                mBinding.bannerView.visibility = View.VISIBLE
                mBinding.bannerView.setBanner(dataBean.bannerList)
            }
        }

        mViewModel.hotThemeData.observe(this) { dataBean: RecommendThemeBean ->
            if (dataBean.refreshState == 3) {
                if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                    ToastUtil2.showToastNearBottom(requireContext(), getString(R.string.theme_network_error_text));
                    mBinding.swipeLayout.finishRefresh(false)
                    return@observe
                } else {
                    mBinding.swipeLayout.finishRefresh()
                }
            }
            if (dataBean.themeList.isNullOrEmpty()) {
                mBinding.componentsOne.visibility = View.GONE
            } else {
                emptyView?.showContent()
                mBinding.componentsOne.visibility = View.VISIBLE
                // toMutableList builds a new list, so the section receives its own copy rather
                // than the bean's list.
                mBinding.componentsOne.setViewData(dataBean.themeList.toMutableList())
            }
        }

        mViewModel.componentsTwoData.observe(this) { dataBean: RecommendThemeBean ->
            if (dataBean.refreshState == 3) {
                if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                    ToastUtil2.showToastNearBottom(requireContext(), getString(R.string.theme_network_error_text));
                    mBinding.swipeLayout.finishRefresh(false)
                    return@observe
                } else {
                    mBinding.swipeLayout.finishRefresh()
                }
            }
            if (dataBean.themeList.isNullOrEmpty()) {
                mBinding.componentsTwo.visibility = View.GONE
            } else {
                emptyView?.showContent()
                mBinding.componentsTwo.visibility = View.VISIBLE
                mBinding.componentsTwo.setViewData(dataBean.themeList.toMutableList())
            }
        }

        mViewModel.componentsThreeData.observe(this) { dataBean: RecommendThemeBean ->
            if (dataBean.refreshState == 3) {
                if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                    ToastUtil2.showToastNearBottom(requireContext(), getString(R.string.theme_network_error_text));
                    mBinding.swipeLayout.finishRefresh(false)
                    return@observe
                } else {
                    mBinding.swipeLayout.finishRefresh()
                }
            }
            if (dataBean.themeList.isNullOrEmpty()) {
                mBinding.componentsThree.visibility = View.GONE
            } else {
                emptyView?.showContent()
                mBinding.componentsThree.visibility = View.VISIBLE
                mBinding.componentsThree.setViewData(dataBean.themeList.toMutableList())
            }
        }

        // Only the refresh-finishing part of the shared rule applies here, because this observer
        // changes no view of this fragment.
        mViewModel.themeListData.observe(this) { dataBean: RecommendThemeBean ->
            if (dataBean.refreshState == 3) {
                if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                    ToastUtil2.showToastNearBottom(requireContext(), getString(R.string.theme_network_error_text));
                    mBinding.swipeLayout.finishRefresh(false)
                    return@observe
                } else {
                    mBinding.swipeLayout.finishRefresh()
                }
            }
        }

        mViewModel.bigBannerData.observe(this) { dataBean: RefreshBannerBean ->
            if (dataBean.refreshState == 3) {
                if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                    ToastUtil2.showToastNearBottom(requireContext(), getString(R.string.theme_network_error_text));
                    mBinding.swipeLayout.finishRefresh(false)
                    return@observe
                } else {
                    mBinding.swipeLayout.finishRefresh()
                }
            }
            if (dataBean.bannerList.isNullOrEmpty()) {
                mBinding.bigPictureView.visibility = View.GONE
            } else {
                emptyView?.showContent()
                mBinding.bigPictureView.visibility = View.VISIBLE
                mBinding.bigPictureView.setData(dataBean.bannerList)
            }
        }

        mTopicsViewModel.topicsLiveData.observe(this) { dataBean: TopicsListBean ->
            if (dataBean.refreshState == 3) {
                if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
                    ToastUtil2.showToastNearBottom(requireContext(), getString(R.string.theme_network_error_text));
                    mBinding.swipeLayout.finishRefresh(false)
                    return@observe
                } else {
                    mBinding.swipeLayout.finishRefresh()
                }
            }
            if (dataBean.topicsList.isNullOrEmpty()) {
                mBinding.topicsView.visibility = View.GONE
            } else {
                // addAll copies the elements into a fresh list. For example, nine topics give
                // subList(0, 6), so indices 0 to 5 are shown, while four topics are all shown
                // unchanged.
                val mTopicsData = mutableListOf<TopicsBean>()
                //最多展示六个话题
                if (dataBean.topicsList.size > 6) {
                    mTopicsData.addAll(dataBean.topicsList.subList(0, 6))
                } else {
                    mTopicsData.addAll(dataBean.topicsList)
                }
                emptyView?.showContent()
                mBinding.topicsView.visibility = View.VISIBLE
                mBinding.topicsView.setData(mTopicsData)
            }
        }
    }

    /**
     * All four tiles share this listener and are told apart by view id. Each branch opens its
     * screen first and then records its own statistics event, and other ids do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.discount_layout -> {
                ThemeNavigator.openDiscountList(requireContext())
                ThemeStatistics.onEvent(requireContext(), "home_rec_discount_click")
            }
            R.id.free_layout -> {
                // The ranking screen is opened with fixed arguments passed as they stand.
                ThemeNavigator.openMoreRanking(requireContext(), "T_MFB", "ZJT001", 0)
                ThemeStatistics.onEvent(requireContext(), "home_rec_free_click")
            }
            R.id.rank_layout -> {
                ThemeNavigator.openRankingList(requireContext())
                ThemeStatistics.onEvent(requireContext(), "home_rec_rank_click")
            }
            R.id.ring_rank_layout -> {
                ThemeNavigator.openAudioScroll(requireContext())
                ThemeStatistics.onEvent(requireContext(), "home_rec_ring_click")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored in a lateinit field, so every other method here needs onCreateView
        // to have run first.
        mBinding = FragmentRecommendLayoutBinding.inflate(layoutInflater)
        // The tiles sit inside the included sortLayout, and their ids match the cases in onClick.
        mBinding.sortLayout.ringRankLayout.setOnClickListener(this)
        mBinding.sortLayout.rankLayout.setOnClickListener(this)
        mBinding.sortLayout.freeLayout.setOnClickListener(this)
        mBinding.sortLayout.discountLayout.setOnClickListener(this)
        return mBinding.root
    }

    /**
     * Paired with bannerView.startBanner() in onResume, so each visible period is bracketed by the two
     * calls.
     */
    override fun onPause() {
        super.onPause()
        mBinding.bannerView.stopBanner()
    }

    override fun onResume() {
        super.onResume()
        // The show event fires on every resume, so coming back from a screen opened by onClick
        // counts as another show.
        ThemeStatistics.onEvent(requireContext(), "home_rec_show")
        mBinding.bannerView.startBanner()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // RecommendViewModel comes from the activity's provider, so its data outlives this
        // fragment's view and is shared with any other caller of that provider. The audio and
        // topic view models are scoped to this fragment.
        mViewModel = ViewModelProvider(requireActivity())[RecommendViewModel::class.java]
        audioViewModel = ViewModelProvider(this)[AudioViewModel::class.java]
        mTopicsViewModel = ViewModelProvider(this)[TopicsListVm::class.java]
        // initEmptyView runs before observeData, so the first non-empty section can dismiss the
        // status view through emptyView.
        initEmptyView()
        observeData()
        setupRefreshLayout()
        // When offline, no request is made and only the no-network state is shown. Loading then
        // depends on the retry button, which calls showRecommendThemes, or on a pull-to-refresh.
        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
            emptyView?.showNoNetwork()
        } else {
            mViewModel.requestPageData(1)
            mTopicsViewModel.getMoreTopicsList(1)
        }
        // The child fragment is placed whether or not the network is available, and replace drops
        // any fragment already held by that container.
        val recommendThemeFragment = RecommendThemeFragment()
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(mBinding.recommendThemeFragment.id, recommendThemeFragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun setupRefreshLayout() {
        // Load-more is turned off, so pulling down is the only gesture that reloads the page.
        mBinding.swipeLayout.setEnableLoadMore(false)
        mBinding.swipeLayout.setEnableRefresh(true)
        // autoRefresh starts a refresh as soon as the layout is set up, and the listener is
        // attached on the following line.
        mBinding.swipeLayout.autoRefresh()
        mBinding.swipeLayout.setOnRefreshListener(::onRefresh)
    }

    private fun onRefresh(it: RefreshLayout) {
        // If the fragment is no longer attached, the refresh is ignored. In that case
        // finishRefresh is not called.
        val context = context ?: return
        // This repeats the offline handling of the observers. The toast is shown and the refresh
        // is marked failed, so neither the view models nor the child fragment are touched.
        if (!NetWorkUtils.isActiveNetworkAvailable(context)) {
            ToastUtil2.showToastNearBottom(requireContext(), getString(R.string.theme_network_error_text));
            mBinding.swipeLayout.finishRefresh(false)
            return;
        }
        // The value 3 passed here matches the refreshState value that every observer tests before
        // it finishes the refresh indicator.
        mViewModel.requestPageData(3)
        mTopicsViewModel.getMoreTopicsList(3)
        // Unlike the first load and the retry path, the refreshed child fragment receives
        // refresh_type 3 in its arguments.
        val args = Bundle()
        args.putInt("refresh_type", 3)
        val fragment = RecommendThemeFragment()
        fragment.arguments = args;
        val fragmentTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // The replace discards the previous child fragment and its state, and
        // commitAllowingStateLoss lets the commit go through even after the state has been saved.
        fragmentTransaction.replace(mBinding.recommendThemeFragment.id, fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

    private fun initEmptyView() {
        val context = requireContext()
        // The status view is anchored to swipeLayout, and its empty text, retry action and
        // settings action are all set at build time.
        emptyView = StatusView.Builder(context, mBinding.swipeLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryListener { showRecommendThemes() }
            .setOnSettingClickListener { openWifiSettings() }
            .build()
    }
}
