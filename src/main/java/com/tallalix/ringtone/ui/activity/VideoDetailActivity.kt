/*
 * Shows a vertical pager of videos, one per page, opened from an intent that carries the tab,
 * start page, start position, tag and key. Data arrives in one of two ways. The download record
 * tag takes its list from the download view model once, in onCreate. Every other tag pages through
 * the tab view model, loading on resume and on pull-up. Both feed handleResult, which replaces or
 * appends items in the pager adapter and settles the footer state, while downloadFlag switches
 * swiping on and off.
 */
package com.tallalix.ringtone.ui.activity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.ringtone.R
import com.tallalix.ringtone.adapter.VideoDetailPagerAdapter
import com.tallalix.ringtone.base.RingBaseActivity
import com.tallalix.ringtone.data.entry.TabItem
import com.tallalix.ringtone.data.remote.model.VideoColRes
import com.tallalix.ringtone.databinding.ActivityVideoDetailBinding
import com.tallalix.ringtone.vm.LivepaperDownloadViewModel
import com.tallalix.ringtone.vm.VideoFragmentDownVm
import com.tallalix.ringtone.vm.VideoTabViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import kotlin.LazyThreadSafetyMode

class VideoDetailActivity : RingBaseActivity() {
    private var startPosition = 0
    private var startPage = 0
    private var historyList = false

    private var tabItem: TabItem? = null

    /**
     * These are static fields on ClassicsFooter, so the labels apply to every such footer in the
     * process, not just this screen.
     */
    init {
        ClassicsFooter.REFRESH_FOOTER_PULLING = "上拉加载更多"
        ClassicsFooter.REFRESH_FOOTER_RELEASE = "释放立即加载"
        ClassicsFooter.REFRESH_FOOTER_REFRESHING = "正在刷新..."
        ClassicsFooter.REFRESH_FOOTER_LOADING = "正在加载..."
        ClassicsFooter.REFRESH_FOOTER_FINISH = "加载完成"
        ClassicsFooter.REFRESH_FOOTER_FAILED = "加载失败"
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多数据了"
    }

