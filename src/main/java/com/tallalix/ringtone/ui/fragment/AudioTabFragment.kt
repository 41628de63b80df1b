/*
 * Shows one tab's list of audio items, loads it page by page through AudioTabViewModel, and lets
 * the user play a row or assign it through the row's buttons. onViewCreated wires the adapter, the
 * status view, load-more and swipe refresh. loadData then asks the view model for a page, and the
 * observed results LiveData feeds update, which replaces the list (loadType 1) or appends to it
 * (loadType 2) before updateLoadMoreState syncs the footer. currentItem and currentIndex track the
 * playing row, so the previous row can be reset through updatePlayState. Search tabs (audioType 3)
 * reload from the activity-wide SearchViewModel key, and adRequesting keeps reward-ad requests to
 * one at a time.
 */
package com.tallalix.ringtone.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tallalix.fragment.app.FragmentViewBindingDelegate
import com.tallalix.freemelite.ad.RewardAdsInfo
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.ringtone.R
import com.tallalix.ringtone.adapter.LoadMoreAdapterNew
import com.tallalix.ringtone.base.BaseAudioFragment
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.databinding.FragmentAudioTabBinding
import com.tallalix.ringtone.os.RingtoneClient
import com.tallalix.ringtone.ui.AudioPickerDialog
import com.tallalix.ringtone.ui.activity.CommonWebViewActivity
import com.tallalix.ringtone.utils.AppUtils2
import com.tallalix.ringtone.utils.NetworkUtils2
import com.tallalix.ringtone.utils.RewardAdsManager
import com.tallalix.ringtone.utils.RingtVipUtils
import com.tallalix.ringtone.utils.RingtoneLocalUtil
import com.tallalix.ringtone.utils.StatisticsUtils
import com.tallalix.ringtone.utils.checkPermissionForFragment
import com.tallalix.ringtone.vm.AudioTabViewModel
import com.tallalix.ringtone.vm.SearchViewModel
import com.tallalix.ringtone.vm.ListState
import com.tallalix.ringtone.vm.Data
import app.arguments.FragmentArgumentDelegate
import statusview.StatusView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Row taps arrive through OnItemClickListener and page requests through LoadMoreListener;
 * currentItem, currentIndex, onItemClickPlay and stopPlayback come from the base class.
 */
