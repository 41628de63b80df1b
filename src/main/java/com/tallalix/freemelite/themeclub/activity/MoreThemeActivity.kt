/*
 * Shows a three-column grid of theme items in one of two modes: a recommendation list keyed by
 * page type and assembly ids, which come from extras or a deep-link query and are served by
 * MoreThemeViewModel, or a category list served by CategoryDetailsVm with a local page counter.
 * Setup waits for the privacy protocol and then runs initViews from onCreate or onPrivacyAccepted.
 * Both LiveData observers feed the same adapter. A refreshState of 1 replaces the list and drives
 * the status view, and 2 appends a page. Screens opened through a scheme return to the theme club
 * home when left.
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
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.ThemeDetailBean
import com.tallalix.freemelite.themeclub.databinding.ActivityMoreThemeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.viewmodel.CategoryDetailsVm
import com.tallalix.freemelite.themeclub.viewmodel.MoreThemeViewModel
import com.tallalix.ringtone.utils.StatisticsUtils
import app.core.Router
import statusview.StatusView
import app.logging.Logger

class MoreThemeActivity : PrivacyBaseActivity() {

    private lateinit var mBinding: ActivityMoreThemeLayoutBinding
    private lateinit var mViewModel: MoreThemeViewModel
    private lateinit var mCategoryVm: CategoryDetailsVm

    /**
     * Set from the from_categroy extra on every requestData call; it selects the view model, the
     * click handling and the statistics event.
     */
    private var mFromCategory = false
    private var mCategoryId = 0
    /**
     * Zero picks the theme tag event name and anything else the wallpaper one; in category mode it
     * is also copied into mShowTitle.
     */
    @JvmField
    var mCategoryType = 0

    private lateinit var mThemeAdapter: ThemeAdapter
    private var mStatusLayout: StatusView? = null

    private val logTag = "MoreThemeTag"

    /**
     * 推荐数据进入使用的参数
     */
    private var mPageTypeId = ""
    private var mAssemblyId = ""
    @JvmField
    var mUmEvent: String? = ""
    /**
     * Used only in category mode; raised before each load-more request and moved back by
     * updatePage when a request fails.
     */
    private var mPage = 1

    /**
     * 标题展示类型，可由 scheme 参数 isShowTitle 指定；为 2 时列表项不展示标题
     */
    private var mShowTitle = 1
    private var mTitle = ""
    override fun onPrivacyAccepted() {
        initViews()
    }

    /**
     * Reads the stored intent rather than requestData's argument; onNewIntent calls setIntent
     * first, so both are the same. Extras are read first, then a non-empty scheme makes the query
     * parameters win.
     */
    private fun parseIntentParams() {
        val intent = intent
        if (null != intent) {
            mPageTypeId = this.intent.getStringExtra("skip_page_type_id") ?: ""
            mAssemblyId = this.intent.getStringExtra("skip_assembly_id") ?: ""
            mShowTitle = this.intent.getIntExtra("is_show_title", 1)
            mTitle = this.intent.getStringExtra("more_theme_title") ?: ""
            Logger.e(logTag, ">>>>>getIntentData scheme = " + intent.scheme)
            if (!TextUtils.isEmpty(intent.scheme)) {
                // A scheme launch without this parameter replaces any extra value with an empty
                // string; the same holds for assemblyId and title.
                mPageTypeId = intent.data?.getQueryParameter("pageTypeId") ?: ""
                mAssemblyId = intent.data?.getQueryParameter("assemblyId") ?: ""
                mTitle = intent.data?.getQueryParameter("title") ?: ""
                val isShowTitle = intent.data?.getQueryParameter("isShowTitle")
                Logger.e(logTag, ">>>>>getIntentData isShowTitle = $isShowTitle")
                // An absent, empty or non-numeric isShowTitle keeps the earlier value, from the
                // extra or the default of 1.
                if (null != isShowTitle && !TextUtils.isEmpty(isShowTitle)) {
                    mShowTitle = isShowTitle.toIntOrNull() ?: mShowTitle
                }
            }
            Logger.e(
                logTag,
                "getIntentData mPageTypeId = $mPageTypeId" + ">>>mAssemblyId = $mAssemblyId" + ">>showTitle = $mShowTitle"
            )
        }
    }

    private fun setupRecyclerView() {
        val screenSize = ThemeSizeCalculator.getGridImageSize(this)

        mThemeAdapter = ThemeAdapter(
            R.layout.components_item_layout,
            false,
            screenSize.first.toInt(),
            screenSize.second.toInt(),
            mShowTitle != 2
        )

        // The column count matches the 3 given to RecycItemDecoration.
        val gridLayoutManager = GridLayoutManager(this, 3)
        mBinding.moreThemeRecy.layoutManager = gridLayoutManager
        mBinding.moreThemeRecy.addItemDecoration(
            RecycItemDecoration(
                3, resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.v_item_padding_left)
            )
        )
        mBinding.moreThemeRecy.adapter = mThemeAdapter
        mThemeAdapter.setOnItemClickListener { adapter, _, position ->
            val infoBean = adapter.getItem(position) as InfoBean
            // Wallpaper items (type 2 ThemeDetailBean) in category mode open with the category id
            // and a fixed 4; every other item uses its own onClick.
            if (mFromCategory && infoBean.type() == 2 && infoBean is ThemeDetailBean) {
                infoBean.onClickWallpaper(this@MoreThemeActivity, mCategoryId, infoBean.id(), 4)
            } else {
                infoBean.onClick(this@MoreThemeActivity, 0, position)
            }
            if (!mFromCategory) {
                // Only these two page types log the block click, with the name suffixed, for
                // example "Ocean" becoming "Ocean_1".
                if (mPageTypeId == "SYT002" || mPageTypeId == "SYT003") {
                    val name = infoBean.name() + "_1"
                    ThemeStatistics.onRecommendAssemblyEvent(
                        this@MoreThemeActivity,
                        "home_theme_block_click",
                        infoBean.assemblyId(),
                        name
                    )
                }
            } else {
                // The label joins the parsed name and mUmEvent, so a missing umEvent extra shows
                // up as the text null.
                StatisticsUtils.onClickEvent(
                    this@MoreThemeActivity,
                    if (mCategoryType == 0) "sort_theme_tag_res_click" else "sort_wallpaper_tag_res_click",
                    ThemeTagUtils.parseZhName(infoBean.name()) + "_" + mUmEvent
                )
            }
        }
    }

    private fun setupLoadMore() {
        mThemeAdapter.loadMoreModule.setOnLoadMoreListener {
            if (!mFromCategory) {
                // No page number goes from here; refresh state 2 marks an append.
                mViewModel.requestMoreData(2, mPageTypeId, mAssemblyId, mShowTitle)
            } else {
                // Raised before the request so the request asks for the next page; the failure
                // branch in observeData moves it back.
                mPage++
                mCategoryVm.requestCategoryDetailsData(2, mCategoryId, mCategoryType, mPage)
            }
        }

        mThemeAdapter.loadMoreModule.isAutoLoadMore = true
    }

    private fun initViews() {
        mBinding = ActivityMoreThemeLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mViewModel = ViewModelProvider(this)[MoreThemeViewModel::class.java]
        mCategoryVm = ViewModelProvider(this)[CategoryDetailsVm::class.java]

        // Must run before requestData, which may call showNetworkError on the status view.
        setupStatusLayout()

        // Runs before setupToolbar and setupRecyclerView because it sets mTitle and mShowTitle,
        // which they read.
        requestData(intent)

        setupToolbar()

        setupRecyclerView()
        setupLoadMore()
        // Observers attach after the first request; LiveData still hands a value that is already
        // set to a new observer once the activity is active.
        observeData()
    }

    private fun setupStatusLayout() {
        mStatusLayout = StatusView.Builder(this, mBinding.dataLayout).setEmptyText(
            getString(
                R.string.no_data_text
            )
        ).setOnRetryClickListener {
            // Retry reads the current intent again, so it repeats the same mode and ids from the
            // first page.
            requestData(intent)
        }.setOnNetworkSettingClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }.build()
    }

    private fun observeData() {
        mViewModel.recommendLiveData.observe(this) {
            when (it.state) {
                1 -> {
                    if (it.refreshState == 1) {
                        if (it.themeList.size > 0) {
                            mStatusLayout?.showContent()
                            mThemeAdapter.setList(it.themeList)
                            // Completing here lets auto load-more ask for page two once the list
                            // is scrolled to its end.
                            mThemeAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            // An empty first page leaves load-more untouched and shows only the
                            // empty view.
                            mStatusLayout?.showEmpty()
                        }
                    } else if (it.refreshState == 2) {
                        mThemeAdapter.addData(it.themeList)
                        // A recommendation page under 12 items is taken as the last: 7 appended
                        // items end paging, 12 keep it going.
                        if (it.themeList.size < 12) {
                            mThemeAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            mThemeAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                // State 3 shows the network error screen on a first load; for an append, only the
                // load-more footer reports failure.
                3 -> {
                    if (it.refreshState == 1) {
                        mStatusLayout?.showNetworkError()
                    }
                    // Load-more is switched back on and marked failed, so scrolling again retries
                    // the same request.
                    mThemeAdapter.loadMoreModule.isEnableLoadMore = true
                    mThemeAdapter.loadMoreModule.loadMoreFail()
                }
                else -> {
                    if (it.refreshState == 1) {
                        mStatusLayout?.showError()
                    }
                    mThemeAdapter.loadMoreModule.isEnableLoadMore = true
                    mThemeAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }

        mCategoryVm.detailsLiveData.observe(this) {
            when (it.state) {
                1 -> {
                    if (it.refreshState == 1) {
                        if (it.themeList.size > 0) {
                            mStatusLayout?.showContent()
                            mThemeAdapter.setList(it.themeList)
                            mThemeAdapter.loadMoreModule.loadMoreComplete()
                        } else {
                            mStatusLayout?.showEmpty()
                        }
                    } else if (it.refreshState == 2) {
                        mThemeAdapter.addData(it.themeList)
                        // Category pages end below 10 items, not 12.
                        if (it.themeList.size < 10) {
                            mThemeAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            mThemeAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                else -> {
                    // Failures other than state 1 in category mode roll the page back before the
                    // status view updates.
                    updatePage(it.refreshState)
                    if (it.refreshState == 1) {
                        mStatusLayout?.showError()
                    }
                    mThemeAdapter.loadMoreModule.isEnableLoadMore = true
                    mThemeAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    /**
     * A first-load failure resets to page 1; an append failure steps back one, so if page 3 fails,
     * mPage returns to 2 and the next load-more asks for 3 again.
     */
    private fun updatePage(refreshState: Int) {
        if (refreshState == 1) {
            mPage = 1
        } else {
            mPage--
        }
    }

    private fun requestData(intent: Intent) {
        // Read again on each call, so a new intent in onNewIntent can switch modes.
        mFromCategory = intent.getBooleanExtra("from_categroy", false)
        mUmEvent = intent.getStringExtra("umEvent")

        Logger.debug(
            logTag,
            "requestData: fromCategory = $mFromCategory" + ">>>umEvent = $mUmEvent"
        )
        if (!mFromCategory) {
            parseIntentParams()
            Logger.debug(
                logTag,
                "requestData: mPageTypeId = $mPageTypeId" + ">>mAssemblyId = $mAssemblyId" + " >>showTitle = $mShowTitle"
            )
            mViewModel.requestMoreData(1, mPageTypeId, mAssemblyId, mShowTitle)
        } else {
            // A missing category id becomes -1 and is sent to the request as it is.
            mCategoryId = intent.getIntExtra("categroy_id", -1)
            mCategoryType = intent.getIntExtra("categroy_type", 0)
            mTitle = intent.getStringExtra("more_theme_title") ?: ""
            // The adapter's title flag is fixed when setupRecyclerView builds it, so a later
            // onNewIntent changes this field but not the grid already built.
            mShowTitle = mCategoryType
            Logger.debug(
                logTag,
                "requestData: categroyId = $mCategoryId" + ">>>mTitle = $mTitle"
            )
            // When offline no request is made and mPage keeps its value; retry calls back in here.
            if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
                mStatusLayout?.showNetworkError()
            } else {
                mPage = 1
                mCategoryVm.requestCategoryDetailsData(1, mCategoryId, mCategoryType, mPage)
            }
        }
    }

    private fun setupToolbar() {
        // 使用 ViewBinding 设置 include 布局的控件
        mBinding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon)
        mBinding.toolbarLayout.backTitle.text = ThemeTagUtils.getLocalizedTagName(this, mTitle)

        mBinding.toolbarLayout.backImage.setOnClickListener {
            // A scheme launch opens the theme club home before finishing; a normal launch only
            // finishes.
            if (null != intent && intent.scheme != null) {
                backToHome()
            }
            finish()
        }
    }

    // 启动首页
    private fun backToHome() {
        Router.openThemeClub(this)
    }

    override fun onBackPressed() {
        // Same rule as the toolbar back button: only scheme launches go to the home screen first.
        if (null == intent || intent.scheme == null) {
            super.onBackPressed()
        } else {
            backToHome()
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the protocol is not yet accepted, nothing is built here and initViews waits for
        // onPrivacyAccepted.
        if (ThemeClubUtils.isFirstProtocolOk()) {
            initViews()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Before the protocol is accepted there is nothing to reload: initViews reads the stored
        // intent once it is.
        if (!::mViewModel.isInitialized) return
        // Only the request and the toolbar run again; the grid, the load-more listener and the
        // observers stay as built.
        intent?.let {
            requestData(it)
            setupToolbar()
        }
    }
}
