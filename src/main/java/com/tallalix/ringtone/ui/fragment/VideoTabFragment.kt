/*
 * Shows one tab of video ringtones in a two-column grid, loading pages through VideoTabViewModel
 * and drawing each VideoColRes result into the adapter, the pull-to-refresh spinner and the status
 * view. onViewCreated builds the adapter, layout and observers, and onResume starts a first-page
 * load whenever the list holds no data rows. handleResult receives every response: it replaces the
 * list when refresh is 1 and appends when refresh is 2. The fragmentTag changes behaviour:
 * "VIDEO_SEARCH" and "DOWNLOAD_VIDEO_RECORD" turn off swipe refresh and the automatic load, and
 * only the search tab reloads when the activity-wide search key changes.
 */
package com.tallalix.ringtone.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.fragment.app.FragmentViewBindingDelegate
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.ringtone.R
import com.tallalix.ringtone.adapter.VideoLoadAdapter
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.remote.model.VideoColRes
import com.tallalix.ringtone.data.remote.model.VideoRing
import com.tallalix.ringtone.databinding.FragmentVideoTabBinding
import com.tallalix.ringtone.ui.activity.VideoDetailActivity
import com.tallalix.ringtone.utils.NetworkUtils2
import com.tallalix.ringtone.utils.StatisticsUtils
import com.tallalix.ringtone.view.SpacesItemDecoration
import com.tallalix.ringtone.vm.SearchViewModel
import com.tallalix.ringtone.vm.VideoTabViewModel
import statusview.StatusView
import app.arguments.FragmentArgumentDelegate
import com.chad.library.adapter.base.listener.OnItemClickListener