    /**
     * If the content view already has a child, the binding attaches to it; otherwise it inflates a
     * new layout. On its first use, in setContentView, nothing is set yet, so it inflates. NONE is
     * enough only because access stays on the main thread.
     */
    private val binding: ActivityVideoDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        val root =
            findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        if (root != null) {
            ActivityVideoDetailBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, root) as ActivityVideoDetailBinding
        } else {
            ActivityVideoDetailBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java
            ).invoke(null, layoutInflater) as ActivityVideoDetailBinding
        }
    }

    private val tabViewModel: VideoTabViewModel by viewModels()
    private val downloadViewModel: LivepaperDownloadViewModel by viewModels()
    private val downVm: VideoFragmentDownVm by viewModels()

    private var tag: String = ""
    private var key: String = ""
    /**
     * Lazy, so it captures tag and tabItem when first read. It must not be touched before onCreate
     * has read them from the intent, or it keeps an empty tag and a null tab.
     */
    private val pagerAdapter: VideoDetailPagerAdapter by lazy {
        VideoDetailPagerAdapter(
            supportFragmentManager, lifecycle,
            tag, "video_detail", tabItem
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        setContentView(binding.getRoot())
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
            val videoBack: View = binding.videoBack
            val backButtonParams = videoBack.layoutParams as ViewGroup.MarginLayoutParams

            // Example: with a 24 px status bar and a 16 px dimension, the back button sits 40 px
            // from the top.
            backButtonParams.topMargin = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top + resources.getDimensionPixelOffset(
                R.dimen.audio_sub_title
            )
            videoBack.layoutParams = backButtonParams

            return@setOnApplyWindowInsetsListener insets
        }

        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)
        // False gives light status bar icons over the dark video background.
        windowInsetsController?.isAppearanceLightStatusBars = false

        this.tabItem = intent.getSerializableExtra("videoTab") as TabItem?
        tabViewModel.selectedTab = tabItem
        startPosition = intent.getIntExtra("videoPos", 0)
        startPage = intent.getIntExtra("videoPage", 0)
        tag = intent.getStringExtra("videoTag") ?: ""
        key = intent.getStringExtra("videoKey") ?: ""
        historyList = intent.getBooleanExtra("isHistoryList", false)
        binding.videoVp.adapter = pagerAdapter
        binding.videoVp.orientation = ViewPager2.ORIENTATION_VERTICAL
        initRefresh()
        binding.videoBack.setOnClickListener { finish() }
        binding.swipeLayout.setEnableAutoLoadMore(false)

        // Download records load once here and never page, which is why loadFirstPage skips this
        // tag.
        if (tag == "DOWNLOAD_VIDEO_RECORD") {
            downloadViewModel.videoColRes.observe(this) { res ->
                if (res != null) {
                    handleResult(res)
                }
            }
            downloadViewModel.getData(
                CommunicationManager.getLoginInfo("com.tallalix.launcher.theme")?.openID,
                historyList
            )
        } else {
            tabViewModel.result.observe(this) { result ->
                if (result != null) {
                    handleResult(result)
                }
            }
        }

        downVm.downloadFlag.observe(this){
            Log.e("VideoDetail","startDown:$it")
            // Swiping between videos is allowed only while the flag is true; handleResult sets it
            // true after each successful load.
            binding.videoVp.isUserInputEnabled = it
        }
    }

    private fun initRefresh() {
        binding.swipeLayout.setEnableRefresh(false)
        binding.swipeLayout.setOnLoadMoreListener {
            loadNextPage()
        }
    }

    private fun loadNextPage() {
        // -1 passes no explicit page, and in loadPage type 2 also passes position -1.
        loadPage(2)
    }

    private fun loadFirstPage() {
        if (tag == "DOWNLOAD_VIDEO_RECORD") {
            return
        }

        loadPage(1, startPage)
    }

    /**
     * Type 1 asks for startPage and restores startPosition. For example, startPage 3 and
     * startPosition 5 send page 3 and position 5, while type 2 sends -1 for both.
     */
    private fun loadPage(type: Int, page: Int = -1) {
        tabViewModel.requestData(
            type,
            tag,
            key,
            page,
            this,
            true,
            if (type == 1) startPosition else -1
        )
    }

    fun handleResult(res: VideoColRes) {
        if (res.state == 1) {
            downVm.downloadFlag.postValue(true)
            val list = ArrayList<Any?>()
            list.addAll(res.data)
            // Refresh 1 replaces the whole list and jumps to the start item without animation.
            // Refresh 2 appends and clears startPosition, so a later type 1 request no longer
            // restores the old position.
            if (res.refresh == 1) {
                pagerAdapter.replaceVideos(res.data)
                binding.videoVp.setCurrentItem(startPosition, false)
            } else if (res.refresh == 2) {
                startPosition = -1
                pagerAdapter.appendVideos(res.data)
            }

            when (res.msg) {
                "loadMoreEnd" -> {
                    binding.swipeLayout.finishLoadMoreWithNoMoreData()
                }

                "loadMoreComplete" -> {
                    binding.swipeLayout.finishLoadMore(true)
                }

                else -> {
                    binding.swipeLayout.finishLoadMoreWithNoMoreData()
                    binding.swipeLayout.finishLoadMore(true)
                }
            }
        } else {
            ToastUtil2.showToastText(this, "数据请求失败")
            // Finishes after 100 ms, marked failed but not out of data, so a further pull can
            // retry.
            binding.swipeLayout.finishLoadMore(100, false, false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Loads only while the pager is empty, so coming back to a filled screen keeps its items
        // and position.
        if (pagerAdapter.itemCount <= 0) loadFirstPage()
    }
}
