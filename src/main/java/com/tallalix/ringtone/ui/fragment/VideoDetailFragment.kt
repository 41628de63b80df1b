/*
 * Shows one video ring's detail page: the video streams from mUrl through an ExoPlayer, and the
 * user can download it (VIP users directly, others after a reward ad), delete it, or apply it as a
 * wallpaper. The download itself runs in VideoDownViewModel. This fragment posts and observes that
 * model's integer downloadStatus and its downloadState progress, and each observed status drives
 * one of the show*View methods. checkView matches the layout to the saved download record and to
 * the file on disk. The player exists only between onResume and onPause, and videoFragmentDownVm
 * is scoped to the activity, so its downloadFlag lasts longer than this fragment.
 */
package com.tallalix.ringtone.ui.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.tallalix.fragment.app.FragmentViewBindingDelegate
import com.tallalix.freemelite.ad.RewardAdsInfo
import com.tallalix.freemelite.common.util.NavBarUtil
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.ringtone.R
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.local.RingtoneDatabase
import com.tallalix.ringtone.data.remote.model.VideoRing
import com.tallalix.ringtone.databinding.FragmentVideoDetailBinding
import com.tallalix.ringtone.utils.AppUtils2
import com.tallalix.ringtone.utils.AudioFocusUtils
import com.tallalix.ringtone.utils.NetworkUtils2
import com.tallalix.ringtone.utils.RewardAdsManager
import com.tallalix.ringtone.utils.RingtVipUtils
import com.tallalix.ringtone.utils.StatisticsUtils
import com.tallalix.ringtone.utils.checkPermissionForFragment
import com.tallalix.ringtone.vm.VideoDownViewModel
import com.tallalix.ringtone.vm.VideoFragmentDownVm
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import app.arguments.FragmentArgumentDelegate
import tallalix.theme.bridge.ThemeSettingsProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Each resume builds a new player, binds the views and reruns checkView. Every status change then
 * arrives through the observers set up in onViewCreated.
 */
class VideoDetailFragment : Fragment(R.layout.fragment_video_detail) {

    private val binding: FragmentVideoDetailBinding
            by FragmentViewBindingDelegate(FragmentVideoDetailBinding::class.java, null)
    /**
     * Set by newInstance. The media item, the database lookups in checkView and deleteVideo, and
     * the file record all use this URL as the key.
     */
    var mUrl: String by FragmentArgumentDelegate(null, String::class.java)
    var mName: String by FragmentArgumentDelegate(null, String::class.java)
    /**
     * When this is null, downloadVideo does nothing and the preview image has no URL to load.
     */
    var videoRing: VideoRing? by FragmentArgumentDelegate(null, VideoRing::class.java)
    var videoTag: String? by FragmentArgumentDelegate(null, String::class.java)
    var videoFlag: String? by FragmentArgumentDelegate(null, String::class.java)
    var tabItem: TabItem? by FragmentArgumentDelegate(null, TabItem::class.java)
    /**
     * Assigned by initPlayer on every onResume and released in onPause, so each resume works with
     * a new instance and any player access must happen while the fragment is resumed.
     */
    private lateinit var player: ExoPlayer
    /**
     * Fetched from the activity in onViewCreated. afterCheckLogin, the show*View methods and
     * showDownloadingToast read it, so none of them may run before onViewCreated.
     */
    lateinit var videoFragmentDownVm: VideoFragmentDownVm

    /**
     * Stops a second reward ad request from starting. showRewardAd sets it, and it is cleared on
     * ad close, on ad failure, on a non-reward ready callback, and on every onResume.
     */
    var adLoading = false
    /**
     * Time in milliseconds of the last "downloading" toast, used for the 2000 ms throttle in
     * showDownloadingToast.
     */
    private var lastToastTime = 0L

    /**
     * Scoped to this fragment, unlike videoFragmentDownVm. Its downloading flag marks that a
     * reward ad was closed for the current video.
     */
    private val viewModel: VideoDownViewModel by viewModels()