class AudioTabFragment : BaseAudioFragment(R.layout.fragment_audio_tab), OnItemClickListener,
    LoadMoreAdapterNew.LoadMoreListener {

    val binding: FragmentAudioTabBinding by FragmentViewBindingDelegate(FragmentAudioTabBinding::class.java, null)
    /**
     * Scoped to this fragment, so results outlives the view; onViewCreated therefore has to skip
     * the value replayed when it re-observes.
     */
    val viewModel: AudioTabViewModel by viewModels()
    /**
     * Taken from the activity, so whatever sets searchKey elsewhere and this list share the same
     * instance.
     */
    private lateinit var searchViewModel: SearchViewModel
    lateinit var ringtoneLocalUtil: RingtoneLocalUtil

    /**
     * The argument delegates store these values in the fragment arguments, so newInstance must set
     * them before the fragment is shown.
     */
    var tabItem: TabItem? by FragmentArgumentDelegate(null, TabItem::class.java)
    /**
     * Holds the last search key that was loaded and stays empty for tabs other than search; it is
     * compared with each new key so the same query is not loaded twice.
     */
    private var keyword: String = ""
    var positionInPager: Int by FragmentArgumentDelegate(null, Int::class.javaObjectType)
    var audioType: Int by FragmentArgumentDelegate(null, Int::class.javaObjectType)
    var rankColor: Int by FragmentArgumentDelegate(null, Int::class.javaObjectType)
    var recordType: Int by FragmentArgumentDelegate(null, Int::class.javaObjectType)
    /**
     * Set when a reward ad load starts; cleared on close, on failure, on a non-reward ready
     * callback, or in onResume.
     */
    var adRequesting = false
    /**
     * Stays null until initEmptyView runs, so every use goes through ?.
     */
    private var emptyView: StatusView? = null

    private lateinit var mAdapter: LoadMoreAdapterNew

    fun hideKeyboard() {
        val inputMethodManager =
            context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (inputMethodManager.isActive)
            inputMethodManager.hideSoftInputFromWindow(binding.contentRv.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Must run before initLoadMore, which reads mAdapter; search tabs (audioType 3) get their own
     * row selector drawable.
     */
    fun initAdapter() {
        mAdapter =
            LoadMoreAdapterNew(
                audioType,
                rankColor,
                if (audioType == 3) R.drawable.audio_item_search_selector else R.drawable.audio_item_selector
            )
        mAdapter.apply {
            setOnItemClickListener(this@AudioTabFragment)
            // RecyclerView的Item中的View的点击监听
            setOnItemChildClickListener(::onItemChildClick)
            binding.contentRv.adapter = mAdapter
            setLoadMoreListener(
                this@AudioTabFragment
            )
        }
    }

    /**
     * The status view wraps swipeLayout; retry loads page 1 without disabling load-more first,
     * unlike reloadData.
     */
    fun initEmptyView() {
        emptyView = StatusView.Builder(requireContext(), binding.swipeLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryClickListener {
                reloadFirstPage()
            }
            .setOnSettingClickListener {
                openWifiSettings()
            }
            .build()
    }

    /**
     * isEnableLoadMoreIfNotFullPage = false means a first page too short to fill the screen does
     * not trigger loadNextPage.
     */
    fun initLoadMore() {
        mAdapter.apply {
            loadMoreModule.setOnLoadMoreListener { loadNextPage() }
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        }
    }

    fun initSwipeRefresh() {
        binding.swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189))
        binding.swipeLayout.setOnRefreshListener(::onRefresh)
    }

    /**
     * recordType 5 to 10 are the values onItemChildClick maps to fixed setRing calls; setRing
     * skips the dual-SIM picker for them.
     */
    fun isSpecialType(): Boolean {
        return recordType == 5 || recordType == 6 || recordType == 7|| recordType == 8|| recordType == 9|| recordType == 10
    }


    /**
     * loadType 2 appends; which page comes next is left to the view model.
     */
    fun loadNextPage() {
        loadData(2)
    }

    /**
     * Load-more is switched off so a scroll cannot request page 2 while page 1 reloads; update
     * turns it back on for both success and failure.
     */
    fun reloadData() {
        mAdapter.loadMoreModule.isEnableLoadMore = false
        loadData(1)
    }

    private fun loadData(loadType: Int) {
        viewModel.loadData(loadType, audioType, keyword)
    }

    /**
     * Reads the current results value; any loadMoreState other than the two strings leaves the
     * footer as it is.
     */
    fun updateLoadMoreState() {
        binding.swipeLayout.isRefreshing = false
        mAdapter.loadMoreModule.isEnableLoadMore = true
        if (viewModel.results
                .value?.loadMoreState == "loadMoreEnd"
        ) {
            // 此时不可以加载更多
            mAdapter.loadMoreModule.loadMoreEnd()
        } else if (viewModel.results
                .value?.loadMoreState == "loadMoreComplete"
        ) {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    private fun reloadFirstPage() = loadData(1)

    private fun openWifiSettings() =
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))


    /**
     * Pull-to-refresh reloads only an empty list: with itemCount 5 and headerLayoutCount 1, 4 > 0,
     * so it just stops the spinner.
     */
    private fun onRefresh() {
        if (mAdapter.itemCount - mAdapter.headerLayoutCount > 0) {
            binding.swipeLayout.isRefreshing = false
            return
        }
        reloadData()
    }

    /**
     * Dispatches on the id of the clicked child view; the cast to ResItemSimple in several
     * branches assumes every row holds that type.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)

        if (view.id == R.id.audio_set_colorring) {
            // Each special recordType maps to a fixed type and bothSet pair; any other value opens
            // the web page for this item and logs the click.
            when (recordType) {
                5 -> setRing(item, 1)
                6 -> setRing(item, 1, 2)
                7 -> setRing(item, 4)
                8 -> setRing(item, 2)
                9 -> setRing(item, 888, 1)
                10 -> setRing(item, 888, 2)
                else -> {
                    mAdapter.setPlaying((item as ResItemSimple).audiourl,position)
                    val url =
                        "https://iring.diyring.cc/friend/YOUR_CHANNEL_ID?wno=" + item.id
                    CommonWebViewActivity.Launcher.start(requireContext(), url)
                    StatisticsUtils.onClickEvent(
                        requireContext(),
                        "home_ring_resource_click",
                        "colorring_${RingtVipUtils.isVip()}"
                    )
                }
            }
        } else if (view.id == R.id.tv_set_ringtone) {
            setRing(item, 1)
        } else if (view.id == R.id.tv_set_alarm) {
            setRing(item, 4)
        } else if (view.id == R.id.tv_set_notify) {
            setRing(item, 2)
        } else if (view.id == R.id.tv_set_sms) {
            setRing(item, 888)
        } else if (view.id == R.id.audio_set_ringtone) {
            // The audio_set_ringtone branch opens the tool panel on the row and starts playback if
            // the row is not already current.
            val model = adapter.getItem(position)
            val audio = model as ResItemSimple
            var isLocalHis = false
            lifecycleScope.launch {
                // The purchase lookup runs on Dispatchers.IO, away from the main thread.
                withContext(Dispatchers.IO) {
                     isLocalHis =
                        RingtVipUtils.hasPurchased(
                            requireContext(), audio.audiourl
                        )
                }
            }
            mAdapter.showToolContentAt(
                position,
                RingtVipUtils.isVip(),
                false,
                isLocalHis
            )
            // Tapping the current item again only reopens the panel and does not restart playback.
            if (audio != currentItem) {
                mAdapter.setPlaying(audio.audiourl, position)
                val otherAudio = currentItem
                if (otherAudio != null
                    && audio != otherAudio
                    && currentIndex != null
                ) {
                    // The previous row is reset to state 1 only if its index is known.
                    updatePlayState(otherAudio, currentIndex!!, 1)
                }
                currentItem = audio
                currentIndex = position
                onItemClickPlay(audio, view, position)
            }
            if (audioType == 9)
                AppUtils2.mutableDefault.postValue(1)

            StatisticsUtils.onClickEvent(
                requireContext(), "home_ring_resource_click",
                "ring_${RingtVipUtils.isVip()}"
            )
        } else if (view.id == R.id.close_vip_content) {
            mAdapter.clearToolContentAt(position)
        } else if (view.id == R.id.audio_see_ad || view.id == R.id.audio_see_ad_only) {
            // While a request is pending, a second tap only shows a toast.
            if (adRequesting) {
                ToastUtil2.showToastText(requireContext(), "广告请求中，请稍候")
                return
            }
            adRequesting = true
            RewardAdsManager.loadRewardAd(requireActivity(), AdRewardCallback(this, position))
        } else if (view.id == R.id.vip_free_down) {
            // Requires login first and then VIP; only when both hold is the row marked through
            // setVipAt.
            if (!RingtVipUtils.isLogin()) {
                RingtVipUtils.goLogin()
                return
            }
            if (!RingtVipUtils.isVip()) {
                RingtVipUtils.goVipCenter()
                return
            }
            mAdapter.setVipAt(position)
        }
    }

    /**
     * A null item is ignored, and the work runs only after the permission check passes, inside the
     * activity's lifecycleScope.
     */
    fun setRing(item: Any?, type: Int, bothSet: Int = 1) {
        if (item == null) {
            return
        }
        checkPermissionForFragment(childFragmentManager, this) {
            requireActivity().lifecycleScope.launch {
                // On dual-SIM devices, types 1 and 888 open AudioPickerDialog instead; for
                // example, recordType 9 calls setRing(item, 888, 1), but isSpecialType is true, so
                // it goes straight to setRingtone.
                if (!isSpecialType() && RingtoneClient.instance.isDualSim()) {
                    if (type == 1 || type == 888) {
                        val audio = item
                        AudioPickerDialog.newInstance(
                            (audio as ResItemSimple),
                            type,
                            RingtVipUtils.isVip(),
                            RingtVipUtils.isLoggedInNewLauncher()
                        ).show(
                            childFragmentManager, "AudioPickerDialog"
                        )
                        return@launch
                    }
                }
                // The fragment's own lifecycleScope is passed on, so that work ends with this
                // fragment rather than the activity.
                ringtoneLocalUtil.setRingtone(
                    (item as ResItemSimple), requireActivity(), type, bothSet,
                    this@AudioTabFragment.lifecycleScope
                )
            }
        }
    }

    /**
     * Without a network it only shows a toast; otherwise it marks the row as playing before
     * comparing it with currentItem.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
            ToastUtil2.showToastText(
                requireContext(),
                requireContext().resources.getString(R.string.network_error_tip)
            )
            return
        }
        val item = adapter.getItem(position)
        val audio = item as ResItemSimple
        mAdapter.setPlaying(audio.audiourl,position)
        if (audio != currentItem) {
            val otherAudio = currentItem
            // The old row is reset only when a different item was current and its index is known.
            if (otherAudio != null
                && audio != otherAudio
                && currentIndex != null
            ) {
                updatePlayState(otherAudio, currentIndex!!, 1)
            }
        }
        currentItem = audio
        currentIndex = position
        if (audioType == 9)
            AppUtils2.mutableDefault.postValue(1)
        onItemClickPlay(audio, view, position)
    }

    /**
     * status 1 is success. On failure the spinner stops, the footer shows a failure, and the
     * network-error view appears only when the device is offline.
     */
    private fun update(uiModel: ListState) {
        if (uiModel.status == 1) {
            // Playing markers are cleared on every successful result, whether it replaces or
            // appends.
            mAdapter.resetPlaying()
            if (uiModel.loadType == 1) {
                // showContent runs first, so an empty or null page ends up on the empty view.
                emptyView?.showContent()
                if (uiModel.data.isNullOrEmpty()) {
                    emptyView?.showEmpty()
                }
                mAdapter.setList(uiModel.data)
                binding.contentRv.scrollToPosition(0)
            }
            if (uiModel.loadType == 2) {
                mAdapter.addData(uiModel.data)
            }
            updateLoadMoreState()
        } else {
            binding.swipeLayout.isRefreshing = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
            mAdapter.loadMoreModule.loadMoreFail()
            if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                emptyView?.showNetworkError()
            }
        }
    }

    /**
     * Writes the state into the item, puts it back at index, then redraws the whole list.
     */
    override fun updatePlayState(item: ResItemSimple, index: Int, playState: Int) {
        item.state = playState
        mAdapter.setData(index, item)
        mAdapter.notifyDataSetChanged()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Playback stops whenever the fragment is hidden, as it does in onPause.
            stopPlayback()
        }
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        // Clears the flag so a user coming back from an ad can request another; it also auto-loads
        // tabs other than search whose list has no rows.
        adRequesting = false
        if (audioType != 3 && mAdapter.itemCount - mAdapter.headerLayoutCount <= 0) {
            binding.swipeLayout.isRefreshing = true
            reloadData()
        }
    }

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        // These must exist before any click or load: setRing uses ringtoneLocalUtil, and the first
        // loadData needs viewModel.config.
        ringtoneLocalUtil = RingtoneLocalUtil(requireContext())
        searchViewModel = ViewModelProvider(requireActivity())[SearchViewModel::class.java]
        binding.contentRv.layoutManager = LinearLayoutManager(context)
        // Built from tabItem's id and name, both null when no tabItem was given.
        viewModel.config = Data(tabItem?.id, tabItem?.name)
        initEmptyView()
        initAdapter()
        // Swipe refresh stays off for audioType 3 and 9; every other value, including the default
        // -1, gets it.
        when (audioType) {
            3 -> binding.swipeLayout.isEnabled = false
            9 -> binding.swipeLayout.isEnabled = false
            else -> initSwipeRefresh()
        }
        initLoadMore()
        if (audioType == 3) {
            // launchWhenResumed delays registering the observer until the fragment is resumed.
            // Each key stops playback and clears markers, but the list reloads only when the key
            // differs from keyword.
            lifecycleScope.launchWhenResumed {
                searchViewModel.searchKey.observe(viewLifecycleOwner) { key ->
                    stopPlayback()
                    mAdapter.resetPlaying()
                    currentItem = null
                    if (keyword != key) {
                        keyword = key
                        loadData(1)
                    }
                }
            }
        }
        // 已有数据时跳过注册后的首次回调
        var needRefused = (viewModel.results
            .value != null)
        viewModel.results.observe(viewLifecycleOwner) {
            if (needRefused) {
                needRefused = false
                return@observe
            }
            if (it != null) update(it)
        }
        binding.contentRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                //屏幕状态发生了变化 滚动
                if (newState != 0) {
                    hideKeyboard()
                }
            }
        })

        // A value of 1 on AppUtils2.mutableSelected stops playback and clears every playing
        // marker.
        AppUtils2.mutableSelected.observe(viewLifecycleOwner) {
            if (it != null && it.toInt() == 1) {
                stopPlayback()
                mAdapter.resetPlaying()
                mAdapter.notifyDataSetChanged()//需要更新显示
                currentItem = null
            }
        }
    }

    companion object {
        /**
         * The -1 defaults are neither 3 nor 9 nor 5 to 10, so such a tab gets swipe refresh and
         * the dual-SIM picker.
         */
        fun newInstance(
            tabItem: TabItem,
            positionInPager: Int,
            audioType: Int = -1,
            rankColor: Int = -1,
            recordType: Int = -1,
        ): AudioTabFragment {
            val fragment = AudioTabFragment()
            fragment.tabItem = tabItem
            fragment.positionInPager = positionInPager
            fragment.audioType = audioType
            fragment.rankColor = rankColor
            fragment.recordType = recordType
            return fragment
        }
    }

    /**
     * Holds the fragment and the row position that asked for the ad, so the result lands on that
     * row.
     */
    class AdRewardCallback(
        private val fragment: AudioTabFragment,
        private val position: Int
    ) : RewardAdsManager.RewardAdsListener {
        /**
         * The row at the stored position is marked through setSeeAdAt before the flag is cleared.
         */
        override fun onAdClose() {
            fragment.mAdapter
                .setSeeAdAt(position)
            fragment.adRequesting = false
        }

        override fun onAdFailed() {
            val activity = fragment.activity
            // The toast is shown only while the activity is neither finishing nor destroyed.
            if (activity != null && !activity.isFinishing && !activity
                    .isDestroyed
            ) {
                ToastUtil2.showToastText(activity, "获取广告失败，请稍后再试")
            }
            fragment.adRequesting = false
        }

        override fun onAdReady(rewardAdsInfo: RewardAdsInfo) {
            // For a rewarded ad the flag stays set until onAdClose or onAdFailed.
            if (!rewardAdsInfo.isReward) {
                fragment.adRequesting = false
            }
        }
    }
}
