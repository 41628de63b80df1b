/*
 * Shows up to three ringtone ranking sections (hot, douyin, latest), each fed by its own LiveData
 * on a RankingViewModel shared at activity scope. onViewCreated builds a StatusView over the data
 * layout, then either shows the no-network state or asks the view model to fetch the tabs. Each
 * observer hides its section when its list is null or empty and shows the empty state only if the
 * other two sections are already gone. A non-empty list switches to content and binds that section
 * with its own images and title.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.FragmentRankingRingLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.RankingViewModel
import statusview.StatusView
import app.logging.Logger

class RankingRingFragment : Fragment() {
    private lateinit var mBinding: FragmentRankingRingLayoutBinding
    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared by every
     * fragment of that activity and outlives this fragment's view.
     */
    private lateinit var audioViewModel: RankingViewModel
    private val logTag = "RankingRing"
    /**
     * Stays null until initPopupHelper runs in onViewCreated, which is why every use goes through
     * a safe call.
     */
    private var popupHelper: StatusView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with the fragment's own layoutInflater and not attached to container; the
        // returned root becomes the fragment view.
        mBinding = FragmentRankingRingLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the Wi-Fi settings screen records the event
        // again.
        ThemeStatistics.onEvent(requireContext(), "ranking_ring_show")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        audioViewModel = ViewModelProvider(requireActivity())[RankingViewModel::class.java]


        // 初始化 PopupHelper
        initPopupHelper()

        // Must come after initPopupHelper, otherwise popupHelper is still null and the no-network
        // state would not appear.
        if (!NetWorkUtils.isActiveNetworkAvailable(requireContext())) {
            popupHelper?.showNoNetwork()
        } else {
            audioViewModel.fetchTabsFromServer()
        }

        // Empty state depends on arrival order: if hot arrives empty while latest and douyin are
        // still visible, nothing is shown; if latest then arrives empty, it sees both others gone
        // and shows it.
        audioViewModel.hotRankResult.observe(this) { hotRankData ->
            Logger.debug(logTag, "onViewCreated: hotRankData = $hotRankData")
            val hotRingList = hotRankData.data
            // A null list and an empty list are handled the same way.
            if (hotRingList.isNullOrEmpty()) {
                mBinding.hotRingRanking.isVisible = false
                // 检查是否所有分区都为空
                if (mBinding.lastedRingRanking.isGone && mBinding.douyingRingRanking.isGone) {
                    popupHelper?.showEmpty()
                }
                return@observe
            }

            // 有数据时隐藏状态弹窗
            popupHelper?.showContent()
            mBinding.hotRingRanking.isVisible = true
            // Arguments are the list, its tab id, the section's rank image, its banner and its
            // title text.
            mBinding.hotRingRanking.bindRingList(
                hotRingList,
                hotRankData.tabId,
                R.drawable.hot_ring_rank_image,
                com.tallalix.ringtone.R.drawable.hot_banner,
                resources.getString(com.tallalix.ringtone.R.string.audio_hot_ranking)
            )
        }

        audioViewModel.douyinHotResult.observe(this) { douyinRankData ->

            Logger.debug(logTag, "onViewCreated: douyinRankData = $douyinRankData")
            val douyinRingList = douyinRankData.data
            if (douyinRingList.isNullOrEmpty()) {
                mBinding.douyingRingRanking.isVisible = false
                if (mBinding.lastedRingRanking.isGone && mBinding.hotRingRanking.isGone) {
                    popupHelper?.showEmpty()
                }
                return@observe
            }
            popupHelper?.showContent()
            mBinding.douyingRingRanking.isVisible = true
            mBinding.douyingRingRanking.bindRingList(
                douyinRingList,
                douyinRankData.tabId,
                R.drawable.douyin_ring_rank_image,
                com.tallalix.ringtone.R.drawable.hot_douyin_banner,
                resources.getString(com.tallalix.ringtone.R.string.audio_hot_douyin)
            )
        }

        // Same rules as the other two observers, with douyin and hot as the sections checked
        // before showing the empty state.
        audioViewModel.latestResult.observe(this) { lastedRankData ->
            Logger.debug(logTag, "onViewCreated: lastedRankData = $lastedRankData")
            val lastedRingList = lastedRankData.data
            if (lastedRingList.isNullOrEmpty()) {
                mBinding.lastedRingRanking.isVisible = false
                if (mBinding.douyingRingRanking.isGone && mBinding.hotRingRanking.isGone) {
                    popupHelper?.showEmpty()
                }
                return@observe
            }
            popupHelper?.showContent()
            mBinding.lastedRingRanking.isVisible = true
            mBinding.lastedRingRanking.bindRingList(
                lastedRingList,
                lastedRankData.tabId,
                R.drawable.lastest_ring_rank,
                com.tallalix.ringtone.R.drawable.banner_lastest,
                resources.getString(com.tallalix.ringtone.R.string.audio_hot)
            )
        }
    }

    private fun initPopupHelper() {
        popupHelper = StatusView.Builder(requireContext(), mBinding.dataLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryListener { retryLoad() }
            .setOnSettingClickListener { openWifiSettings() }
            .build()
    }

    private fun retryLoad() {
        // Fetches again without checking the network first.
        audioViewModel.fetchTabsFromServer()
    }

    private fun openWifiSettings() {
        // Returning from this screen does not refetch; only the retry action does.
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }
}
