/*
 * Shows the home ringtone list: a sized image banner, four rank buttons whose visibility comes
 * from AudioViewModel, and a paged list in LoadMoreAdapterNew that AudioTabViewModel fills. All
 * loading goes through requestPage: type 1 replaces the list (pull to refresh, empty-view retry,
 * first resume) and type 2 appends when the adapter's load-more module asks for more. A single
 * observer of results applies both kinds and drives the refresh, load-more and empty-view states.
 * Playback state is shared with the base fragment through currentItem, currentIndex and player,
 * and a newly tapped item resets the previous one to state 1 through updatePlayState. Row buttons
 * set ringtones through setRing, open a color ring web page, or start a reward ad whose listener
 * reports back to the adapter and clears adRequesting.
 */
package com.tallalix.ringtone.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.fragment.app.FragmentViewBindingDelegate
import com.tallalix.freemelite.ad.RewardAdsInfo
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.ringtone.R
import com.tallalix.ringtone.adapter.LoadMoreAdapterNew
import com.tallalix.ringtone.base.BaseAudioFragment
import com.tallalix.ringtone.data.remote.model.Col
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.databinding.FragmentAudioTabMainBinding
import com.tallalix.ringtone.os.RingtoneClient
import com.tallalix.ringtone.ui.AudioPickerDialog
import com.tallalix.ringtone.ui.activity.AudioScrollingActivity
import com.tallalix.ringtone.ui.activity.CommonWebViewActivity
import com.tallalix.ringtone.utils.BannerSizeUtils
import com.tallalix.ringtone.utils.GlideImageLoader
import com.tallalix.ringtone.utils.NetworkUtils2
import com.tallalix.ringtone.utils.RewardAdsManager
import com.tallalix.ringtone.utils.RingForSettingUtils
import com.tallalix.ringtone.utils.RingtVipUtils
import com.tallalix.ringtone.utils.RingtoneLocalUtil
import com.tallalix.ringtone.utils.StatisticsUtils
import com.tallalix.ringtone.utils.clearRingtoneCache
import com.tallalix.ringtone.utils.checkPermissionForFragment
import com.tallalix.ringtone.utils.initRingTone
import com.tallalix.ringtone.vm.AudioTabViewModel
import com.tallalix.ringtone.vm.AudioViewModel
import com.tallalix.ringtone.vm.Data
import statusview.StatusView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.launch.ContextLaunchUtils
import app.core.Router
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 首页铃声Fragment
 */
