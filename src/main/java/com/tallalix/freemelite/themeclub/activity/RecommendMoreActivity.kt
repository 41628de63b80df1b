/*
 * Shows the full "more" list for one recommended block as a three-column grid that pages in
 * further results on scroll. The screen is built only once the privacy protocol is accepted,
 * either directly from onCreate or later from onPrivacyAccepted, and initContent then parses the
 * launch intent, sets up the grid, title bar and status view, and requests the first page. Every
 * request to MoreThemeViewModel carries a refresh state of 1 for the first load or a retry and 2
 * for a further page. The observer uses that value to choose between replacing the list, appending
 * to it or showing a status page. When the screen was opened through a URI scheme, leaving it also
 * calls Router.openThemeClub.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ReThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ActivityMoreRecommendThemeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.viewmodel.MoreThemeViewModel
import app.logging.Logger
import app.core.Router
import statusview.StatusView

class RecommendMoreActivity : PrivacyBaseActivity() {

    lateinit var binding: ActivityMoreRecommendThemeLayoutBinding
    lateinit var viewModel: MoreThemeViewModel
    private lateinit var themeAdapter: ReThemeAdapter
    private var statusView: StatusView? = null
    private val TAG = "RecommendMoreTag"
    private var pageTypeId = ""
    private var assemblyId = ""
    private var title = ""
    /**
     * A value of 2 turns off the last ReThemeAdapter flag in initRecyclerView; any other value,
     * including this default of 1, keeps it on.
     */
    private var showTitle = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without protocol agreement nothing is inflated here, so binding and viewModel stay unset
        // until onPrivacyAccepted runs initContent.
        if (!ThemeClubUtils.isFirstProtocolOk()) {
            return
        }
        initContent()
    }

    override fun onPrivacyAccepted() {
        initContent()
    }

    /** 解析 Intent 里的参数 */
    private fun parseIntentData() {
        intent?.let { data ->
            // Bundle 传递
            pageTypeId = data.getStringExtra("skip_page_type_id") ?: ""
            assemblyId = data.getStringExtra("skip_assembly_id") ?: ""
            showTitle = data.getIntExtra("is_show_title", 1)
            title = data.getStringExtra("more_theme_title") ?: ""

            Logger.e(TAG, ">>>>>getIntentData scheme = ${data.scheme}")

            // URI 传递
            if (!TextUtils.isEmpty(data.scheme)) {
                pageTypeId = intent.data?.getQueryParameter("pageTypeId") ?: ""
                assemblyId = intent.data?.getQueryParameter("assemblyId") ?: ""
                title = intent.data?.getQueryParameter("title") ?: ""

                // showTitle keeps the extra or default value of 1 unless isShowTitle is present and
                // numeric.
                val show = intent.data?.getQueryParameter("isShowTitle")
                Logger.e(TAG, ">>>>>getIntentData isShowTitle = $show")
                if (!show.isNullOrEmpty()) {
                    showTitle = show.toIntOrNull() ?: showTitle
                }
            }

            Logger.e(
                TAG,
                "getIntentData mPageTypeId = $pageTypeId" +
                        ">>>mAssemblyId = $assemblyId>>showTitle = $showTitle"
            )
        }
    }

    /** 初始化 RecyclerView */
    private fun initRecyclerView() {
        // The calculated grid cell size is truncated to whole pixels by toInt before it reaches
        // the adapter.
        val (width, height) = ThemeSizeCalculator.getGridImageSize(this)

        themeAdapter = ReThemeAdapter(
            R.layout.components_item_layout,
            width.toInt(),
            height.toInt(),
            true,
            false,
            showTitle != 2
        )

        val gridLayoutManager = GridLayoutManager(this, 3)
        binding.moreThemeRecy.layoutManager = gridLayoutManager
        binding.moreThemeRecy.addItemDecoration(
            RecycItemDecoration(
                3,
                resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.v_item_padding_left),
            )
        )
        binding.moreThemeRecy.adapter = themeAdapter

        // item 点击事件
        themeAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as InfoBean
            // The statistics label is the bean's name with "_1" appended, sent together with its
            // assembly id.
            val eventName = "${bean.name()}_1"
            // 统计
            ThemeStatistics.onRecommendAssemblyEvent(
                this,
                "home_rec_block_click",
                bean.assemblyId(),
                eventName
            )

            // 类型 2 单独处理
            if (bean.type() == 2) {
                ThemeNavigator.openWallpaperDetail(this, bean)
            } else {
                bean.onClick(this, 1, position)
            }
        }
    }

    /** 初始化加载更多 */
    private fun setupLoadMore() {
        themeAdapter.loadMoreModule.setOnLoadMoreListener {
            // Further pages use refresh state 2, which observeData appends instead of replacing
            // the list.
            viewModel.requestMoreData(2, pageTypeId, assemblyId)
        }
        themeAdapter.loadMoreModule.isAutoLoadMore = true
        binding.swipeLayout.setEnableRefresh(false)
    }

    /** 初始化页面内容 */
    private fun initContent() {
        binding = ActivityMoreRecommendThemeLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(MoreThemeViewModel::class.java)

        parseIntentData()

        Logger.log(
            TAG,
            "onCreate: mPageTypeId = $pageTypeId" +
                    ">>mAssemblyId = $assemblyId >>showTitle = $showTitle"
        )

        initRecyclerView()
        initTitleBar()
        initEmptyView()

        // 第一次加载：没网直接显示 “无网络”
        if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
            statusView?.showNoNetwork()
        } else {
            // The first page uses refresh state 1, which is the same state the retry button sends.
            viewModel.requestMoreData(1, pageTypeId, assemblyId)
        }

        // Load-more is wired after the first request, with pull-to-refresh turned off so that
        // paging is the only way to fetch more items.
        setupLoadMore()
        observeData()
    }

    /** 空页面 / 无网提示布局 */
    private fun initEmptyView() {
        statusView = StatusView
            .Builder(this, binding.dataLayout)
            .setNoDataText(getString(R.string.no_data_text))
            .setOnRetryListener {
                // 重试
                viewModel.requestMoreData(1, pageTypeId, assemblyId)
            }
            .setOnNetworkSettingClickListener {
                // 打开 WiFi 设置
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
            .build()
    }

    /** 监听 ViewModel 返回的数据 */
    private fun observeData() {
        viewModel.recommendLiveData.observe(this) { state ->
            when (state.state) {

                1 -> {
                    when (state.refreshState) {

                        // 第一次加载
                        1 -> {
                            // An empty first page shows the empty view and does not complete
                            // load-more, so no further pages are asked for.
                            if (state.themeList.isNotEmpty()) {
                                themeAdapter.setList(state.themeList)
                                themeAdapter.loadMoreModule.loadMoreComplete()
                                statusView?.showContent()
                            } else {
                                statusView?.showEmpty()
                            }
                        }

                        // 加载更多
                        2 -> {
                            themeAdapter.addData(state.themeList)
                            // A page shorter than 9 items counts as the last: 9 items calls
                            // loadMoreComplete and allows another request, while 4 items calls
                            // loadMoreEnd and stops paging.
                            if (state.themeList.size < 9) {
                                themeAdapter.loadMoreModule.loadMoreEnd()
                            } else {
                                themeAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                }

                // In state 3 the no-network page replaces content only on the first load, and a
                // failed extra page only marks load-more as failed while re-enabling it so the
                // user can try again.
                3 -> {
                    if (state.refreshState == 1) {
                        statusView?.showNoNetwork()
                    }
                    themeAdapter.loadMoreModule.isEnableLoadMore = true
                    themeAdapter.loadMoreModule.loadMoreFail()
                }

                else -> {
                    // Any state other than 1 or 3 shows the error page on the first load and
                    // otherwise marks load-more as failed in the same way.
                    if (state.refreshState == 1) {
                        statusView?.showError()
                    }
                    themeAdapter.loadMoreModule.isEnableLoadMore = true
                    themeAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /** 初始化标题栏 & 返回键 */
    private fun initTitleBar() {
        binding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon)
        binding.toolbarLayout.backTitle.text = ThemeTagUtils.getLocalizedTagName(this, title)
        binding.toolbarLayout.backImage.setOnClickListener {
            // A scheme launch opens the theme club before this screen finishes, while any other
            // launch just finishes.
            if (intent != null && intent.scheme != null) {
                navigateBack()
            }
            finish()
        }
    }

    /** 通过 scheme 打开时，关闭前调用 */
    private fun navigateBack() {
        Router.openThemeClub(this)
    }

    /**
     * This matches the toolbar arrow: scheme-launched screens route to the theme club and finish,
     * and all others keep the default back behaviour.
     */
    override fun onBackPressed() {
        if (intent != null && intent.scheme != null) {
            navigateBack()
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