class VideoTabFragment : Fragment(R.layout.fragment_video_tab), OnItemClickListener,
    VideoLoadAdapter.VideoItemListener {
    companion object {
        /**
         * Creates the fragment with the no-argument constructor, then sets the three
         * argument-delegated properties on it.
         */
        fun newInstance(tabItem: TabItem, fragmentTag: String, show: Boolean): VideoTabFragment {
            return VideoTabFragment().also {
                it.tabItem = tabItem
                it.fragmentTag = fragmentTag
                it.mShow = show
            }
        }
    }

    val binding by FragmentViewBindingDelegate(FragmentVideoTabBinding::class.java, null)
    var tabItem: TabItem? by FragmentArgumentDelegate(null, TabItem::class.java)
    var fragmentTag: String by FragmentArgumentDelegate(null, String::class.java)
    var mShow: Boolean by FragmentArgumentDelegate(null, Boolean::class.javaObjectType)

    private val videoViewModel by viewModels<VideoTabViewModel>()
    /**
     * Scoped to the activity, so the search key is shared with other screens in the same activity,
     * while videoViewModel belongs to this fragment alone.
     */
    private val searchViewModel by activityViewModels<SearchViewModel>()
    private lateinit var mAdapter: VideoLoadAdapter
    private var emptyStateView: StatusView? = null

    /**
     * Starts empty and is sent with every page request and passed to the detail screen; the search
     * observer compares against it so that a repeated key does not trigger a reload.
     */
    private var searchKey = ""

    private fun initEmptyView() {
        // Retry asks for page 1 again with the current tag and key; the settings action opens the
        // system Wi-Fi settings.
        emptyStateView = StatusView.Builder(requireContext(), binding.rtLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryClickListener { requestPage(1) }
            .setOnSettingClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
            .build()
    }

    private fun initLoadMore() {
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
        // Loads the next page automatically near the end of the list, but never when the first
        // page does not fill the screen.
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun initRefreshLayout() {
        val colors = intArrayOf(
            Color.rgb(47, 223, 189)
        )
        binding.swipeLayout.setColorSchemeColors(*colors)
        binding.swipeLayout.setOnRefreshListener {
            // A pull only requests data when the list has no data rows (itemCount minus headers);
            // on a filled list the spinner is stopped at once. This path calls the one-argument
            // requestData, without the tag or search key.
            mAdapter.isShowNoNet = !NetworkUtils2.isNetworkAvailable(requireContext())
            val count = mAdapter.itemCount
            val dataCount = count - mAdapter.headerLayoutCount
            if (dataCount <= 0) {
                videoViewModel.requestData(1)
            } else {
                binding.swipeLayout.isRefreshing = false
            }
        }
    }

    private fun loadMore() {
        // The 2 is the "append" mode that handleResult checks in response.refresh, not a page
        // number.
        requestPage(2)
    }

    private fun refreshFirstPage() {
        // Turns off load-more while page 1 reloads, so a scroll cannot start an append on a list
        // that is about to be replaced.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        requestPage(1)
    }

    private fun requestPage(refresh: Int) {
        videoViewModel.requestData(refresh, fragmentTag, searchKey)
    }

    private fun trackPageShow() {
        // Search and download-record tabs skip the automatic load, but the show event below is
        // logged for every tab.
        if ("VIDEO_SEARCH" != fragmentTag && "DOWNLOAD_VIDEO_RECORD" != fragmentTag) {
            val count = mAdapter.itemCount
            val dataCount = count - mAdapter.headerLayoutCount
            if (dataCount <= 0) {
                binding.swipeLayout.isRefreshing = true
                refreshFirstPage()
            }
        }
        StatisticsUtils.onEvent(requireContext(), "home_live_show")
    }

    override fun onResume() {
        super.onResume()
        trackPageShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoViewModel.selectedTab = tabItem
        // init recyclerView
        val margin = ScreenUtils.getScreenWidth(requireContext())
        // Two columns minus 48dp of spacing, halved. For example, a 1080px screen at density 3
        // gives (1080 − 144) / 2 = 468px wide and 468 × 1.7763158 ≈ 831px high.
        var itemWidth: Float = (margin - ScreenUtils.dp2px(requireContext(), 48f)).toFloat()
        itemWidth /= 2
        val itemHeight = (itemWidth * 1.7763158f).toInt()
        mAdapter = VideoLoadAdapter("MAIN", itemWidth.toInt(), itemHeight)
        mAdapter.setListener(this)
        mAdapter.setOnItemClickListener(this)
        // initSwipeLayout
        initRefreshLayout()
        // initLoadMore
        initLoadMore()
        initEmptyView()
        // recyclerView content
        binding.videoContent.layoutManager = GridLayoutManager(context, 2)
        binding.videoContent.addItemDecoration(
            SpacesItemDecoration(
                2,
                resources.getDimensionPixelOffset(R.dimen.video_item_margin_left_size),
                resources.getDimensionPixelOffset(R.dimen.c_video_item_margin_top_size)
            )
        )
        binding.videoContent.adapter = mAdapter
        // when search videos，stop refresh
        if ("VIDEO_SEARCH" == fragmentTag || "DOWNLOAD_VIDEO_RECORD" == fragmentTag) {
            // Both list types are filled only by their own triggers, so pull-to-refresh is
            // disabled for them.
            binding.swipeLayout.isEnabled = false
        }
        if ("VIDEO_SEARCH" == fragmentTag) {
            // The observer is registered only once the fragment is resumed, and it is tied to the
            // view lifecycle so it is removed with the view.
            lifecycleScope.launchWhenResumed {
                searchViewModel.searchKey.observe(viewLifecycleOwner) {
                    if (it != this@VideoTabFragment.searchKey) {
                        this@VideoTabFragment.searchKey = it
                        try {
                            // Jumps to the top before the new results replace the list.
                            binding.videoContent.scrollToPosition(0)
                        } catch (e: Exception) {
                            LogUtils.dTag("VideoTabFragment", "searchKey err: $e")
                        }
                        requestPage(1)
                    }
                }
            }
        }
        // Null results are ignored, so only real responses reach handleResult.
        videoViewModel.result.observe(viewLifecycleOwner) {
            if (it != null) {
                handleResult(it)
            }
        }
    }

    private fun handleResult(response: VideoColRes) {
        // State 1 means success; any other value is handled as a failure below.
        if (response.state == 1) {
            // stop swipeLayout animation
            binding.swipeLayout.isRefreshing = false
            // refresh
            if (response.refresh == 1) {
                // no data
                if (response.data.isNullOrEmpty()) {
                    emptyStateView?.showEmpty()
                } else {
                    emptyStateView?.showContent()
                }
                // replace the list
                mAdapter.setList(response.data)
            }
            // load more
            if (response.refresh == 2) {
                mAdapter.addData(response.data)
            }
            // msg controls the load-more footer: "loadMoreEnd" marks the last page,
            // "loadMoreComplete" allows another page, and any other message leaves the footer as
            // it is.
            if (response.msg == "loadMoreEnd") {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                if (response.msg == "loadMoreComplete") {
                    mAdapter.loadMoreModule.loadMoreComplete()
                }
            }
        } else {
            binding.swipeLayout.isRefreshing = false
            // Turns load-more back on after refreshFirstPage turned it off, then marks the load as
            // failed so the footer can offer a retry.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            mAdapter.loadMoreModule.loadMoreFail()
            // The network-error view is shown only when there is no connection; other failures
            // keep the current content on screen.
            if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                emptyStateView?.showNetworkError()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // ad banner não clica
        if ((adapter.getItem(position) as VideoRing).isAd != 0) {
            return
        }
        val videoPos = (adapter.getItem(position) as VideoRing).intResopnsePostion
        // Download records use the adapter position, while the other tabs use the position stored
        // on the item from its response.
        val pos = if ("DOWNLOAD_VIDEO_RECORD" == fragmentTag) position else videoPos
        startActivity(
            Intent(
                requireActivity(),
                VideoDetailActivity::class.java
            ).putExtra("videoTab", tabItem).putExtra("videoPos", pos)
                .putExtra("videoPage", (adapter.getItem(position) as VideoRing).page)
                .putExtra("videoTag", fragmentTag).putExtra("videoKey", searchKey)
        )
        // Reports the clicked video to the view model on every tab except the download record.
        if ("DOWNLOAD_VIDEO_RECORD" != fragmentTag) {
            videoViewModel.onVideoClicked(adapter.getItem(position) as VideoRing)
        }
        StatisticsUtils.onClickEvent(
            requireContext(),
            "home_live_resource_click",
            tabItem?.name ?: "null"
        )
    }

}
