package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.adapter.WallpaperDetailAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ActivityWallpaperDetailLayoutBinding
import com.tallalix.freemelite.themeclub.fragment.WallpaperSimilarFragment
import com.tallalix.freemelite.themeclub.utils.CustomLinearLayoutManager
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.viewmodel.BannerCollectViewModel
import com.tallalix.freemelite.themeclub.viewmodel.BrowsingHistoryVm
import com.tallalix.freemelite.themeclub.viewmodel.CategoryDetailsVm
import com.tallalix.freemelite.themeclub.viewmodel.CheckPayResultViewModel
import com.tallalix.freemelite.themeclub.viewmodel.DiscountViewModel
import com.tallalix.freemelite.themeclub.viewmodel.PayedThemeViewModel
import com.tallalix.freemelite.themeclub.viewmodel.ThemeAuthorVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeDownRecordsVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeFavoriteVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeSearchViewModel
import com.tallalix.freemelite.themeclub.viewmodel.ThemeSimilarVm
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperDetailViewModel
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperDownloadVm
import com.tallalix.themeclub.R
import com.tallalix.themeclub.ThemeDownloadManager
import com.tallalix.utils.TimeWindowChecker
import dialog.AdLoadingDialog
import app.logging.Logger
import status.StatusView
import tallalix.theme.bridge.ThemeSettingsProvider

class WallpaperDetailActivity : PrivacyBaseActivity(), WallpaperDetailAdapter.OnTouchCallback {
    private var authorId = 0
    private var listPosition = 0
    private var isLoading = false
    private var initialized = false
    private var statusView: StatusView? = null
    private var customLayoutManager: CustomLinearLayoutManager? = null
    private var scrollLocked = false
    private var startTime: Long = 0L
    private var loadingDialog: AdLoadingDialog? = null
    private var adShowing = false
    private var touchX = 0f
    private var touchY = 0f
    private var similarFragment: WallpaperSimilarFragment? = null

    private lateinit var mBinding: ActivityWallpaperDetailLayoutBinding
    private lateinit var mViewModel: WallpaperDetailViewModel
    private lateinit var similarVm: ThemeSimilarVm
    private lateinit var payVm: CheckPayResultViewModel
    private lateinit var downloadVm: WallpaperDownloadVm
    private lateinit var categoryVm: CategoryDetailsVm
    private lateinit var recordsVm: ThemeDownRecordsVm
    private lateinit var minePayVm: PayedThemeViewModel
    private lateinit var searchVm: ThemeSearchViewModel
    private lateinit var authorVm: ThemeAuthorVm
    private lateinit var collectVm: BannerCollectViewModel
    private lateinit var browsingHistoryVm: BrowsingHistoryVm
    private lateinit var favoriteVm: ThemeFavoriteVm
    private lateinit var discountVm: DiscountViewModel

    private var currentPos: Int = 0
    private var wallpaperId: Int = 0
    private var currentInfo: InfoBean? = null
    private var fromType: Int = 0
    private var categoryId: Int = 0
    private var currentInfo2: InfoBean? = null

    private val logTag = "WallpaperDetailTag"

    private var pageIndex: Int = 1

    private var themeId = ""

    private var assemblyId = ""

    private var pageSource = ""

    private var collectIds = ""

    private var collectGroups: MutableList<IntArray> = arrayListOf()

    private val mAdapter by lazy {
        WallpaperDetailAdapter(this@WallpaperDetailActivity)
    }
    var snapHelper = PagerSnapHelper()

