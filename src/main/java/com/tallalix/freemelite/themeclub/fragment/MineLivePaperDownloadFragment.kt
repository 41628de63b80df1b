/*
 * Shows the user's downloaded (or history) live wallpaper videos in a three-column grid. When the
 * user is logged in and not in history mode, a recommended video tab also appears below the grid.
 * onViewCreated reads the isHistory argument and builds the grid before wiring the view model.
 * Each downloads change calls getData with the launcher login's openID, and the resulting
 * videoColRes goes to updateVideoList, which fills the adapter and switches the empty-state views.
 * Tapping an item opens VideoDetailActivity with enough position, page and tag data to find the
 * same list.
 */
package com.tallalix.freemelite.themeclub.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.ixvirex.unionvipfusionclientlib.data.LoginInfo
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.databinding.ThemeFgVideoDownloadBinding
import com.tallalix.freemelite.themeclub.viewmodel.LikeViewVM
import com.tallalix.freemelite.themeclub.viewmodel.pickRandomTab
import com.tallalix.ringtone.adapter.VideoLoadAdapter
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.remote.model.VideoColRes
import com.tallalix.ringtone.data.remote.model.VideoRing
import com.tallalix.ringtone.ui.activity.VideoDetailActivity
import com.tallalix.ringtone.ui.fragment.VideoTabFragment
import com.tallalix.ringtone.utils.RingtVipUtils
import com.tallalix.ringtone.view.SpacesItemDecoration
import com.tallalix.ringtone.vm.LivepaperDownloadViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MineLivePaperDownloadFragment : Fragment() ,OnItemClickListener {

    lateinit var mBinding: ThemeFgVideoDownloadBinding

    private val viewModel: LivepaperDownloadViewModel by viewModels()

    private lateinit var mAdapter: VideoLoadAdapter
    /**
     * Read from the "isHistory" argument; chooses the empty-state view and is passed on to getData
     * and the detail screen.
     */
    private var isHistory: Boolean = false

    private val likeViewModel : LikeViewVM by viewModels()
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The tab has an empty id and module 2, and "DOWNLOAD_VIDEO_RECORD" matches the tag the
        // adapter is built with in setupRecyclerView.
        val video = adapter.getItem(position) as VideoRing
        val tab = TabItem(id = "", module = 2)
        startActivity(Intent(requireActivity(), VideoDetailActivity::class.java)
            .putExtra("videoTab", tab)
            .putExtra("videoPos", position)
            .putExtra("videoPage", video.page)
            .putExtra("videoTag", "DOWNLOAD_VIDEO_RECORD")
            .putExtra("isHistoryList", isHistory)
            .putExtra("videoKey", ""))
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = ThemeFgVideoDownloadBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            isHistory = it.getBoolean("isHistory", false)
        }

        setupRecyclerView()

        // Clearing the held result makes the observer below receive null, which it skips, so the
        // list is filled only once getData delivers a new result.
        if (savedInstanceState != null) {
            viewModel.videoColRes.value = null
        }

        viewModel.videoColRes.observe(viewLifecycleOwner) {
            it?.let { updateVideoList(it) }
        }

        // The emitted value is ignored; any change to downloads only serves as the signal to
        // reload the list.
        viewModel.downloads.observe(this) {
            val openInfo: LoginInfo? =
                CommunicationManager.getLoginInfo("com.tallalix.launcher.theme")
            viewModel.getData(openInfo?.openID, isHistory)
        }

        // The same test appears in updateVideoList. History mode or no login hides the
        // recommendations and uses matchNone as the empty view; otherwise noneLayout is used and
        // matchNone is hidden.
        if (isHistory || !RingtVipUtils.isLoggedInNewLauncher()) {
            mBinding.recommendTitle.visibility = View.GONE
            mBinding.noneLayout.visibility = View.GONE
        } else {
            mBinding.matchNone.visibility = View.GONE
            viewLifecycleOwner.lifecycleScope.launch {
                // Every tabs emission picks a random tab and replaces whatever child fragment is
                // in videoContainer.
                viewModel.tabs.collectLatest { tabs ->
                    val tab = pickRandomTab(tabs)
                    // If no tab is picked, only the title is hidden, and any fragment already in
                    // the container stays.
                    if (tab == null) {
                        //無推薦數據隱藏標題
                        mBinding.recommendTitle.visibility = View.GONE
                        return@collectLatest
                    }
                    val fragment = VideoTabFragment.newInstance(tab, "MAIN", true)
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.replace(mBinding.videoContainer.id, fragment)
                    transaction.commit()
                }
            }
        }
    }
    private fun setupRecyclerView() {
        // Example: a 1080 px screen with 56 dp = 168 px gives (1080 − 168) / 3 = 304 px per cell.
        // The height is then 304 × 1.7821782 ≈ 541.8, truncated to 541.
        val width = (ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dp2px(requireContext(), 56f)) / 3f
        val height = (width * 1.7821782f).toInt()

        mAdapter = VideoLoadAdapter("DOWNLOAD_VIDEO_RECORD", width.toInt(), height)
        mAdapter.setOnItemClickListener(this)

        mBinding.videoList.layoutManager = GridLayoutManager(context, 3)
        mBinding.videoList.addItemDecoration(
            SpacesItemDecoration(
                3,
                resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.v_item_padding_left)
            )
        )
        mBinding.videoList.adapter = mAdapter
        // Load-more starts disabled; only the failure branch of updateVideoList turns it on.
        mAdapter.loadMoreModule.isEnableLoadMore = false
    }

    private fun updateVideoList(colRes: VideoColRes) {
        // State 1 is treated as a successful load; any other state goes to the failure branch.
        if (colRes.state == 1) {
            ArrayList<VideoRing>().addAll(colRes.data)
            // Only refresh 1 writes data to the adapter; other refresh values leave the shown list
            // unchanged.
            if (colRes.refresh == 1) {
                mAdapter.setList(colRes.data)
            }
            // isNullOrEmpty makes null data count as empty, so the grid is hidden and the empty
            // view for the current mode is shown.
            if (colRes.data.isNullOrEmpty()) {
                mBinding.videoList.visibility = View.GONE
                if (isHistory || !RingtVipUtils.isLoggedInNewLauncher()) {
                    mBinding.matchNone.visibility = View.VISIBLE
                } else {
                    mBinding.noneLayout.visibility = View.VISIBLE
                }
            } else {
                mBinding.videoList.visibility = View.VISIBLE
                if (isHistory || !RingtVipUtils.isLoggedInNewLauncher()) {
                    mBinding.matchNone.visibility = View.GONE

                } else {
                    mBinding.noneLayout.visibility = View.GONE
                }
            }

            colRes.msg?.let { msg ->
                // 处理消息
                if (msg == "loadMoreEnd") {
                    mAdapter.loadMoreModule?.loadMoreEnd()
                } else if (msg == "loadMoreComplete") {
                    mAdapter.loadMoreModule?.loadMoreComplete()
                }
            }
        } else {
            // Load-more is enabled first so that loadMoreFail can put the adapter into its failed
            // state.
            mAdapter.loadMoreModule.isEnableLoadMore = true
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