class AudioTabMainFragment : BaseAudioFragment(R.layout.fragment_audio_tab_main), OnItemClickListener,
    View.OnClickListener, LoadMoreAdapterNew.LoadMoreListener {

    companion object {
        fun newInstance(): AudioTabMainFragment {
            return AudioTabMainFragment()
        }
    }

    private val binding by FragmentViewBindingDelegate(FragmentAudioTabMainBinding::class.java, null)

    // ViewModels
    private val audioViewModel: AudioViewModel by viewModels()
    private val audioTabViewModel: AudioTabViewModel by viewModels()

    // Adapter
    private lateinit var mAdapter: LoadMoreAdapterNew

    // Ringtone utilities
    lateinit var ringtoneLocalUtil: RingtoneLocalUtil

    /**
     * Set true when a reward ad load starts. RewardAdListener callbacks and every resume set it
     * back to false. While it is true, a second tap only shows a wait toast and does not start
     * another load.
     */
    var adRequesting = false

    /**
     * Built in initEmptyView over swipeLayout and null until then, which is why its calls use safe
     * calls.
     */
    private var emptyView: StatusView? = null


    override fun onDestroyView() {
        super.onDestroyView()
        // Cache cleanup is tied to the view's lifetime, so it runs each time the view is
        // destroyed, not only when the fragment is.
        clearRingtoneCache()
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops the sound, resets the playing row's state and stops the banner scroll;
        // refreshOnResume restarts the banner only if it has columns.
        stopPlayback2()
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initAdapter must run before initLoadMore and observeViewModels, which
        // both use the lateinit mAdapter. initEmptyView must run before the results observer can
        // show the empty or error states.
        initRingtoneAndTags()
        setupBanner()
        initEmptyView()
        initAdapter()
        initLoadMore()
        observeViewModels()
        initRefresh()
    }

    private fun initRingtoneAndTags() {
        // Runs on the fragment's scope, not the view's, so this setup is cancelled only when the
        // fragment itself is destroyed.
        lifecycleScope.launch {
            initRingTone(requireContext().applicationContext)
            RingForSettingUtils.initDataForSetting(requireContext())
        }
        // Created synchronously, so setRing can use it as soon as the view exists.
        ringtoneLocalUtil = RingtoneLocalUtil(requireContext())
        // Collection waits while the view is below RESUMED and ends with the view; collectLatest
        // drops the handling of an older tab list when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            audioViewModel.tabsFlow.collectLatest { tabs ->
                if (tabs.isNotEmpty()) {
                    audioViewModel.resetHotRankVisible(tabs)
                    // An empty tab list is ignored and the previous config stays. Otherwise the
                    // first tab's id and name become the config; tabs[0] may be null, so both
                    // fields can be null.
                    audioTabViewModel.config = Data(tabs[0]?.id, tabs[0]?.name)
                }
            }
        }
    }

    private fun setupBanner() {
        // The returned pair is used as width (first) and height (second) in pixels.
        val bannerSize = BannerSizeUtils.getBannerSize(requireContext())
        // The params are edited and then assigned back, because assigning layoutParams requests a
        // new layout while editing fields alone does not.
        binding.ringBanner.layoutParams.apply {
            width = bannerSize.first
            height = bannerSize.second
        }.also { binding.ringBanner.layoutParams = it }
    }

    private fun initEmptyView() {
        // The status view wraps swipeLayout. Retry reloads tabs and the first page, and the
        // settings button opens Wi-Fi settings from the network-error state.
        emptyView = StatusView.Builder(requireContext(), binding.swipeLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryClickListener { onEmptyRetry() }
            .setOnSettingClickListener { openWifiSettings() }
            .build()
    }

    private fun onEmptyRetry() {
        // Tabs and the list are requested together, so the banner, the rank buttons and the list
        // all reload.
        audioViewModel.getTabsFromServer()
        refreshList()
    }

    private fun openWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    private fun initAdapter() {
        mAdapter = LoadMoreAdapterNew()
        mAdapter.setOnItemClickListener(this)
        // A single child listener serves every row button, chosen by view id; data is the row's
        // item, cast to ResItemSimple by the branches that need it.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.getItem(position)
            when (view.id) {
                R.id.audio_set_colorring -> {
                    val result1 = data as ResItemSimple
                    mAdapter.setPlaying(result1.audiourl, position)
                    // With the in-app web view chosen, the page opens in CommonWebViewActivity.
                    // Otherwise Router opens it, and if that throws, the in-app activity is the
                    // fallback.
                    if (ContextLaunchUtils.useInAppWebView(requireContext())) {
                        CommonWebViewActivity.start(
                            requireContext(),
                            "https://iring.diyring.cc/friend/YOUR_APP_ID?wno=" + result1.id,
                        )
                    } else {
                        runCatching {
                            Router.openWebView(
                                context,
                                "https://iring.diyring.cc/friend/YOUR_APP_ID?wno=" + (data as ResItemSimple).id,
                                true,
                                false
                            )
                        }.onFailure {
                            CommonWebViewActivity.start(
                                requireContext(),
                                "https://iring.diyring.cc/friend/YOUR_APP_ID?wno=" + result1.id,
                            )
                        }
                    }
                    // The label joins the action with the VIP flag, e.g. colorring_true for a VIP
                    // user.
                    StatisticsUtils.onClickEvent(
                        requireContext(), "home_ring_resource_click", "colorring_" + RingtVipUtils.isVip()
                    )
                }
                // Each button passes its own type code to setRing. There, codes 1 and 888 may open
                // the dual SIM picker, and the others go straight to RingtoneLocalUtil.
                R.id.tv_set_ringtone -> setRing(data, 1)
                R.id.tv_set_alarm -> setRing(data, 4)
                R.id.tv_set_notify -> setRing(data, 2)
                R.id.tv_set_sms -> setRing(data, 888)
                R.id.audio_set_ringtone -> {
                    val result1 = adapter.getItem(position) as ResItemSimple
                    var isLocalHis = false
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            isLocalHis = RingtVipUtils.hasPurchased(requireContext(), result1.audiourl)
                        }
                    }
                    mAdapter.showToolContentAt(
                        position,
                        RingtVipUtils.isVip(),
                        false,
                        isLocalHis
                    )
                    // Only a different item starts playback; tapping the current item again just
                    // reopens its tool panel. Any previous item is reset to state 1 before this
                    // one becomes current.
                    if (result1 != currentItem) {
                        mAdapter.setPlaying(result1.audiourl, position)
                        // A local copy of the base property, so the null check still holds when
                        // the call below uses it.
                        val currentItem = this@AudioTabMainFragment.currentItem
                        if (currentItem != null && result1 != currentItem && currentIndex != null) {
                            updatePlayState(currentItem, currentIndex!!, 1)
                        }
                        this@AudioTabMainFragment.currentItem = result1
                        currentIndex = position
                        onItemClickPlay(result1, view, position)
                    }
                    StatisticsUtils.onClickEvent(
                        requireContext(), "home_ring_resource_click", "ring_" + RingtVipUtils.isVip()
                    )
                }
                // Closes the panel that audio_set_ringtone opened for this row.
                R.id.close_vip_content -> mAdapter.clearToolContentAt(position)
                R.id.audio_see_ad, R.id.audio_see_ad_only -> {
                    // adRequesting keeps a second reward ad load from starting while one is
                    // pending.
                    if (adRequesting) {
                        ToastUtil2.showToastText(requireContext(), "广告请求中，请稍候")
                    } else {
                        adRequesting = true
                        // The listener keeps this fragment and the row position, so setSeeAdAt can
                        // unlock that row when the ad closes.
                        RewardAdsManager.loadRewardAd(requireActivity(), RewardAdListener(this, position))
                    }
                }
                R.id.vip_free_down -> {
                    // Login is checked before VIP status; only a logged-in VIP reaches setVipAt
                    // for the row.
                    if (!RingtVipUtils.isLogin()) {
                        RingtVipUtils.goLogin()
                    } else if (!RingtVipUtils.isVip()) {
                        RingtVipUtils.goVipCenter()
                    } else {
                        mAdapter.setVipAt(position)
                    }
                }
            }
        }

        binding.audioContent.adapter = mAdapter
        mAdapter.setLoadMoreListener(this)
    }

    private fun initLoadMore() {
        // Reaching the end of the list calls onRetryLoad, which requests page type 2.
        mAdapter.loadMoreModule.setOnLoadMoreListener { onRetryLoad() }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        // With this false, load more is not triggered while the first page does not fill the
        // screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
    }

    private fun onRetryLoad() {
        loadMoreData()
    }

    private fun observeViewModels() {
        // Observe banner data
        audioViewModel.bannerData.observe(viewLifecycleOwner) {
            showBannerCols(it.cols)
        }

        // Observe tab list
        audioTabViewModel.results.observe(viewLifecycleOwner) { state ->
            state?.let {
                // status 1 counts as success and any other value as failure. loadType 1 is a full
                // refresh and 2 an appended page, the same codes requestPage sends.
                if (it.status == 1) {
                    if (it.loadType == 1) {
                        // A null or empty first page shows the empty view, yet setList still runs,
                        // so old rows are cleared.
                        if (it.data.isNullOrEmpty()) {
                            emptyView?.showEmpty()
                        } else {
                            binding.audioContent.visibility = View.VISIBLE
                            emptyView?.showContent()
                        }
                        mAdapter.setList(it.data)
                        // Turns load more back on after refreshList turned it off before
                        // requesting.
                        mAdapter.loadMoreModule.isEnableLoadMore = true
                        binding.swipeLayout.finishRefresh()
                    }
                    if (it.loadType == 2) {
                        mAdapter.addData(it.data)
                    }

                    // The end state is read from the LiveData's current value. Any string other
                    // than these two leaves the load-more footer as it is.
                    when (audioTabViewModel.results.value?.loadMoreState) {
                        "loadMoreEnd" -> mAdapter.loadMoreModule.loadMoreEnd()
                        "loadMoreComplete" -> mAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // A failed refresh only stops the pull animation and keeps the old rows; a
                    // failed append shows the load-more retry footer.
                    if (it.loadType == 1) {
                        binding.swipeLayout.finishRefresh()
                    } else {
                        mAdapter.loadMoreModule.isEnableLoadMore = true
                        mAdapter.loadMoreModule.loadMoreFail()
                    }
                    // The network-error view appears only when the device is offline; a failure
                    // while online shows nothing beyond the steps above.
                    if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
                        emptyView?.showNetworkError()
                    }
                }
            }
        }

        // Observe tab visibility
        audioViewModel.hotRankLive.observe(viewLifecycleOwner) { (visibility, _) ->
            binding.hotAudio.visibility = visibility
        }
        // As with hotAudio, each rank button's visibility is the first element of the pair its
        // LiveData holds, and the second element is ignored.
        audioViewModel.smsRankLive.observe(viewLifecycleOwner) { (visibility, _) ->
            binding.messageAudio.visibility = visibility
        }
        audioViewModel.latestRankLive.observe(viewLifecycleOwner) { (visibility, _) ->
            binding.newAudio.visibility = visibility
        }
        audioViewModel.douyinRankLive.observe(viewLifecycleOwner) { (visibility, _) ->
            binding.douyinAudio.visibility = visibility
        }

        // Set click listeners
        binding.hotAudio.setOnClickListener(this)
        // All four rank buttons share onClick, which dispatches by view id.
        binding.douyinAudio.setOnClickListener(this)
        binding.newAudio.setOnClickListener(this)
        binding.messageAudio.setOnClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Without a network the tap only shows a toast and nothing plays.
        if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
            ToastUtil2.showToastText(
                requireContext(),
                requireContext().resources.getString(R.string.network_error_tip)
            )
            return
        }
        val result1 = adapter.getItem(position) as ResItemSimple
        mAdapter.setPlaying(result1.audiourl, position)
        // If another item was current, it is reset to state 1 before the tapped item takes its
        // place.
        if (result1 != currentItem && currentItem != null && result1 != currentItem && currentIndex != null) {
            updatePlayState(currentItem!!, currentIndex!!, 1)
        }
        currentItem = result1
        currentIndex = position
        onItemClickPlay(result1, view, position)
        audioViewModel.onItemClick(result1)
    }

    private fun initRefresh() {
        binding.swipeLayout.setEnableRefresh(true)
        binding.swipeLayout.setOnRefreshListener { onPullRefresh() }
    }

    private fun onPullRefresh() {
        // When offline, the refresh ends as failed at once, so the pull indicator does not hang.
        if (!NetWorkUtils.isConnected(requireContext())) {
            ToastUtil2.showToastText(requireContext(), getString(R.string.theme_network_error_text))
            binding.swipeLayout.finishRefresh(false)
        } else {
            audioViewModel.getTabsFromServer()
            refreshList()
        }
    }

    private fun loadMoreData() {
        requestPage(2)
    }

    /**
     * 停止当前播放
     */
    private fun stopPlayback2() {
        // The player is stopped first, but its current media item is still read afterwards. Its
        // tag tells which row to reset to state 1, at the stored currentIndex.
        player?.stop()
        val player = this.player
        if (player != null) {
            player.currentMediaItem?.localConfiguration?.tag?.let {
                if (it is ResItemSimple) {
                    val currentIndex = this@AudioTabMainFragment.currentIndex
                    if (currentIndex != null) {
                        updatePlayState(it, currentIndex, 1)
                    }
                }
            }
        }
        binding.ringBanner.stop()
        // Media items are cleared last, after the tag has been read.
        player?.clearMediaItems()
    }

    private fun refreshList() {
        // A full refresh changes the load-more setting before requesting page type 1. A successful
        // type 1 result and the failure path for type 2 set it back to true.
        mAdapter.loadMoreModule.isEnableLoadMore = false
        requestPage(1)
    }

    override fun onClick(v: View) {
        when (v.id) {
            binding.hotAudio.id -> {
                // Each rank button sends its own label to onClickBanner.
                audioViewModel.onClickBanner("最热")
            }
            binding.douyinAudio.id -> {
                audioViewModel.onClickBanner("抖音热歌")
            }
            binding.newAudio.id -> {
                audioViewModel.onClickBanner("最新")
            }
            binding.messageAudio.id -> {
                audioViewModel.onClickBanner("炫酷短信铃")
            }
        }
    }

    private fun requestPage(type: Int) {
        audioTabViewModel.loadData(type)
    }

    private fun refreshOnResume() {
        // Resume clears adRequesting, so an ad flow left pending while paused cannot block new
        // requests.
        adRequesting = false
        // Missing banner data triggers a tab request 200 ms later, posted through audioContent to
        // the main thread.
        if (audioViewModel.bannerData.value == null) {
            binding.audioContent.postDelayed({
                audioViewModel.getTabsFromServer()
            }, 200L)
        }
        // A null results value means no load has finished yet, so a full refresh is posted.
        // Otherwise only the rows' VIP state is updated, since the list already exists.
        if (audioTabViewModel.results.value == null) {
            binding.audioContent.postDelayed({
                refreshList()
            }, 200L)
        } else {
            mAdapter.updateCurrentVip(RingtVipUtils.isVip())
        }
        // Restarts the banner stopped in onPause, but only when it has columns.
        if (audioViewModel.bannerData.value?.cols?.isNotEmpty() == true) {
            binding.ringBanner.post {
                startBannerScroll()
            }
        }
        StatisticsUtils.onEvent(requireContext(), "home_ring_show")

    }

    fun setRing(item: Any?, type: Int) {
        // A null item is ignored; the rest is passed as a block to checkPermissionForFragment,
        // which decides when it runs.
        if (item != null) {
            checkPermissionForFragment(childFragmentManager, this) {
                val activity = requireActivity()
                activity.lifecycleScope.launch {
                    // On a dual SIM device, types 1 and 888 open AudioPickerDialog. Every other
                    // case, including all types on single SIM devices, goes to
                    // ringtoneLocalUtil.setRingtone.
                    if (RingtoneClient.instance.isDualSim()
                        && (type == 1 || type == 888)
                    ) {
                        // The VIP flag is passed for both boolean arguments.
                        AudioPickerDialog.newInstance(
                            item as ResItemSimple,
                            type,
                            RingtVipUtils.isVip(),
                            RingtVipUtils.isVip()
                        )
                            .show(childFragmentManager, "AudioPickerDialog")
                    } else {
                        ringtoneLocalUtil.setRingtone(
                            item as ResItemSimple,
                            requireActivity(),
                            type,
                            lifecycleScope = lifecycleScope
                        )
                    }
                }
            }
        }

    }

    /**
     * Writes the state into the item, puts it back at the position and redraws the whole list, not
     * just that row.
     */
    override fun updatePlayState(item: ResItemSimple, position: Int, playState: Int) {
        item.state = playState
        mAdapter.setData(position, item)
        mAdapter.notifyDataSetChanged()
    }

    private fun showBannerCols(cols: List<Col>?) {
        // Null cols gives an empty image list. Each column adds its simg in order, so banner
        // position i matches cols[i] in onBannerClick.
        val images = arrayListOf<String>()
        cols?.forEach { col -> images.add(col.simg) }
        binding.ringBanner.setImageLoader(GlideImageLoader())
        binding.ringBanner.setImages(images)
        binding.ringBanner.setOnBannerListener { position -> onBannerClick(position) }
        binding.ringBanner.start()
    }

    /**
     * Banner图片点击事件处理
     * 点击后跳转到对应的AudioScrollingActivity，展示选中图片对应的音频内容
     * @param position 点击的图片位置索引
     */
    private fun onBannerClick(position: Int) {
        // Reads the banner data current at click time, not the list given to showBannerCols;
        // positions out of range are ignored.
        val banner = audioViewModel.bannerData.value ?: return
        if (position in 0 until banner.cols.size) {
            val selectedCol = banner.cols[position]
            val intent = Intent(requireContext(), AudioScrollingActivity::class.java)
            intent.putExtra("AUDIO_ID", selectedCol.targetid)
            intent.putExtra("IMAGE_URL", selectedCol.simg)
            // AUDIO_TYPE 2 is sent along with the column's target id and image.
            intent.putExtra("AUDIO_TYPE", 2)
            requireContext().startActivity(intent)
            StatisticsUtils.onClickEvent(
                requireContext(), "home_ring_icon_click", "banner"
            )
        }
    }

    /**
     * 开始Banner自动滚动
     */
    private fun startBannerScroll() {
        binding.ringBanner.start()
    }

    /**
     * Reports reward ad events back to one row; it holds the fragment directly and reaches its
     * adapter through mAdapter.
     */
    class RewardAdListener(
        private val fragment: AudioTabMainFragment,
        private val position: Int
    ) : RewardAdsManager.RewardAdsListener {
        override fun onAdReady(rewardAdsInfo: RewardAdsInfo) {
            // A ready ad not flagged as rewarded ends the request at once. A rewarded one keeps
            // the flag set until close or failure.
            if (!rewardAdsInfo.isReward) {
                fragment.adRequesting = false
            }
        }

        override fun onAdClose() {
            val adapter = fragment.mAdapter
            // Closing the ad unlocks the row at the stored position.
            adapter.setSeeAdAt(position)
            fragment.adRequesting = false
        }

        override fun onAdFailed() {
            val activity = fragment.activity
            // The toast is shown only while the activity is alive; the flag is cleared in both
            // cases.
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                fragment.adRequesting = false
            } else {
                ToastUtil2.showToastText(activity, "获取广告失败，请稍后再试")
                fragment.adRequesting = false
            }
        }
    }
}
