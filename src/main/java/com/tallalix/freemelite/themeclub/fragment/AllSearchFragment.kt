/*
 * Shows a combined search page that splits one keyword into four result sections: themes,
 * wallpapers, live wallpapers and audio. Each new keyword from the activity-scoped SearchViewModel
 * starts four requests at once. Four observers then show or hide their own section and share one
 * StatusView. The empty view appears only when every section is hidden. The audio section is a
 * list that can play items, set ringtones and unlock items through rewarded ads, with playback
 * state kept in currentItem and currentIndex from BaseAudioFragment. Each "more" action asks the
 * parent SearchResultsFragment to switch to the matching full tab.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tallalix.freemelite.ad.RewardAdsInfo
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.RecommendThemeBean
import com.tallalix.freemelite.themeclub.databinding.FragmentAllSearchLayoutBinding
import com.tallalix.freemelite.themeclub.viewmodel.AllSearchViewModel
import com.tallalix.ringtone.R as RingR
import com.tallalix.ringtone.adapter.LoadMoreAdapterNew
import com.tallalix.ringtone.base.BaseAudioFragment
import com.tallalix.ringtone.data.remote.model.ResItemSimple
import com.tallalix.ringtone.data.remote.model.VideoColRes
import com.tallalix.ringtone.os.RingtoneClient
import com.tallalix.ringtone.ui.AudioPickerDialog
import com.tallalix.ringtone.ui.activity.CommonWebViewActivity
import com.tallalix.ringtone.utils.RewardAdsManager
import com.tallalix.ringtone.utils.RingtVipUtils
import com.tallalix.ringtone.utils.RingtoneLocalUtil
import com.tallalix.ringtone.utils.NetworkUtils2
import com.tallalix.ringtone.utils.StatisticsUtils
import com.tallalix.ringtone.utils.checkPermissionForFragment
import com.tallalix.ringtone.vm.ListState
import com.tallalix.ringtone.vm.AudioTabViewModel
import com.tallalix.ringtone.vm.SearchViewModel
import com.tallalix.ringtone.vm.VideoTabViewModel
import com.tallalix.ringtone.view.SearchVideoView
import statusview.StatusView
import util.observer.InfoBeanClickListener
import app.logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Also acts as the item-click listener of its own audio adapter, so row taps reach onItemClick
 * below while button taps go through the child-click handler set in initAdapter.
 */
class AllSearchFragment : BaseAudioFragment(0), OnItemClickListener {
    private val logTag = "AllSearchTag"
    private lateinit var mBinding: FragmentAllSearchLayoutBinding
    private lateinit var mViewModel: AllSearchViewModel
    private lateinit var mSearchVm: SearchViewModel
    private lateinit var mVideoVm: VideoTabViewModel
    private lateinit var mAudioVm: AudioTabViewModel
    private lateinit var mAdapter: LoadMoreAdapterNew
    /**
     * Built in initEmptyView after the view exists, so it stays null before then; every use goes
     * through ?. for that reason.
     */
    private var stateView: StatusView? = null
    /**
     * Read from the "search_type" argument, with 0 when there are no arguments; only refreshList
     * passes it on to a request.
     */
    private var searchType = 0
    /**
     * The last keyword acted on; starts empty, so the first non-empty key from the shared view
     * model always triggers a search.
     */
    private var keyword: String = ""
    /**
     * Always reset to 1 before a request; this page only loads a first page for each section.
     */
    private var page = 1