    /**
     * Runs on status 8. Posting false here is the only value that lets showDownloadingToast show
     * its toast.
     */
    private fun afterCheckLogin() {
        Log.e("VideoDetail", "afterCheckLogin")
        videoFragmentDownVm.downloadFlag.postValue(false)
    }

    private fun checkView() {
        lifecycleScope.launch {
            // Reads the saved download record for mUrl off the main thread. The result is null
            // when no record exists.
            val hasHistory = withContext(Dispatchers.IO) {
                RingtVipUtils.getVideoDownload(requireContext(), mUrl)
            }
            withContext(Dispatchers.Main) {
                // True only when a record exists, its path is non-null and the file is still on
                // disk. A record whose file was removed elsewhere counts as not downloaded.
                val hasLocalFile =
                    hasHistory?.downloadPath != null && File(hasHistory.downloadPath).exists()
                Log.e(
                    "VideoDetail",
                    "checkView hasLocalFile:$hasLocalFile,isVip:${RingtVipUtils.isVip()},hasSeeAd:${viewModel.downloading}"
                )
                // The VIP tag depends only on isLoggedInNewLauncher, not on whether the user is
                // VIP.
                if (RingtVipUtils.isLoggedInNewLauncher()) {
                    binding.vipTag.visibility = View.VISIBLE
                } else {
                    binding.vipTag.visibility = View.GONE
                }
                if (RingtVipUtils.isVip()) {
                    // VIP and non-VIP users with a local file get the same layout. Posting 6 and
                    // the path makes the status observer run showDownloadedView.
                    if (hasLocalFile) {
                        binding.leftContainer.visibility = View.VISIBLE
                        binding.cancleDown.visibility = View.GONE
                        binding.deleteVideo.visibility = View.VISIBLE
                        binding.llBeforeContent.visibility = View.GONE
                        binding.llAfterContent.visibility = View.VISIBLE
                        viewModel.downloadStatus.postValue(6)
                        viewModel.videoPath.postValue(hasHistory?.downloadPath)
                    } else {
                        // A VIP user without a file gets the pre-download layout with the ad
                        // option hidden, leaving vipFreeDown as the way to start.
                        binding.leftContainer.visibility = View.VISIBLE
                        binding.llBeforeContent.visibility = View.VISIBLE
                        binding.llAfterContent.visibility = View.GONE
                        binding.centerView.visibility = View.GONE
                        binding.videoSeeAd.visibility = View.GONE
                    }

                } else {
                    if (hasLocalFile) {
                        binding.leftContainer.visibility = View.VISIBLE
                        binding.cancleDown.visibility = View.GONE
                        binding.deleteVideo.visibility = View.VISIBLE
                        binding.llBeforeContent.visibility = View.GONE
                        binding.llAfterContent.visibility = View.VISIBLE
                        viewModel.downloadStatus.postValue(6)
                        viewModel.videoPath.postValue(hasHistory?.downloadPath)
                    } else {
                        // downloading is set to true in onAdClose, so this branch means an ad was
                        // already closed. Unless a download is running (status 1), the full bar
                        // and button text offer the download.
                        if (viewModel.downloading) {
                            binding.llBeforeContent.visibility = View.GONE
                            binding.llAfterContent.visibility = View.VISIBLE
                            if (viewModel.downloadStatus.value != 1) {
                                binding.deleteVideo.visibility = View.GONE
                                binding.leftContainer.visibility = View.GONE
                                binding.cancleDown.visibility = View.GONE
                                binding.progress.progress = 100
                                binding.setWallpaper.setTextColor(resources.getColor(R.color.downloaded_text))
                                binding.setWallpaper.text = "下载"
                            }
                        } else {
                            // Outside the new launcher, a user who has not watched an ad sees a
                            // full bar labelled see_ad. Tapping it reaches handleDownloadAction,
                            // which falls to its reward-ad branch.
                            if (!RingtVipUtils.isLoggedInNewLauncher()) {
                                binding.llBeforeContent.visibility = View.GONE
                                binding.llAfterContent.visibility = View.VISIBLE
                                binding.deleteVideo.visibility = View.GONE
                                binding.leftContainer.visibility = View.GONE
                                binding.cancleDown.visibility = View.GONE
                                binding.progress.progress = 100
                                binding.setWallpaper.setTextColor(resources.getColor(R.color.downloaded_text))
                                binding.setWallpaper.text = getString(R.string.see_ad)

                            } else {
                                // Logged-in non-VIP users without an ad get the pre-download
                                // layout with the see-ad button visible.
                                binding.leftContainer.visibility = View.VISIBLE
                                binding.llBeforeContent.visibility = View.VISIBLE
                                binding.llAfterContent.visibility = View.GONE
                                binding.centerView.visibility = View.VISIBLE
                                binding.videoSeeAd.visibility = View.VISIBLE
                            }
                        }

                    }
                }

            }
        }
    }