    // Message code that triggers the image blur handling
    private val maxItems = 1001
    /**
     * Returning false from the callback lets the Handler's own handleMessage run as well. Messages
     * with any other what value are ignored.
     */
    private val handler =
        Handler { msg ->
            if (msg.what == maxItems) {
                Logger.logInfo(logTag, "sHandler handleImageBlur =  " + msg.arg1)
                handleImageBlur(msg.arg1)
            }
            return@Handler false
        }
    private val hScrollListener = object : RecyclerView.OnScrollListener() {
        // Set on every onScrolled call, so it reflects only the latest scroll step. A dx of 0
        // counts as forward.
        var scrolledForward = false
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrolledForward = dx >= 0
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            layoutManager?.run {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // More pages are requested only when the scroll has settled, the last item is
                    // fully visible and the final step was not backward. Settling on the last page
                    // after swiping back does not trigger a load.
                    if (findLastCompletelyVisibleItemPosition() == itemCount - 1) {
                        if (scrolledForward) {
                            loadMore()
                        }
                    }
                }
            }
            // Every non-idle state calls bindLoad. The page state is only rebuilt once the pager
            // has settled on a snapped child.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView.childCount > 0) {
                    val findSnapView = snapHelper.findSnapView(mBinding.wallpaperRecycler.layoutManager)
                    if (findSnapView != null) {
                        currentPos = recyclerView.getChildAdapterPosition(findSnapView)
                        Logger.logInfo(
                            logTag,
                            "onScrollStateChanged: $currentPos",
                        )
                        // getChildAdapterPosition returns -1 for a view that no longer has an
                        // adapter position. That case falls back to the first item rather than
                        // indexing with -1.
                        if (currentPos == -1) {
                            currentPos = 0
                        }
                        currentInfo = mAdapter.getItem(currentPos)
                        // If the adapter yields no item, the previous wallpaperId is kept.
                        wallpaperId = currentInfo?.id() ?: wallpaperId
                        Logger.logInfo(
                            logTag,
                            "onScrollStateChanged: $currentPos >>infoBean = $currentInfo" ,
                        )

                        // The page is reset and pending download tasks are cleared before the new
                        // bean is bound. State left over from the previous wallpaper does not
                        // carry onto the one now shown.
                        bindReset()
                        ThemeDownloadManager.DownloadTaskHolder.clearAll()
                        setWallpaperBean(currentInfo)
                    }
                }
            } else {
                bindLoad()
            }
        }
    }

    fun onApplyLocalClick(view: View) {
        applyLocalWallpaper()
    }

    fun onApplyClick(view: View) {
        // A non-null paper style title blocks every action guarded this way. The toast names that
        // style and the handler returns without acting.
        val wallpaperUsed =
            ThemeSettingsProvider.getPaperStyleTitle(view.context)
        if (wallpaperUsed != null) {
            ToastUtil2.showToastText(
                view.context, getString(
                    R.string.paper_style_can_not_used,
                    wallpaperUsed
                )
            )
            return
        }

        // Nothing happens while no item is current.
        currentInfo?.let {
            val value = mViewModel.pageLiveData.value
            // Only page states 8 and 7 lead to an action. Any other value is ignored.
            when (value) {
                8 -> {
                    downloadTheme(it)
                }

                7 -> {
                    applyWallpaper(it)

                }

                else -> {}
            }
        }
    }

    fun onAdsClick(view: View) {
        val wallpaperUsed =
            ThemeSettingsProvider.getPaperStyleTitle(view.context)
        if (wallpaperUsed != null) {
            ToastUtil2.showToastText(
                view.context, getString(
                    R.string.paper_style_can_not_used,
                    wallpaperUsed
                )
            )
            return
        }
        showAds()
    }

    fun onVipClick(view: View) {
        val wallpaperUsed =
            ThemeSettingsProvider.getPaperStyleTitle(view.context)
        if (wallpaperUsed != null) {
            ToastUtil2.showToastText(
                view.context, getString(
                    R.string.paper_style_can_not_used,
                    wallpaperUsed
                )
            )
            return
        }
        currentInfo?.let { infoBean ->
            ThemeClubUtils.runAfterVipCheck(this, vipAction(this@WallpaperDetailActivity,infoBean))
        }
    }

    fun onLoginClick(view: View) {
        val wallpaperUsed =
            ThemeSettingsProvider.getPaperStyleTitle(view.context)
        if (wallpaperUsed != null) {
            ToastUtil2.showToastText(
                view.context, getString(
                    R.string.paper_style_can_not_used,
                    wallpaperUsed
                )
            )
            return
        }
        ThemeClubUtils
            .runAfterVipCheck(this, loginAction(this@WallpaperDetailActivity))
    }

    fun onCollectClick(view: View) {
        val wallpaperUsed =
            ThemeSettingsProvider.getPaperStyleTitle(view.context)
        if (wallpaperUsed != null) {
            ToastUtil2.showToastText(
                view.context, getString(
                    R.string.paper_style_can_not_used,
                    wallpaperUsed
                )
            )
            return
        }

        // The collect action runs through runAfterLogin, while the neighbouring actions go through
        // runAfterVipCheck.
        currentInfo?.let { infoBean ->
            ThemeClubUtils.runAfterLogin(
                this,
                callback = collectAction(this@WallpaperDetailActivity,infoBean)
            )
        }
    }

    fun onDownloadClick(view: View) {
        val wallpaperUsed =
            ThemeSettingsProvider.getPaperStyleTitle(view.context)
        if (wallpaperUsed != null) {
            ToastUtil2.showToastText(
                view.context, getString(
                    R.string.paper_style_can_not_used,
                    wallpaperUsed
                )
            )
            return
        }
        currentInfo?.let { infoBean ->
            ThemeClubUtils.runAfterVipCheck(this, downloadAction(this@WallpaperDetailActivity,infoBean))
        }

    }

    fun onCollectToggleClick(v: View) {
        // The current loading flag is passed on, so the toggle can tell whether a request is
        // already running.
        collectTheme(isLoading)
    }

    fun onBlurClick(v: View) {
        // startTime is refreshed only for accepted taps. The 500 ms window is therefore measured
        // from the last tap that actually toggled the blur.
        if (TimeWindowChecker.isFastDoubleClick(startTime, 500)) {
            Logger.logInfo(logTag, ">>>>>>initClickView imageBlur isFastDoubleClick")
            return
        }
        startTime = System.currentTimeMillis()
        toggleBlur()
    }

    fun onBackClick(v: View) {
        finish()
    }

    fun onDownloadThemeClick(v: View) {
        // Download tasks are cleared before checkView. The check starts from an empty task list.
        ThemeDownloadManager.DownloadTaskHolder.clearAll()
        checkView(this.currentInfo,false)
    }

    fun applyStatusBarInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        // This assumes the toolbar's parent supplies MarginLayoutParams. Any other type fails this
        // cast with a ClassCastException.
        val params = mBinding.toolbarLayoutBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
        // The margin is replaced, not added to, so repeated inset dispatches do not stack. A 24 px
        // status bar gives a top margin of 24 px each time.
        params.topMargin = insets.top
        mBinding.toolbarLayoutBinding.toolbar.layoutParams = params
        // The insets are returned unconsumed, so other views still receive them.
        return windowInsets
    }

    fun applyNavBarInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        // Same cast assumption as the toolbar: setLayout's parent must supply MarginLayoutParams.
        val params = mBinding.setLayout.layoutParams as ViewGroup.MarginLayoutParams
        // The bottom margin is overwritten on each dispatch and tracks the current navigation bar
        // height, so it goes back to 0 when that bar reports no inset.
        params.bottomMargin = insets.bottom

        mBinding.setLayout.layoutParams = params
        return windowInsets
    }

    fun retryRequest() {
        requestData()
    }

    private fun openWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }


}