    private lateinit var ringtoneLocalUtil: RingtoneLocalUtil

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentAllSearchLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Audio must not keep playing while the fragment is hidden behind another tab, and the
        // same applies on pause.
        if (hidden) stopPlayback()
    }

    override fun onPause() {
        super.onPause()
        stopPlayback()
    }

    override fun onResume() {
        super.onResume()
        // Clears the ad guard after returning from an ad screen, in case no ad callback reset it.
        adRequesting = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(AllSearchViewModel::class.java)
        // SearchViewModel, VideoTabViewModel and AudioTabViewModel are scoped to the activity, so
        // the search key and results are shared with the other search tabs. AllSearchViewModel is
        // scoped to this fragment only.
        mSearchVm = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
        mVideoVm = ViewModelProvider(requireActivity()).get(VideoTabViewModel::class.java)
        mAudioVm = ViewModelProvider(requireActivity()).get(AudioTabViewModel::class.java)

        val bundle = arguments
        searchType = if (bundle != null) {
            bundle.getInt("search_type")
        } else {
            0
        }
        Logger.d("ThemeSearchTag", ">>>onViewCreated searchType = $searchType")
        initAdapter()

        mBinding.moreTitle.moreTitleText.text = resources.getString(R.string.main_ringtone_tab_title)
        // The audio header's skip button opens the full ringtone tab, which is tab 3 of the
        // parent.
        mBinding.moreTitle.moreSkipBtn.setOnClickListener { v: View -> onRingtoneTabClick(v) }

        mBinding.audioRecyclerView.layoutManager = LinearLayoutManager(context)

        ringtoneLocalUtil = RingtoneLocalUtil(requireContext())

        initEmptyView()
        observeData()
    }

    private fun initEmptyView() {
        // The retry button re-runs the theme search for the current keyword, and the settings
        // button opens the Wi-Fi settings.
        val status = StatusView.Builder(requireContext(), mBinding.dataLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryClickListener { refreshList() }
            .setOnSettingClickListener { openWifiSettings() }
            .build()
        stateView = status
    }

    private fun observeData() {
        // Entry point of every search: each new key fans out into theme, wallpaper, live-wallpaper
        // and audio requests, and the observers below collect the answers.
        mSearchVm.searchKey.observe(this) { s: String ->
            Logger.d(logTag, ">>>observeData keyWord= $s")
            // A repeated key, for example "rain" sent twice, is ignored, so a section is not
            // reloaded when the shared key is emitted again.
            if (keyword.equals(s)) return@observe
            mBinding.dataLayout.scrollTo(0, 0)
            // The keyword is stored before the network check, so a key that failed offline is
            // skipped if it arrives again; a new search then comes through the retry button
            // instead.
            keyword = s //keyword记录当前搜索关键字
            page = 1
            if (!NetWorkUtils.isNetworkConnected(requireContext())) {
                stateView?.showNetworkError()
                return@observe
            }
            // The first request passes 0 and the second passes 2 as the third argument, and both
            // use page 1; the live-wallpaper and audio requests run next, and all four answer on
            // their own.
            mViewModel.searchThemes(1, s, 0, page)
            mViewModel.searchWallpapers(1, s, 2, page)
            mVideoVm.requestData(1, "VIDEO_SEARCH", keyword)
            doSearch(s)
        }
        // Each section hides itself when empty. The shared empty view is shown only if the other
        // three sections are already GONE, so a late empty result cannot hide content another
        // section has shown.
        mViewModel.themeResult.observe(this) { result: RecommendThemeBean ->
            if (result.themeList.isNullOrEmpty()) {
                mBinding.searchThemeView.visibility = View.GONE
                if (mBinding.searchWallpaperView.visibility == View.GONE
                    && mBinding.searchLiveWallpaperView.visibility == View.GONE
                    && mBinding.searchAudioLayout.visibility == View.GONE
                ) {
                    stateView?.showEmpty()
                }
            } else {
                stateView?.showContent()
                mBinding.searchThemeView.visibility = View.VISIBLE
                val list = result.themeList
                // The preview shows at most four items; for example, seven themes give a sublist
                // of indices 0 to 3, and "more" leads to the full tab.
                mBinding.searchThemeView.setSearchData(
                    if (list.size > 4) list.subList(0, 4) else list,
                    resources.getString(R.string.main_theme_tab_title),
                    keyword,
                    ThemeItemCallback(this@AllSearchFragment)
                )
            }
        }
        // Mirrors the theme observer for the wallpaper section, with tab 2 as the target of its
        // "more" action.
        mViewModel.wallpaperResult.observe(this) { result: RecommendThemeBean ->
            if (result.themeList.isNullOrEmpty()) {
                mBinding.searchWallpaperView.visibility = View.GONE
                if (mBinding.searchThemeView.visibility == View.GONE
                    && mBinding.searchLiveWallpaperView.visibility == View.GONE
                    && mBinding.searchAudioLayout.visibility == View.GONE
                ) {
                    stateView?.showEmpty()
                }
            } else {
                stateView?.showContent()
                mBinding.searchWallpaperView.visibility = View.VISIBLE
                val list = result.themeList
                mBinding.searchWallpaperView.setSearchData(
                    if (list.size > 4) list.subList(0, 4) else list,
                    resources.getString(R.string.main_wallpaper_tab_title),
                    keyword,
                    WallpaperItemCallback(this)
                )
            }
        }
        // Unlike the other observers, this one is tied to viewLifecycleOwner. State 1 is handled
        // as a response with data; any other state hides the live-wallpaper section. Among
        // responses with state 1, only those with refresh == 1 change the section.
        mVideoVm.result.observe(
            viewLifecycleOwner
        ) { colRes: VideoColRes? ->
            if (colRes != null) {
                if (colRes.state == 1) {
                    if (colRes.refresh == 1) {
                        val list = colRes.data
                        if (list.isNullOrEmpty()) {
                            mBinding.searchLiveWallpaperView.visibility = View.GONE
                            if (mBinding.searchThemeView.visibility == View.GONE
                                && mBinding.searchWallpaperView.visibility == View.GONE
                                && mBinding.searchAudioLayout.visibility == View.GONE
                            ) {
                                stateView?.showEmpty()
                            }
                        } else {
                            mBinding.searchLiveWallpaperView.visibility = View.VISIBLE
                            stateView?.showContent()
                            // Capped at four items and copied into a mutable list because setData
                            // takes a MutableList.
                            mBinding.searchLiveWallpaperView.setData(
                                (if (list.size > 4) list.subList(0, 4) else list).toMutableList(),
                                keyword,
                                VideoItemCallback(this)
                            )
                        }
                    }
                } else {
                    mBinding.searchLiveWallpaperView.visibility = View.GONE
                    if (mBinding.searchThemeView.visibility == View.GONE
                        && mBinding.searchWallpaperView.visibility == View.GONE
                        && mBinding.searchAudioLayout.visibility == View.GONE
                    ) {
                        stateView?.showEmpty()
                    }
                }
            }
        }
        // Audio results are handled in update, which also stops any playing row marker when a new
        // list arrives.
        mAudioVm.results.observe(
            this
        ) { result: ListState -> update(result) }
    }

    /**
     * Status 1 with loadType 1 replaces the audio preview; status 1 with another loadType leaves
     * the list unchanged. Any other status hides the audio section and may show the empty view.
     */
    private fun update(result: ListState) {
        if (result.status == 1) {
            mAdapter.resetPlaying()
            if (result.loadType == 1) {
                if (result.data.isEmpty()) {
                    mBinding.searchAudioLayout.visibility = View.GONE
                    if (mBinding.searchThemeView.visibility == View.GONE
                        && mBinding.searchWallpaperView.visibility == View.GONE
                        && mBinding.searchLiveWallpaperView.visibility == View.GONE
                    ) {
                        stateView?.showEmpty()
                    }
                } else {
                    stateView?.showContent()
                    mBinding.searchAudioLayout.visibility = View.VISIBLE
                    val infos = result.data
                    // The audio preview is capped at six rows; for example, ten results show rows
                    // 0 to 5. The list then scrolls back to the top.
                    mAdapter.setList(if (infos.size > 6) infos.subList(0, 6) else infos)
                    mBinding.audioRecyclerView.scrollToPosition(0)
                }
            }
        } else {
            mBinding.searchAudioLayout.visibility = View.GONE
            if (mBinding.searchThemeView.visibility == View.GONE
                && mBinding.searchWallpaperView.visibility == View.GONE
                && mBinding.searchLiveWallpaperView.visibility == View.GONE
            ) {
                stateView?.showEmpty()
            }
        }
    }

    /**
     * Only the theme search is repeated here, using searchType rather than the 0 used by the key
     * observer; the other sections keep their last state.
     */
    private fun refreshList() {
        page = 1
        mViewModel.searchThemes(1, keyword, searchType, page)
    }

    private fun openWifiSettings() {
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(intent)
    }

    /**
     * Playback and the current item are cleared before loading, so the row state from the old list
     * cannot carry over to rows of the new list.
     */
    private fun doSearch(s: String) {
        stopPlayback()
        mAdapter.resetPlaying()
        currentItem = null
        mAudioVm.loadData(1, 3, s)
    }

    private fun onRingtoneTabClick(v: View) {
        // Expects to be hosted inside SearchResultsFragment; with any other parent the cast
        // throws. The same holds for the three "more" callbacks at the end.
        val fragment = parentFragment as SearchResultsFragment
        Logger.d("ThemeSearchTag", ">>>onViewCreated TAB_RINGTONE = 3")
        fragment.showTabPage(3)
    }

    private fun initAdapter() {
        // The adapter is created here, before any observer can deliver audio results into it,
        // because onViewCreated calls initAdapter before observeData.
        mAdapter = LoadMoreAdapterNew(3, -1, RingR.drawable.audio_item_search_selector)
        mAdapter.setOnItemClickListener(this)
        // A single handler sends every button inside an audio row by view id; rows themselves are
        // handled in onItemClick.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                // Marks the row as playing and opens a web page keyed by the item's id, then logs
                // the click with the VIP flag.
                RingR.id.audio_set_colorring -> {
                    val info = item as ResItemSimple
                    mAdapter.setPlaying(info.audiourl, position)
                    CommonWebViewActivity.start(
                        requireContext(),
                        "https://iring.diyring.cc/friend/YOUR_PARTNER_ID?wno=" + info.id
                    )
                    StatisticsUtils.onClickEvent(
                        requireContext(),
                        "home_ring_resource_click",
                        "colorring_" + RingtVipUtils.isVip()
                    )
                }
                // Each set button passes its own type to setRing: 1 for ringtone, 4 for alarm, 2
                // for notification and 888 for SMS.
                RingR.id.tv_set_ringtone -> setRing(item, 1)
                RingR.id.tv_set_alarm -> setRing(item, 4)
                RingR.id.tv_set_notify -> setRing(item, 2)
                RingR.id.tv_set_sms -> setRing(item, 888)
                // Needs the network, opens the tool panel for the row and starts playback only
                // when the tapped item differs from the current one.
                RingR.id.audio_set_ringtone -> {
                    if (!NetWorkUtils.isNetworkConnected(requireContext())) {
                        ToastUtil2.showToastText(
                            requireContext(),
                            resources.getString(R.string.theme_network_error_text)
                        )
                        return@setOnItemChildClickListener
                    }
                    val info = adapter.getItem(position) as ResItemSimple
                    var isLocalHis = false
                    // Looks up on the IO dispatcher whether the ringtone is stored locally
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            isLocalHis = RingtVipUtils.hasPurchased(requireContext(), info.audiourl)
                        }
                    }
                    mAdapter.showToolContentAt(position, RingtVipUtils.isVip(), false, isLocalHis)
                    // Tapping the row that is already current only reopens the tool panel.
                    // Otherwise the previous row is set back to state 1 through updatePlayState,
                    // and the new row becomes current.
                    if (info != currentItem) {
                        mAdapter.setPlaying(info.audiourl, position)
                        val lastItem = currentItem
                        if (lastItem != null && info != lastItem) {
                            currentIndex?.let { updatePlayState(lastItem, it, 1) }
                        }
                        currentItem = info
                        currentIndex = position
                        onItemClickPlay(info, view, position)
                    }
                    StatisticsUtils.onClickEvent(
                        requireContext(),
                        "home_ring_resource_click",
                        "ring_" + RingtVipUtils.isVip()
                    )
                }
                // adRequesting allows only one rewarded-ad load at a time. AdCallback clears it,
                // and so does onResume. A tap during a load only shows a toast.
                RingR.id.audio_see_ad, RingR.id.audio_see_ad_only -> {
                    if (adRequesting) {
                        ToastUtil2.showToastText(requireContext(), "广告请求中，请稍候")
                    } else {
                        adRequesting = true
                        RewardAdsManager.loadRewardAd(requireActivity(), AdCallback(this, position))
                    }
                }
                RingR.id.close_vip_content -> mAdapter.clearToolContentAt(position)
                // Free download asks for login first, then VIP; only a logged-in VIP user gets the
                // row unlocked.
                RingR.id.vip_free_down -> {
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
        mBinding.audioRecyclerView.adapter = mAdapter
    }

    /**
     * Row taps need network. Unlike the play button, a tap on the current row still calls
     * setPlaying and onItemClickPlay again.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!NetworkUtils2.isNetworkAvailable(requireContext())) {
            ToastUtil2.showToastText(requireContext(), requireContext().resources.getString(RingR.string.network_error_tip))
            return
        }
        val item = adapter.getItem(position)
        val info = item as ResItemSimple
        mAdapter.setPlaying(info.audiourl, position)
        if (info != currentItem) {
            val lastItem = currentItem
            if (lastItem != null && info != lastItem) {
                currentIndex?.let { updatePlayState(lastItem, it, 1) }
            }
        }
        currentItem = info
        currentIndex = position
        onItemClickPlay(info, view, position)
    }


    /**
     * Writes the new state into the item and puts it back at its position; the whole list is then
     * redrawn, not just that row.
     */
    override fun updatePlayState(item: ResItemSimple, position: Int, state: Int) {
        item.state = state
        mAdapter.setData(position, item)
        mAdapter.notifyDataSetChanged()
    }

    private var adRequesting = false

    /**
     * A null item is ignored. A permission check runs first, then the work runs in a coroutine of
     * the activity's lifecycleScope. On a dual-SIM device, ringtone (1) and SMS (888) open a
     * picker dialog; other types, or a single SIM, go straight to RingtoneLocalUtil with bothSet,
     * which defaults to 1.
     */
    fun setRing(item: Any?, type: Int, bothSet: Int = 1) {
        if (item != null) {
            checkPermissionForFragment(childFragmentManager, this) {
                requireActivity().lifecycleScope.launch {
                    if (RingtoneClient.instance.isDualSim() && (type == 1 || type == 888)) {
                        AudioPickerDialog.newInstance(
                            item as ResItemSimple,
                            type,
                            RingtVipUtils.isVip(),
                            RingtVipUtils.isLoggedInNewLauncher()
                        ).show(childFragmentManager, "AudioPickerDialog")
                    } else {
                        ringtoneLocalUtil.setRingtone(
                            item as ResItemSimple,
                            requireActivity(),
                            type,
                            bothSet,
                            this@AllSearchFragment.lifecycleScope
                        )
                    }
                }
            }
        }
    }

    /**
     * Holds the fragment and the row position of the ad request, so the right row is unlocked when
     * the ad closes.
     */
    class AdCallback(private val fragment: AllSearchFragment, private val position: Int) :
        RewardAdsManager.RewardAdsListener {

        override fun onAdReady(rewardAdsInfo: RewardAdsInfo) {
            // For a rewarded ad the guard stays set until onAdClose; otherwise it is cleared as
            // soon as the ad is ready.
            if (!rewardAdsInfo.isReward) {
                fragment.adRequesting = false
            }
        }

        override fun onAdClose() {
            // Closing the ad marks the row as unlocked by the ad and allows a new ad request.
            fragment.mAdapter.setSeeAdAt(position)
            fragment.adRequesting = false
        }

        override fun onAdFailed() {
            val activity = fragment.activity
            // The toast is shown only while the hosting activity is still alive; the guard is
            // cleared either way.
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                ToastUtil2.showToastText(activity, "获取广告失败，请稍后再试")
            }
            fragment.adRequesting = false
        }
    }

    /**
     * Theme item taps do nothing here; "more" switches the parent to tab 1.
     */
    class ThemeItemCallback(private val fragment: AllSearchFragment) :
        InfoBeanClickListener {
        override fun onItemClick(infoBean: InfoBean, position: Int) {
        }

        override fun onMoreClick(infoBean: InfoBean, tab: String) {
            val p = fragment.parentFragment as SearchResultsFragment
            p.showTabPage(1)
        }
    }

    /**
     * Wallpaper item taps do nothing; "more" switches the parent to tab 2.
     */
    class WallpaperItemCallback(private val fragment: AllSearchFragment) :
        InfoBeanClickListener {
        override fun onItemClick(infoBean: InfoBean, position: Int) {
        }

        override fun onMoreClick(infoBean: InfoBean, tab: String) {
            val p = fragment.parentFragment as SearchResultsFragment
            p.showTabPage(2)
        }
    }

    /**
     * Any click in the live-wallpaper preview switches the parent to tab 4.
     */
    class VideoItemCallback(private val fragment: AllSearchFragment) :
        SearchVideoView.ClickListener {
        override fun onClick() {
            val p = fragment.parentFragment as SearchResultsFragment
            p.showTabPage(4)
        }
    }
}