    /**
     * Media is set only when mediaItem is non-null. Otherwise prepare and play run on whatever the
     * player already holds. Both bindDetailViews and the preview tap call this.
     */
    private fun startPlayback(
        binding: FragmentVideoDetailBinding,
        mediaItem: MediaItem?
    ) {
        binding.playerView.player = player
        if (mediaItem != null) {
            player.setMediaItem(mediaItem)
        }
        player.prepare()
        player.play()
        binding.videoPlayIcon.visibility = View.INVISIBLE
        binding.videoPreview.visibility = View.GONE
    }

    /**
     * downloading is cleared first, so the checkView that follows does not treat the video as
     * ad-unlocked. The file is removed, then the record, then status -1 is posted.
     */
    private fun deleteVideo() {
        viewModel.downloading = false
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val db = RingtoneDatabase.getDatabase(requireContext().applicationContext)
                    .getVideoDownloadDao()
                val bean = db.getVideoDownload(mUrl)
                Log.e("VideoDetail", "deleteVideo bean:$bean")
                // When there is no record or its path is empty, the file step is skipped, but the
                // record delete below still runs.
                if (bean != null && !TextUtils.isEmpty(bean.downloadPath)) {
                    val videoFile = File(bean.downloadPath)
                    if (videoFile.exists()) {
                        videoFile.delete()
                    }
                }
                RingtoneDatabase.getDatabase(requireContext().applicationContext)
                    .getVideoDownloadDao().deleteVideoDownload(mUrl)
                viewModel.downloadStatus.postValue(-1)
            }
            // Runs only after the IO block returns, so the record is already gone and the layout
            // falls back to a pre-download state.
            checkView()
        }
    }

    /**
     * Does nothing when videoRing is null. Status -1 is posted before the permission check, so an
     * earlier 6 or 5 no longer decides handleDownloadAction. The download and the analytics event
     * both run inside the callback passed to checkPermissionForFragment.
     */
    private fun downloadVideo() {
        lifecycleScope.launch {
            videoRing?.let {
                viewModel.downloadStatus.postValue(-1)
                checkPermissionForFragment(
                    childFragmentManager, this@VideoDetailFragment
                ) {
                    viewModel.download(it, requireActivity())
                    tabItem?.name?.let { tabName ->
                        StatisticsUtils.onClickEvent(
                            requireContext(),
                            "live_details_download",
                            tabName
                        )
                    }
                }
            }
        }
    }

    /**
     * On API levels above Q with gesture navigation, the bottom margin of setLayout is only the
     * audio_sub_title dimension. Otherwise the navigation bar inset is added: a 48 px inset with a
     * 20 px dimension gives 68 px. The insets are returned unchanged.
     */
    private fun setupWindowInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && NavBarUtil.getNavBarInteractionMode(
                    requireContext()
                )
                == NavBarUtil.gestureNavMode
            ) {
                val lp = binding.setLayout.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = resources.getDimensionPixelOffset(R.dimen.audio_sub_title)
                binding.setLayout.layoutParams = lp
            } else {
                val navBarInsets =
                    insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                val lp = binding.setLayout.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin =
                    navBarInsets.bottom + resources.getDimensionPixelOffset(R.dimen.audio_sub_title)
                binding.setLayout.layoutParams = lp
            }
            insets
        }
    }

    private fun observeViewModel() {
        // Each progress value from downloadState goes to updateProgress, which ignores it once the
        // status is 6.
        viewModel.downloadState.observe(this) {
            updateProgress(it)
        }

        // Only 1, 6, 5, 3 and 8 change the views. Other values such as -1, 7 and 9 are read later
        // by handleDownloadAction.
        viewModel.downloadStatus.observe(this) {
            Log.e("VideoDetail", "downVm.status :$it")
            when (it) {
                1 -> {
                    showDownloadingView()
                }

                6 -> {
                    showDownloadedView()
                }

                5 -> {
                    showCancelView()
                }

                3 -> {
                    showNetworkFail()
                }

                8 -> {
                    afterCheckLogin()
                }
            }
        }
    }

    private fun bindClickListeners() {
        // All three action buttons first check getPaperStyleTitle. A non-null title blocks the
        // action and shows a toast that names it.
        binding.videoSeeAd.setOnClickListener {
            val paperTitle: String? =
                ThemeSettingsProvider.getPaperStyleTitle(it.context)
            if (paperTitle != null) {
                ToastUtil2.showToastText(
                    it.context,
                    it.context.getString(R.string.paper_style_can_not_used, paperTitle)
                )
                return@setOnClickListener
            }

            showRewardAd()
        }

        binding.deleteVideo.setOnClickListener {
            deleteVideo()
        }

        binding.cancleDown.setOnClickListener {
            // Cancel acts only while the status is 1. In any other state the tap is ignored.
            if (viewModel.downloadStatus.value == 1) {
                viewModel.stopDownload()
            }
        }

        binding.vipFreeDown.setOnClickListener {
            val paperTitle: String? =
                ThemeSettingsProvider.getPaperStyleTitle(it.context)
            if (paperTitle != null) {
                ToastUtil2.showToastText(
                    it.context,
                    it.context.getString(R.string.paper_style_can_not_used, paperTitle)
                )
                return@setOnClickListener
            }

            // While an ad request is pending, even a VIP download is refused. Non-VIP users are
            // sent to the VIP center instead.
            if (adLoading) {
                ToastUtil2.showToastText(requireContext(), "广告请求中，请稍候")
                return@setOnClickListener
            }
            if (RingtVipUtils.isVip()) {
                downloadVideo()
            } else {
                RingtVipUtils.goVipCenter()
            }
        }

        binding.setWallpaper.setOnClickListener {
            val paperTitle: String? =
                ThemeSettingsProvider.getPaperStyleTitle(it.context)
            if (paperTitle != null) {
                ToastUtil2.showToastText(
                    it.context,
                    it.context.getString(R.string.paper_style_can_not_used, paperTitle)
                )
                return@setOnClickListener
            }

            handleDownloadAction()
        }
    }

    /**
     * Requests audio focus, builds the media item from mUrl, and wires a surface tap that toggles
     * play and pause together with the play icon. The tap can also show the throttled downloading
     * toast.
     */
    private fun bindDetailViews() {
        AudioFocusUtils.requestAudioFocus(requireContext())
        val mediaItem = mUrl?.let { MediaItem.fromUri(it) }
        binding.videoTitle.text = mName
        val surfaceView = binding.playerView.videoSurfaceView
        surfaceView?.setOnClickListener {
            showDownloadingToast()
            if (player.isPlaying) {
                player.pause()
                binding.videoPlayIcon.visibility = View.VISIBLE
            } else {
                player.play()
                binding.videoPlayIcon.visibility = View.INVISIBLE
            }
        }

        val glide = Glide.with(binding.videoPreview)
        // The preview image comes from videoRing's pvurl. Tapping the preview calls startPlayback
        // again.
        glide.load(videoRing?.pvurl).into(binding.videoPreview)

        binding.videoPreview.visibility = View.VISIBLE
        binding.videoPlayIcon.visibility = View.VISIBLE
        binding.videoPreview.setOnClickListener {
            startPlayback(binding, mediaItem)
        }

        startPlayback(binding, mediaItem)
    }

    /**
     * Must run before startPlayback or any other player access, because player is lateinit.
     */
    private fun initPlayer() {
        val trackSelector = DefaultTrackSelector(requireContext())
        trackSelector.setParameters(
            trackSelector.parameters
                .buildUpon()
        )
        player = ExoPlayer.Builder(requireContext())
            .setTrackSelector(trackSelector)
            .build()

    }

    private fun releasePlayer() {
        player.release()
    }

    companion object {
        /**
         * Sets every argument property on a new instance. videoTag and videoFlag are non-null
         * parameters here, although the properties themselves are nullable.
         */
        fun newInstance(
            url: String,
            name: String,
            video: VideoRing?,
            videoTag: String,
            videoFlag: String,
            tabItem: TabItem?
        ): VideoDetailFragment {
            return VideoDetailFragment().apply {
                mUrl = url
                mName = name
                videoRing = video
                this.videoTag = videoTag
                this.videoFlag = videoFlag
                this.tabItem = tabItem
            }
        }
    }


    /**
     * Marks adLoading and asks RewardAdsManager for an ad. A ready ad without a reward clears the
     * flag. Closing the ad marks the video unlocked (downloading = true) and starts downloadVideo.
     * A failed ad clears both flags.
     */
    private fun showRewardAd() {
        if (adLoading) {
            ToastUtil2.showToastText(requireContext(), "广告请求中，请稍候")
            return
        }
        adLoading = true
        ToastUtil2.showToastText(requireContext(), "开始获取广告，请稍候...")
        RewardAdsManager.loadRewardAd(requireActivity(), object : RewardAdsManager.RewardAdsListener {
            override fun onAdReady(rewardAdsInfo: RewardAdsInfo) {
                if (!rewardAdsInfo.isReward) {
                    adLoading = false
                }
            }

            override fun onAdClose() {
                viewModel.downloading = true
                adLoading = false
                downloadVideo()
            }

            override fun onAdFailed() {
                viewModel.downloading = false
                adLoading = false
                val act = activity
                // The callback can arrive after the fragment has left its activity, so the toast
                // is shown only while that activity is still alive.
                if (act != null && !act.isFinishing && !act.isDestroyed) {
                    ToastUtil2.showToastText(act, "获取广告失败，请稍后再试")
                }
            }
        })
    }

    /**
     * Status 6 applies the video, though in the new launcher that requires login first. Statuses
     * 7, 9 and -1 start a download directly. Any other value, including null and 1, shows a reward
     * ad only for a non-VIP user with no ad already closed. For example, status 1 with downloading
     * true does nothing.
     */
    private fun handleDownloadAction() {
        when (viewModel.downloadStatus.value) {
            6 -> {
                if (!RingtVipUtils.isLoggedInNewLauncher()) {
                    viewModel.setVideo(requireActivity())
                } else {
                    if (RingtVipUtils.isLogin()) {
                        viewModel.setVideo(requireActivity())
                    } else {
                        RingtVipUtils.goLogin()
                    }
                }
            }

            7, 9, -1 -> {
                downloadVideo()
            }

            else -> {

                if (!RingtVipUtils.isVip() && !viewModel.downloading) {
                    showRewardAd()
                }
            }
        }
    }

    /**
     * Clears the button text and progress, then removes any partial file and record through
     * deleteVideo. Setting downloadFlag to true stops showDownloadingToast from showing.
     */
    private fun showCancelView() {
        Log.e("VideoDetail", "showCancelView")
        viewModel.downloading = false
        binding.setWallpaper.text = ""
        binding.progress.progress = 0
        deleteVideo()
        videoFragmentDownVm.downloadFlag.postValue(true)
    }

    /**
     * Leaves leftContainer as it was and sets downloadFlag to true, which silences the downloading
     * toast.
     */
    private fun showDownloadedView() {
        binding.progress.progress = 100
        binding.llBeforeContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.VISIBLE
        binding.cancleDown.visibility = View.GONE
        binding.deleteVideo.visibility = View.VISIBLE
        binding.setWallpaper.text = getString(R.string.video_set_wallpaper_text)
        binding.setWallpaper.setTextColor(resources.getColor(R.color.downloaded_text))
        videoFragmentDownVm.downloadFlag.postValue(true)
    }

    private fun showDownloadingView() {
        binding.progress.progress = 0
        binding.llBeforeContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.VISIBLE
        binding.leftContainer.visibility = View.VISIBLE
        binding.cancleDown.visibility = View.VISIBLE
        binding.deleteVideo.visibility = View.GONE
        binding.setWallpaper.setTextColor(resources.getColor(R.color.downloading_text))
        binding.setWallpaper.text = ""
    }

    /**
     * Applies the same cleanup as a cancel, after a network-failure toast.
     */
    private fun showNetworkFail() {
        viewModel.downloading = false
        ToastUtil2.showToastText(
            requireContext(),
            resources.getString(R.string.ringtone_set_network_fail)
        )
        binding.setWallpaper.text = ""
        binding.progress.progress = 0
        deleteVideo()
        videoFragmentDownVm.downloadFlag.postValue(true)
    }

    private fun showDownloadingToast() {
        // Only an exact false passes this check. A null or true flag returns early.
        if (videoFragmentDownVm.downloadFlag.value != false) {
            return
        }
        // Toasts at most once per 2000 ms. Taps at 0, 1500 and 2500 ms show toasts at 0 and 2500
        // only.
        if (System.currentTimeMillis() - lastToastTime > 2000) {
            lastToastTime = System.currentTimeMillis()
            ToastUtil2.showToastText(activity, "正在下载中，请稍后")
        }
    }

    private fun updateProgress(progress: Int) {
        // Once the status is 6, a late progress event cannot overwrite the downloaded layout.
        if (viewModel.downloadStatus.value == 6) {
            return
        }
        binding.progress.progress = progress
        val percent = "$progress%"
        binding.setWallpaper.text = percent
        // The text colour changes above 48: at 48 it keeps the downloading colour, and at 49 it
        // takes the downloaded colour.
        if (progress > 48) {
            binding.setWallpaper.setTextColor(resources.getColor(R.color.downloaded_text))
        } else {
            binding.setWallpaper.setTextColor(resources.getColor(R.color.downloading_text))
        }
    }

    override fun onDetach() {
        super.onDetach()
        // A download still running when the fragment detaches is stopped here.
        viewModel.stopDownload()
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.onPause()
        // The player is released on every pause, and initPlayer builds a new one on resume.
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        // The player is built before the network check, so an offline resume still creates it but
        // leaves it unbound and skips checkView.
        initPlayer()
        if (!NetworkUtils2.isNetworkAvailable(
                requireContext()
            )
        ) {
            ToastUtil2.showToastText(requireContext(), getString(R.string.network_error_tip))
            return
        }
        binding.playerView.onResume()
        player.prepare()
        bindDetailViews()
        checkView()
        // Reset on each resume, so an ad request left pending across a pause cannot block later
        // taps.
        adLoading = false
        tabItem?.name?.let {
            StatisticsUtils.onClickEvent(
                requireContext(),
                "live_details_show",
                it
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The live-wallpaper support check decides whether the apply layout is shown at all.
        lifecycleScope.launch {
            if (AppUtils2.isLiveWallpaperSupported(requireContext())) {
                binding.setLayout.visibility = View.VISIBLE
            } else {
                binding.setLayout.visibility = View.GONE
            }
        }
        if (savedInstanceState != null) {
            // After a recreation the fragment-scoped downloading flag is cleared, so an ad watched
            // before then no longer unlocks the download.
            viewModel.downloading = false
        }
        val act = requireActivity()
        // Must be assigned before observeViewModel, because status callbacks such as 5, 6 and 8
        // use it.
        videoFragmentDownVm = ViewModelProvider(act)[VideoFragmentDownVm::class.java]
        setupWindowInsets()
        bindClickListeners()
        observeViewModel()

    }

}
