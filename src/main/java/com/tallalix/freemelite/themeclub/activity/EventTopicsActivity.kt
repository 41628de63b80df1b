/*
 * Shows one event topic page: a banner header whose title, subtitle and background colours come
 * from server data, above a two-column grid of themes and wallpapers. onCreate builds the UI at
 * once if the protocol is already accepted; otherwise it waits for onPrivacyAccepted, which calls
 * initView. initView wires the window insets, reads the topic id, sets up the placeholder, back
 * button and grid, then requests data and observes the view model. A null result shows the empty
 * state, and a bean fills the header and the adapter. When the page was opened through a URI
 * scheme, going back first opens the theme club main page and then finishes.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.EventTopicsAdapter
import com.tallalix.freemelite.themeclub.bean.EventTopicsBean
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ActivityEventTopicsLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.EventTopicsVm
import app.core.Router
import statusview.StatusView
import com.tallalix.freemelite.common.util.StatusBarHelper
import app.logging.Logger

class EventTopicsActivity : PrivacyBaseActivity() {

    private lateinit var mViewModel: EventTopicsVm
    private lateinit var mBinding: ActivityEventTopicsLayoutBinding
    private lateinit var mThemeAdapter: EventTopicsAdapter
    /**
     * Topic id from the intent extra, or 0 if it is missing; requestData may replace it with the
     * link's query parameter.
     */
    private var topicsId = 0
    private var placeholderView: StatusView? = null
    private val logTag = "EventTopicsTag"
    /**
     * Stays empty until bindTopicsUi runs, and onResume checks for empty to skip its statistics
     * event.
     */
    private var title = ""

    /**
     * Every lateinit field is assigned here, so the other methods depend on this having run first.
     */
    private fun initView() {
        mBinding = ActivityEventTopicsLayoutBinding.inflate(layoutInflater)

        setContentView(mBinding.root)

        // Copies the status bar's top inset into the toolbar container's top margin so the toolbar
        // sits below the status bar. The insets are returned unchanged, so other views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.toolbarLayout.container) { v: View, insets: WindowInsetsCompat ->
            // 自适应titleContainer的topMargin
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = systemBars.top
            // 重新设置布局参数
            v.layoutParams = layoutParams
            insets
        }
        // Uses the navigation bar's bottom inset as the grid's bottom margin so the last row is
        // not covered by the navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.topicsRecy) { v, insets ->
            // 自适应recyclerView的bottomMargin
            val navBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = navBars.bottom
            // 重新设置布局参数
            v.layoutParams = layoutParams
            insets
        }

        mViewModel = ViewModelProvider(this)[EventTopicsVm::class.java]

        topicsId = intent.getIntExtra("event_topics_id", 0)
        Logger.e(logTag, ">>>>>initView mTopicsId = $topicsId")

        // The placeholder must exist before requestData, which may call showNoNetwork, and the
        // adapter must exist before observeData uses it.
        initPlaceholderView()

        initBackButton()

        setupRecyclerView()

        requestData()

        observeData()
    }

    private fun initPlaceholderView() {
        // Wraps the scroll view. Retry checks the network again, then either shows the no-network
        // state or reloads with the current topicsId. The settings button opens the Wi-Fi
        // settings.
        placeholderView = StatusView
            .Builder(this, mBinding.scrollView).setEmptyText(getString(R.string.no_data_text)).setOnRetryListener {
                if (!NetWorkUtils.isActiveNetworkAvailable(this@EventTopicsActivity)) {
                    placeholderView?.showNoNetwork()
                } else {
                    // 加载数据
                    mViewModel.getEventTopicsData(topicsId)
                }
            }.setOnSettingClickListener {
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }.build()
    }

    private fun observeData() {
        mViewModel.getEventTopicsLiveData().observe(this) {
            mBinding.dataLayout.visibility = View.VISIBLE
            // A null result sets the dark style, giving dark icons on the plain empty page, and
            // shows the empty state.
            if (it == null) {
                setDarkStyle(true)
                placeholderView?.showEmpty()
                return@observe
            } else {
                // Switches to white icons, which go over the banner.
                setDarkStyle(false)
                placeholderView?.showContent()
                bindTopicsUi(it)
                mThemeAdapter.setColors(it.buyButtonColor, it.buyTextColor)
                mThemeAdapter.setList(it.themeList)
                // title was just assigned in bindTopicsUi, so this label is the current topic's
                // title.
                ThemeStatistics.onEventWithLabel(this, "feature_page_show", title)
            }
        }
    }

    private fun requestData() {
        // With no active network nothing is requested; the placeholder's retry button can start
        // the request later.
        if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
            setDarkStyle(true)
            placeholderView?.showNoNetwork()
            return
        }
        // For a link launch, a non-empty topicsId query parameter replaces the extra when it
        // parses as an int. For example, "12" gives 12, while "abc" keeps the extra's value.
        intent?.let {
            val action = it.scheme
            Logger.e(logTag, ">>>>>requestData scheme = $action")
            if (!TextUtils.isEmpty(action)) {
                val topics = it.data?.getQueryParameter("topicsId")
                Logger.e(logTag, ">>>>>requestData topics = $topics")
                if (topics != null && !TextUtils.isEmpty(topics)) {
                    topicsId = topics.toIntOrNull() ?: topicsId
                }
            }
        }
        mViewModel.getEventTopicsData(topicsId)
    }

    private fun setupRecyclerView() {
        // The poster size pair is truncated to ints and passed to the adapter as its first and
        // second dimensions.
        val posterSize = ThemeSizeCalculator.getPosterSize(this)
        mThemeAdapter =
            EventTopicsAdapter(R.layout.event_topics_item_layout, posterSize.first.toInt(), posterSize.second.toInt())
        val layoutManager = GridLayoutManager(this, 2)
        mBinding.topicsRecy.layoutManager = layoutManager
        // The span count of 2 matches the grid, and the spacing comes from the top and left
        // padding dimens.
        mBinding.topicsRecy.addItemDecoration(
            RecycItemDecoration(
                2,
                resources.getDimensionPixelSize(R.dimen.recommend_theme_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.recommend_theme_item_padding_left)
            )
        )

        mBinding.topicsRecy.adapter = mThemeAdapter
        mThemeAdapter.setOnItemClickListener { adapter, _, position: Int ->
            val info = adapter.getItem(position) as InfoBean
            // Type 2 items open the wallpaper detail page; every other item handles its own click
            // with 0 and its position.
            if (info.type() == 2) {
                ThemeNavigator.openWallpaperDetail(this, info)
            } else {
                info.onClick(this, 0, position)
            }
            // The label joins the item name and the topic title, for example "Name_Topic".
            ThemeStatistics.onEventWithLabel(this, "feature_page_resource_click", "${info.name()}_${title}")
        }
        // Only the theme_title child is handled here. It uses the same routing as the item click
        // but records no statistics event.
        mThemeAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.theme_title -> {
                    val info = adapter.getItem(position) as InfoBean
                    if (info.type() == 2) {
                        ThemeNavigator.openWallpaperDetail(this, info)
                    } else {
                        info.onClick(this, 0, position)
                    }
                }
            }
        }
    }

    override fun onPrivacyAccepted() {
        initView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setLightStatusBar(window, true)
        // If the protocol is not yet accepted, no view is built here and the lateinit fields stay
        // unset.
        if (ThemeClubUtils.isFirstProtocolOk()) {
            initView()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the page again each time it resumes, but only after a topic has been bound.
        if (!TextUtils.isEmpty(title)) {
            ThemeStatistics.onEventWithLabel(this, "feature_page_show", title)
        }
    }

    /**
     * true gives the dark back icon and light-mode bars, meaning dark bar icons; false gives the
     * white icon and light bar icons for use over the banner.
     */
    private fun setDarkStyle(isDark: Boolean) {
        if (isDark) {
            mBinding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon)
        } else {
            mBinding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon_white)
        }
        BarUtils.setStatusBarLightMode(window, isDark)
        BarUtils.setNavBarLightMode(window, isDark)
    }

    private fun returnToMain() {
        Router.openThemeClub(this)
    }

    private fun initBackButton() {
        // The page starts with the white icon, matching the banner style before any data arrives.
        mBinding.toolbarLayout.backImage.setImageResource(R.drawable.back_icon_white)
        mBinding.toolbarLayout.backImage.setOnClickListener { v: View? ->
            if (intent != null && intent.scheme != null) {
                returnToMain()
            }
            finish()
        }
    }

    private fun bindTopicsUi(eventTopicsBean: EventTopicsBean) {
        // Color.parseColor throws on a malformed string, and the catch then only logs it. Any
        // steps after the failing one are skipped; for example, a bad titleColor leaves the banner
        // unloaded and the subtitle unset.
        try {
            title = eventTopicsBean.title
            mBinding.topicsTitle.text = eventTopicsBean.title
            Logger.debug(logTag, ">>>updateTopicsUi titleColor = ${eventTopicsBean.titleColor}")
            mBinding.topicsTitle.setTextColor(Color.parseColor(eventTopicsBean.titleColor))
            Logger.debug(logTag, ">>>updateTopicsUi bannerUrl = ${eventTopicsBean.bannerUrl}")
            // The banner is loaded at screen width by the event_topics_image_height dimen.
            val builder: RequestBuilder<Drawable> = Glide.with(this)
                .load(
                    eventTopicsBean.bannerUrl
                )
                .override(
                    ScreenUtils.getScreenWidth(this),
                    resources.getDimensionPixelOffset(R.dimen.event_topics_image_height)
                )
            builder.into(mBinding.topicsBg)
            Logger.debug(logTag, ">>>updateTopicsUi bgColor = ${eventTopicsBean.bgColor}")
            mBinding.container.setBackgroundColor(Color.parseColor(eventTopicsBean.bgColor))
            mBinding.topicsDesc.text = eventTopicsBean.subtitle
            Logger.debug(logTag, ">>>updateTopicsUi subtitleColor = ${eventTopicsBean.subtitleColor}")
            mBinding.topicsDesc.setTextColor(Color.parseColor(eventTopicsBean.subtitleColor))
        } catch (e: Exception) {
            Logger.warn(logTag, ">>>updateTopicsUi e = $e")
        }
    }

    override fun onBackPressed() {
        // This uses the same link check as the back button. Only the link case calls finish
        // itself; otherwise the default back handling runs.
        if (intent != null && intent.scheme != null) {
            returnToMain()
            finish()
        } else {
            super.onBackPressed()
        }
    }
}
