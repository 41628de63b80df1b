/*
 * Shows wallpapers in a horizontal pager that snaps one page at a time, with a bottom bar for
 * paying, reward ads, downloading, applying, deleting, favouriting and blurring the wallpaper on
 * screen. requestData picks a source by fromType and asks that view model for a first page;
 * observeData turns results into the adapter list and current bean, and loadMore fetches further
 * pages when the pager settles on its last item. Each bean that becomes current goes through
 * setWallpaperBean and checkPayStatus to checkView, which picks a bar layout from VIP state,
 * operType and whether the file exists. initActivity must run first, as it creates the binding and
 * view models.
 */
package com.tallalix.freemelite.themeclub.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.core.Router
import app.core.ThreadUtils
import app.logging.Logger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.freemelite.ad.AdsUtils
import com.tallalix.freemelite.ad.RewardAdsInfo
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.WallpaperDetailAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.WallpaperBean
import com.tallalix.freemelite.themeclub.data.model.CheckPayResult
import com.tallalix.freemelite.themeclub.data.model.PayedThemeRequest
import com.tallalix.freemelite.themeclub.databinding.ActivityWallpaperDetailLayoutBinding
import com.tallalix.freemelite.themeclub.fragment.WallpaperSimilarFragment
import com.tallalix.freemelite.themeclub.utils.CustomLinearLayoutManager
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeDetailUtils
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeReportHelper
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperDetailUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import com.tallalix.freemelite.themeclub.view.CommonViewDialog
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
import com.tallalix.themeclub.ThemeDownloadManager
import com.tallalix.utils.LauncherPrefs
import com.tallalix.utils.TimeWindowChecker
import dialog.AdLoadingDialog
import ads.RewardAdManager
import com.tallalix.freemelite.common.util.StatusBarHelper
import java.io.File
import java.util.stream.Collectors
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.logD
import logging.logE
import logging.logW
import statusview.StatusView
import tallalix.theme.bridge.ThemeSettingsProvider
import com.tallalix.themeclub.R as ThemeClubR

private const val TAG = "WallpaperDetailTag"

/**
 * Detail pager for wallpapers. fromType picks which view model's list fills the pager and which
 * list is checked before the pay status of the current item is queried again.
 */
class WallpaperDetailActivity : PrivacyBaseActivity(), WallpaperDetailAdapter.OnTouchCallback {

    /**
     * Static bridge for the screen's helper classes, which cannot reach the private members; each
     * accessor forwards to the matching field or method.
     */
    companion object {
        /**
         * Named forms of three fromType codes, used by the onResume and onWindowFocusChanged
         * switches; requestData and loadMore switch on the same values as bare numbers.
         */
        const val FROM_HOME_RECOMMEND = 2
        const val FROM_SEARCH = 8
        const val FROM_TOP = 15

        // Accessors used by the screen's helper classes (DeleteConfirmCallback, DownloadClickAction,
        // InfoIdMatcher, Item*Action).
        fun getThemeType(activity: WallpaperDetailActivity): Int = activity.fromType
        fun getBinding(activity: WallpaperDetailActivity): ActivityWallpaperDetailLayoutBinding = activity.mBinding
        /**
         * postValue is asynchronous, so onApplyClick sees the new code only after the main thread
         * dispatches it; code 7 makes the apply label apply and 8 makes it download.
         */
        fun setDownloadState(activity: WallpaperDetailActivity, state: Int) = activity.mViewModel.pageLiveData.postValue(state)
        /**
         * Despite its name this runs the full pay check and bar rebuild for info, including the
         * favourite query for new-launcher users.
         */
        fun bindSelect(activity: WallpaperDetailActivity, info: InfoBean) = activity.checkPayStatus(info)
        fun getLogTag(activity: WallpaperDetailActivity): String = activity.logTag
        fun getCurrentInfo(activity: WallpaperDetailActivity): InfoBean? = activity.currentInfo
        fun getWallpaperId(activity: WallpaperDetailActivity): Int = activity.wallpaperId
        fun bindDownloadTheme(activity: WallpaperDetailActivity, info: InfoBean) = activity.downloadTheme(info)
        /**
         * The price string lands in startPay's first parameter, which is named infoUrl.
         */
        fun startPurchase(activity: WallpaperDetailActivity, price: String, info: InfoBean) = activity.startPay(price, info)
    }

    private val logTag: String = "WallpaperDetailActivity"

    private lateinit var mBinding: ActivityWallpaperDetailLayoutBinding
    private lateinit var mViewModel: WallpaperDetailViewModel
    private lateinit var mSimilarVm: ThemeSimilarVm
    private lateinit var mPayVM: CheckPayResultViewModel
    private lateinit var mDownloadVm: WallpaperDownloadVm
    private lateinit var mCategoryVm: CategoryDetailsVm
    private lateinit var mRecordsVm: ThemeDownRecordsVm
    private lateinit var mMinePayVm: PayedThemeViewModel
    private lateinit var mSearchVm: ThemeSearchViewModel
    private lateinit var mAuthorVm: ThemeAuthorVm
    private lateinit var mCollectVm: BannerCollectViewModel
    private lateinit var mBrowsingHistoryVm: BrowsingHistoryVm
    private lateinit var mThemeFavoriteVm: ThemeFavoriteVm
    private lateinit var mDiscountVm: DiscountViewModel

    /**
     * Null until initEmptyView runs; initActivity calls initEmptyView before requestData so the
     * first request can show its error and empty states.
     */
    private var statusView: StatusView? = null
    /**
     * Kept to toggle scrolling: startPay turns scrollable off while the pay page is open, and the
     * pay status observer turns it back on 1000 ms after a result.
     */
    private var layoutManager: CustomLinearLayoutManager? = null
    private var adLoadingDialog: AdLoadingDialog? = null
    /**
     * Guard against starting a second reward ad while one is loading or showing; cleared by every
     * ad callback except a rewarded onAdReady, and by onResume.
     */
    private var isLoadAds = false
    private var blurLoaded = false
    /**
     * True when the current bean's useType is 1; passed to every setWallpaper call here and to the
     * similar sheet.
     */
    private var isLiveWallpaper = false
    // The favourite toggle: true when the next collect click adds the favourite.
    private var isLoading = false
    private var initialized = false
    private var scrollLocked = false
    /**
     * Time in milliseconds of the last accepted blur click, the start of onBlurClick's 500 window.
     */
    private var startTime: Long = 0L
    private var touchX = 0f
    private var touchY = 0f
    /**
     * Raw Y of the last ACTION_DOWN on a pager item; compared with mDisplayScale, which holds the
     * raw Y of the matching ACTION_UP.
     */
    private var mDownY = 0f
    private var mDisplayScale = 0f
    /**
     * Mirrors the favourite icons, set only through updateFavoriteIcons, and handed to the similar
     * sheet so it opens with the same state.
     */
    private var mIsCollectChecked = false //点击喜欢
    private var mWallpaperSimilarDialog: WallpaperSimilarFragment? = null

    /**
     * Adapter index of the bean on screen; seeded from the skip_current_pos extra, moved by the
     * scroll listener and by the id lookups in the observers, and used as the opening index when a
     * first page arrives.
     */
    private var currentPos: Int = 0
    /**
     * Id of the bean to open or on screen; seeded from the intent, a deep link or the type 6 bean,
     * and kept in step with currentInfo by the scroll listener. The reward-ad close grants the
     * reward only while the current bean still has this id.
     */
    private var wallpaperId: Int = 0
    /**
     * Source code from wallpaper_from_type, set to 13 by a valid deep link; decides which view
     * model requestData and loadMore use and which list onResume and onWindowFocusChanged check.
     * Type 12 also hides the favourite icons in the bar layouts.
     */
    private var fromType: Int = 0
    private var categoryId: Int = 0
    private var authorId = 0
    /**
     * Page number of the latest request: seeded from wallpaper_page, raised before each loadMore
     * request and stepped back by updatePageIndex on failure. For type 10 it indexes collectGroups
     * instead of a server page.
     */
    private var pageIndex: Int = 1
    /**
     * Page-type and assembly ids for types 2 and 15, reused by loadMore.
     */
    private var themeId = ""
    private var assemblyId = ""
    /**
     * Search key for type 8, reused by loadMore.
     */
    private var pageSource = ""
    /**
     * Raw comma-separated id list for type 10, split into collectGroups by requestData.
     */
    private var collectIds = ""
    /**
     * One IntArray per page, passed whole to the collect request when loadMore reaches its index.
     */
    private var collectGroups: MutableList<IntArray> = arrayListOf()
    /**
     * The bean on screen and the target of every bar action; written only by setWallpaperBean and
     * the scroll listener, and mirrored into mViewModel.currentInfo.
     */
    private var currentInfo: InfoBean? = null
    /**
     * The bean passed in with type 6; the similar-list observer pins it to position 0.
     */
    private var extraInfo: InfoBean? = null

    /**
     * Created on first access, which is initWallpaperRecycler; it is given this activity, which
     * implements its OnTouchCallback.
     */
    private val mAdapter by lazy {
        WallpaperDetailAdapter(this@WallpaperDetailActivity)
    }
    /**
     * Snaps the pager to whole pages; the scroll listener asks it for the snapped view to find the
     * current position.
     */
    var snapHelper = PagerSnapHelper()

    // Message code that triggers the image blur handling
    private val maxItems = 1001
    /**
     * Built on the thread that constructs the activity, the main thread, so blur work runs there;
     * only messages with what 1001 reach handleImageBlur, with the radius in arg1.
     */
    private val handler =
        Handler { msg ->
            if (msg.what == maxItems) {
                Logger.logInfo(logTag, "sHandler handleImageBlur =  " + msg.arg1)
                handleImageBlur(msg.arg1)
            }
            // Returning false lets Handler.handleMessage see the message too; it is not overridden
            // in this callback form, so nothing more happens.
            return@Handler false
        }
    /**
     * Tracks horizontal direction and, when the pager comes to rest, loads more at the end and
     * makes the snapped page current; while dragging or settling it disables the bar buttons.
     */
    private val hScrollListener = object : RecyclerView.OnScrollListener() {
        var scrolledForward = false
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A zero dx also counts as forward; only a negative dx, a move back toward lower
            // indexes, suppresses loadMore at the end.
            scrolledForward = dx >= 0
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
            layoutManager?.run {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Load more only when the last item is fully visible and the last move was not
                    // backward; e.g. with 12 items, resting on index 11 after a forward scroll
                    // calls loadMore, while a rest there reached by a backward nudge does not.
                    if (findLastCompletelyVisibleItemPosition() == itemCount - 1) {
                        if (scrolledForward) {
                            loadMore()
                        }
                    }
                }
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (recyclerView.childCount > 0) {
                    // findSnapView returns null when no view can snap; the current bean is then
                    // left as it was.
                    val findSnapView = snapHelper.findSnapView(mBinding.wallpaperRecy.layoutManager)
                    if (findSnapView != null) {
                        currentPos = recyclerView.getChildAdapterPosition(findSnapView)
                        Logger.logInfo(
                            logTag,
                            "onScrollStateChanged: $currentPos",
                        )
                        // getChildAdapterPosition gives -1 (NO_POSITION) for a view that is being
                        // removed; the first item is used instead.
                        if (currentPos == -1) {
                            currentPos = 0
                        }
                        currentInfo = mAdapter.getItem(currentPos)
                        // Keeping wallpaperId equal to the settled bean's id is what lets a later
                        // reward-ad close match the bean on screen.
                        wallpaperId = currentInfo?.id() ?: wallpaperId
                        Logger.logInfo(
                            logTag,
                            "onScrollStateChanged: $currentPos >>infoBean = $currentInfo" ,
                        )

                        enableClick()
                        // Pending download tasks are cleared before setWallpaperBean re-runs the
                        // pay check and bar layout for the new bean.
                        ThemeDownloadManager.DownloadTaskHolder.clearAll()
                        setWallpaperBean(currentInfo)
                    }
                }
            } else {
                // Any non-idle state, dragging or settling, makes the bar buttons unclickable
                // until the next rest, so a tap cannot act on a bean that is sliding away.
                disableClick()
            }
        }
    }

    /**
     * Delete icon handler: offers to delete the downloaded file of the current bean when it
     * exists.
     */
    fun onApplyLocalClick(view: View) {
        handleDownloadedWallpaper()
    }

    /**
     * A non-null paper style title from ThemeSettingsProvider blocks the action: it is named in a
     * toast and the handler returns. The same guard opens onAdsClick, onVipClick, onLoginClick,
     * onCollectClick and onDownloadClick.
     */
    fun onApplyClick(view: View) {
        val wallpaperUsed =
            ThemeSettingsProvider.getPaperStyleTitle(view.context)
        if (wallpaperUsed != null) {
            ToastUtil2.showToastText(
                view.context, getString(
                    ThemeClubR.string.paper_style_can_not_used,
                    wallpaperUsed
                )
            )
            return
        }

        currentInfo?.let {
            // pageLiveData holds the last dispatched bar code: 8 (setDownloadFlag, or View.GONE,
            // whose value is 8, from showDownloadState) downloads and 7 (setApplyFlag or a
            // finished download) applies; 0 from showTakeOffState, 1 from showDownloadingState and
            // null do nothing.
            val value = mViewModel.pageLiveData.value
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
                    ThemeClubR.string.paper_style_can_not_used,
                    wallpaperUsed
                )
            )
            return
        }
        // Reward ad for the current bean; showAds itself drops repeat taps while one is in
        // progress.
        showAds()
    }

    fun onVipClick(view: View) {
        val wallpaperUsed =
            ThemeSettingsProvider.getPaperStyleTitle(view.context)
        if (wallpaperUsed != null) {
            ToastUtil2.showToastText(
                view.context, getString(
                    ThemeClubR.string.paper_style_can_not_used,
                    wallpaperUsed
                )
            )
            return
        }
        // Runs only with a current bean, though the VIP purchase itself does not use it.
        currentInfo?.let { infoBean ->
            ThemeClubUtils.runAfterVipCheck(this, { ThemeClubUtils.startVipPurchase() })
        }
    }

    fun onLoginClick(view: View) {
        val wallpaperUsed =
            ThemeSettingsProvider.getPaperStyleTitle(view.context)
        if (wallpaperUsed != null) {
            ToastUtil2.showToastText(
                view.context, getString(
                    ThemeClubR.string.paper_style_can_not_used,
                    wallpaperUsed
                )
            )
            return
        }
        // The bean is read when the callback runs; with none by then, the callback returns without
        // doing anything.
        ThemeClubUtils
            .runAfterVipCheck(this, { checkPayStatus(currentInfo ?: return@runAfterVipCheck) })
    }

    fun onCollectClick(view: View) {
        val wallpaperUsed =
            ThemeSettingsProvider.getPaperStyleTitle(view.context)
        if (wallpaperUsed != null) {
            ToastUtil2.showToastText(
                view.context, getString(
                    ThemeClubR.string.paper_style_can_not_used,
                    wallpaperUsed
                )
            )
            return
        }

        // isLoading is read when runAfterLogin calls back, not at tap time, so a favourite result
        // arriving in between changes the direction of this toggle. updateThemeFavoriteData
        // applies the login gate a second time.
        currentInfo?.let { infoBean ->
            ThemeClubUtils.runAfterLogin(
                this,
                callBack = { collectTheme(isLoading) }
            )
        }
    }

    fun onDownloadClick(view: View) {
        val wallpaperUsed =
            ThemeSettingsProvider.getPaperStyleTitle(view.context)
        if (wallpaperUsed != null) {
            ToastUtil2.showToastText(
                view.context, getString(
                    ThemeClubR.string.paper_style_can_not_used,
                    wallpaperUsed
                )
            )
            return
        }
        // Behind the VIP check, DownloadClickAction decides what the VIP price button does.
        currentInfo?.let { infoBean ->
            ThemeClubUtils.runAfterVipCheck(this, DownloadClickAction(this@WallpaperDetailActivity))
        }

    }

    /**
     * Toggles the favourite without the paper-style or login checks that onCollectClick applies.
     */
    fun onCollectToggleClick(v: View) {
        collectTheme(isLoading)
    }

    fun onBlurClick(v: View) {
        // A click inside the 500 window after the last accepted click is dropped; startTime moves
        // only on accepted clicks, so rapid taps cannot keep extending the window.
        if (TimeWindowChecker.INSTANCE.isWithinWindow(startTime, 500)) {
            Logger.logInfo(logTag, ">>>>>>initClickView imageBlur isFastDoubleClick")
            return
        }
        startTime = System.currentTimeMillis()
        toggleBlur()
    }

    fun onBackClick(v: View) {
        finish()
    }

    /**
     * Cancel control of the download progress bar: clears pending tasks and rebuilds the bar for
     * the current bean with isNotPay false.
     */
    fun onDownloadThemeClick(v: View) {
        ThemeDownloadManager.DownloadTaskHolder.clearAll()
        checkView(this.currentInfo,false)
    }

    /**
     * Pushes the toolbar below the status bar by its top inset; the insets are returned unchanged
     * so the rest of the view tree still receives them.
     */
    fun applyStatusBarInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
        val params = mBinding.toolbarLayout.root.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = insets.top
        mBinding.toolbarLayout.root.layoutParams = params
        return windowInsets
    }

    /**
     * Lifts the bottom bar above the navigation bar by its bottom inset.
     */
    fun applyNavBarInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
        val params = mBinding.setLayout.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = insets.bottom

        mBinding.setLayout.layoutParams = params
        return windowInsets
    }

    /**
     * Public way to rerun requestData, which re-reads the launch extras.
     */
    fun retryRequest() {
        requestData()
    }

    private fun openWifiSettings() {
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }


    /**
     * Runs initialisation with no saved state, so the pay and favourite LiveData reset inside
     * initActivity is skipped.
     */
    override fun onPrivacyAccepted() = initActivity(null)

    /**
     * Downloads the bean's image to the file name built from its id and name; the task key is id
     * and name joined, e.g. id 42 and name Sea give 42Sea.
     */
    private fun downloadTheme(bean: InfoBean) {
        ThemeDetailUtils.downloadTheme(
            this,
            WallpaperUtils.getWallpaperFileName(bean.id(), bean.name()),
            bean.imageUrl(),
            bean.id().toString() + bean.name(),
            bean.operType(),
        )
    }

    /**
     * Bar for a bean that can be downloaded: download label at full progress, no delete icon. It
     * posts View.GONE, whose value is 8, the same code setDownloadFlag posts, so onApplyClick
     * downloads. The favourite icon shows only for new-launcher users outside type 12; otherwise
     * the group gets right padding.
     */
    private fun showDownloadState() {
        mBinding.setLayout.visibility = View.VISIBLE
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.VISIBLE
        mBinding.setWallpaperText.setTextColor(resources.getColor(R.color.white))
        mBinding.setWallpaperText.text = resources.getString(R.string.theme_download_text)
        mBinding.leftCancleContainer.visibility = View.GONE
        mBinding.llUninstall.visibility = View.VISIBLE
        mBinding.uninstallThemeImage.visibility = View.GONE
        mBinding.progressBar.progress = 100
        mViewModel.pageLiveData.postValue(View.GONE)
        val b = ThemeClubUtils.isNewLauncherUser() && fromType != 12
        mBinding.collectThemeImage.visibility = if (b) View.VISIBLE else View.GONE
        if (!ThemeClubUtils.isNewLauncherUser() || fromType == 12) mBinding.llUninstall.setPadding(
            0,
            0,
            resources.getDimensionPixelOffset(R.dimen.ranking_view_padding),
            0
        )
        mBinding.imageBlur.visibility = View.GONE
        mBinding.blurLayout.visibility = View.GONE
    }

    /**
     * Single full-price button for operType 3; the price is formatted to two decimals, and type 12
     * swaps the favourite icon for right padding.
     */
    private fun showPrice(price: Double) {
        mBinding.setLayout.visibility = View.VISIBLE
        mBinding.centerViewPaySpace.visibility = View.GONE
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.GONE
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.VISIBLE
        mBinding.payBtn.visibility = View.VISIBLE
        mBinding.payDiscountBtn.visibility = View.GONE
        mBinding.centerViewPaySpace.visibility = View.GONE
        mBinding.payBtn.text = String.format(
            resources.getString(R.string.theme_download_price_text),
            ThemeTagUtils.formatTwoDecimals(price.toFloat())
        )
        mBinding.imageBlur.visibility = View.GONE
        mBinding.blurLayout.visibility = View.GONE
        val v = fromType != 12
        mBinding.collectThemePayImage.visibility = if (v) View.VISIBLE else View.GONE
        if (fromType == 12) mBinding.llPayContent.setPadding(
            0, 0, resources.getDimensionPixelOffset(R.dimen.ranking_view_padding), 0
        )
    }

    /**
     * Undoes a failed request's page change: a failed first page resets to 1 and a failed later
     * page steps back one, e.g. loadMore raised 3 to 4, the load fails, and the next loadMore asks
     * for 4 again.
     */
    private fun updatePageIndex(pageNumber: Int) {
        if (pageNumber == 1) {
            pageIndex = 1
        } else {
            pageIndex -= 1
        }
    }

    /**
     * Price sent to the pay page: operType 4 charges VIP users the discount and others the full
     * price; every other type uses the price.
     */
    private fun formatPrice(infoBean: InfoBean): String {
        return if (infoBean.operType() == 4) {
            if (ThemeClubUtils.isVip()) infoBean.discount().toString() else infoBean.price().toString()
        } else infoBean.price().toString()
    }

    /**
     * Loads the first page for the current source. Without an active network it shows the network
     * error and returns before any extras are read.
     */
    private fun requestData() {
        if (!NetWorkUtils.isActiveNetworkAvailable(this@WallpaperDetailActivity)) {
            statusView?.showNetworkError()
            return
        }
        // Extras are read on every call, so a retry starts again from the launch position and
        // page.
        currentPos = intent.getIntExtra("skip_current_pos", 0)
        pageIndex = intent.getIntExtra("wallpaper_page", 0)
        fromType = intent.getIntExtra("wallpaper_from_type", 0)
        wallpaperId = intent.getIntExtra("wallpaper_id", 0)

        logTag.logD(
            ">>requestData fromType = $fromType" +
                    ">>>wCurrentPos = $currentPos" +
                    ">>>wWallpaperId = $wallpaperId" +
                    ">>wPage = $pageIndex"
        )
        // A deep link carries the wallpaper id as a query parameter.
        if (!TextUtils.isEmpty(intent.scheme)) {
            // A missing query parameter becomes an empty string, which toIntOrNull turns into
            // null, leaving the values from the extras in place.
            val wallpaperIdStr = intent.data?.getQueryParameter("wallpaperId") ?: ""
            logTag.logE(
                ">>>>>requestData wallpaperIdStr = $wallpaperIdStr"
            )
            val linkedId = wallpaperIdStr.toIntOrNull()
            if (linkedId != null) {
                // A non-numeric wallpaperId is ignored. A valid one switches to type 13, so only
                // that single wallpaper is requested.
                wallpaperId = linkedId
                fromType = 13
            }
        }

        // Each source type loads its wallpaper list through its own view model.
        when (fromType) {
            // Types 1 and 5 load download records and differ only in the first argument; neither
            // has a loadMore branch.
            1, 5 -> {
                if (fromType == 1) {
                    mRecordsVm.loadAllDownloadData(2, 2, this)
                } else {
                    mRecordsVm.loadAllDownloadData(1, 2, this)
                }
            }

            // Home recommend (2) and top (15) read their page-type and assembly ids here; loadMore
            // reuses them with 2 instead of 1 as the first argument and the next page.
            2, 15 -> {
                themeId =
                    intent.getStringExtra("skip_page_type_id") ?: ""
                assemblyId =
                    intent.getStringExtra("skip_assembly_id") ?: ""
                logTag.logD(
                    ">>requestData wPageTypeId = $themeId" +
                            ">>>wAssemblyId = $assemblyId" +
                            ">>wPage = $pageIndex"
                )

                mViewModel.requestWallpaperData(1, themeId, assemblyId, pageIndex)
            }

            // Similar list for wallpaperId; loadMore calls it again with the next page and 2 as
            // the last argument.
            3 -> {
                mSimilarVm.requestSimilarRemList(wallpaperId, 2, pageIndex, 1)
            }

            4 -> {
                // The category id comes from the extra key categroy_id, used as spelled; type 9
                // reads its author id from the same key.
                categoryId = intent.getIntExtra("categroy_id", 0)
                mCategoryVm.requestCategoryDetailsData(1, categoryId, 2, pageIndex)
            }

            6 -> {
                // A missing extra, or one that is not an InfoBean, leaves extraInfo null and
                // wallpaperId 0.
                extraInfo = intent.getSerializableExtra("wallpaper_bean") as? InfoBean
                wallpaperId = extraInfo?.id() ?: 0
                mSimilarVm.requestSimilarRemList(wallpaperId, 2, pageIndex, 1)
            }

            7 ->{
                // The paid list takes no page number, here or in loadMore.
                mMinePayVm.requestPayedData(1, PayedThemeRequest.wallpaperPayType())
            }

            8 ->{
                pageSource = intent.getStringExtra("search_key") ?: ""
                mSearchVm.requestThemeSearchData(this,1,pageSource,2,pageIndex)
            }

            9 ->{
                authorId = intent.getIntExtra("categroy_id", 0)
                logTag.logD(">>requestData mDevId = $authorId")
                mAuthorVm.requestThemeAuthorData("",authorId,2,pageIndex,1)
            }

            10 ->{
                // Comma-separated ids are split into IntArrays of 12 for paging, e.g. 30 ids give
                // groups of 12, 12 and 6; pageIndex picks the group, so the default 0 requests the
                // first. An empty extra requests nothing, and a piece that is not a number makes
                // toInt throw.
                collectIds = intent.getStringExtra("wallpaper_collect_id") ?: ""
                if (collectIds.length > 0) {
                    val ids = collectIds.split(",").map { it.toInt() }.toIntArray()
                    // 按每组12个进行分组
                    val groupSize = 12
                    for (i in 0..ids.size - 1 step groupSize) {
                        val endIndex = minOf(i + groupSize, ids.size)
                        collectGroups.add(ids.copyOfRange(i, endIndex))
                    }
                    mCollectVm.requestThemeBatch(this,collectGroups[pageIndex],1,pageIndex)
                }
            }

            11 ->{
                // Browsing history loads in one go; loadMore has no branch for type 11.
                mBrowsingHistoryVm.loadBrowsingHistory(2, this)
            }

            12 ->{
                // Favourites; the observer looks the opened id up in collectedIds and closes the
                // screen when it is gone.
                mThemeFavoriteVm.getComThemeFavoriteData(1,2,pageIndex)
            }

            13 -> {
                // Deep-link or single-id mode fetches one wallpaper by id; loadMore has no branch
                // for 13.
                mViewModel.requestWallpaperById(wallpaperId,"")
            }

            14 ->{
                // Discount list, with the page in the second argument rather than the last.
                mDiscountVm.getDiscountList(1,pageIndex,2)
            }
        }
    }

    /**
     * Opens the pay page for infoBean. loading = true arms the payStatusData observer, and
     * scrolling is locked so the pager stays on this bean; the observer unlocks it 1000 ms after a
     * result arrives.
     */
    private fun startPay(infoUrl: String, infoBean: InfoBean) {
        mPayVM.loading = true
        mPayVM.checkState = 1
        val payReportInfo = ThemeReportHelper.buildBuyReport(
            this@WallpaperDetailActivity, infoBean
        )
        layoutManager?.scrollable = false
        ThemeNavigator.openPayOrder(
            this@WallpaperDetailActivity, infoUrl, infoBean.id(), infoBean.name(), payReportInfo
        )
    }

    /**
     * Enables or disables the four favourite icons together; checkPayStatus disables them while
     * the favourite check runs, and the checkCollectBean observer re-enables them.
     */
    private fun setCollectEnable(isEnable: Boolean) {
        logTag.logD(">>>>>>>>setCollectEnable isEnable = $isEnable")
        arrayOf(
            mBinding.collectThemeImage,
            mBinding.collectThemeAdsImage,
            mBinding.collectThemePayImage,
            mBinding.collectThemeVipImage
        ).forEach {
            it.setEnabled(isEnable)
        }
    }

    /**
     * Applies a blur radius to the current bean's preview view; radius 0 clears it. When the
     * preview is not bound, nothing happens. The default bean blurs a bundled drawable, any other
     * bean its image URL.
     */
    private fun handleImageBlur(radius: Int) {
        logTag.logD("handleImageBlur =  $radius")
        val holder = mAdapter.getItemPosition(currentInfo)
        val previewView = mAdapter.getViewByPosition(holder, R.id.theme_preview)
        if (previewView == null) return
        val resource: Any? = if (currentInfo?.isDefault() == true) {
            R.drawable.wallpaper_default_album_image
        } else {
            currentInfo?.imageUrl()
        }
        // Skipped once the activity is finishing or destroyed, e.g. when a delayed blur message
        // arrives late.
        if (isFinishing || isDestroyed) {
            logTag.logW(
                "activity is destroy, return"
            )
            return
        }
        mAdapter.applyBlur(previewView as ImageView, radius, resource)
    }

    /**
     * Makes info the current bean. handleImageBlur(0) runs before currentInfo changes, so it
     * clears the blur on the previous bean's preview. A null info only resets the blur state and
     * clears currentInfo.
     */
    private fun setWallpaperBean(info: InfoBean?) {
        mBinding.blurLayout.setVisibility(View.GONE)
        mBinding.imageBlur.setImageResource(R.drawable.image_blur_default_icon)
        handleImageBlur(0)
        blurLoaded = false
        currentInfo = info
        mViewModel.currentInfo = info
        currentInfo?.let {
            "WallpaperDetailTag".logD(">>>setWallpaperBean id = ${it.id()}")
            isLiveWallpaper = (it.useType() == 1)
            logTag.logD(
                "onScrollStateChanged: ${it.imageUrl()}"
            )
            mBinding.toolbarLayout.backTitle.text = it.name()
            ThemeReportHelper.reportExposure(
                this@WallpaperDetailActivity,
                it.name(),
                it.id(),
                it.operType(),
                it.themeTag(),
                it.type(),
                it.themeTagId()
            )
            // checkPayStatus picks the bar layout for this bean; browsing history is then saved in
            // a lifecycle coroutine, which is cancelled if the activity is destroyed first.
            checkPayStatus(it)

            lifecycleScope.launch {
                saveBrowsingHistory(it)
            }
        }
    }

    /**
     * true after adding a favourite and false after removing it, matching the type 0 check in the
     * updateCollectBean observer.
     */
    private fun showCollectToast(isCollect: Boolean) {
        if (isCollect) {
            ToastUtil2.showToastNearBottom(
                this@WallpaperDetailActivity,
                resources.getString(R.string.theme_collect_success)
            )
        } else {
            ToastUtil2.showToastNearBottom(
                this@WallpaperDetailActivity,
                resources.getString(R.string.theme_cancel_collect_success)
            )
        }
    }

    /**
     * Shows a rewarded ad behind a loading dialog; isLoadAds drops repeat calls until a callback
     * or onResume clears it.
     */
    private fun showAds() {
        logTag.logD(">>>showAds isLoadAds = $isLoadAds")
        if (isLoadAds) return
        isLoadAds = true
        adLoadingDialog = AdsUtils.showLoadingView(
            this@WallpaperDetailActivity,
            getString(R.string.ad_loadding_tip_text)
        )
        RewardAdManager.showRewardAd(this@WallpaperDetailActivity, object : RewardAdManager.RewardAdListener {
            override fun onAdReady(rewardAdsInfo: RewardAdsInfo) {
                // A non-rewarding ad clears the guard and dialog at once; a rewarding one keeps
                // both until onAdClose.
                if (!rewardAdsInfo.isReward()) {
                    isLoadAds = false
                    adLoadingDialog?.cancel()
                }
            }

            override fun onAdFailed() {
                try {
                    isLoadAds = false
                    adLoadingDialog?.cancel()
                    // The failure toast is shown only when LauncherPrefs reports the clock as
                    // accurate.
                    if (LauncherPrefs.isClockAccurate()) {
                        ToastUtil2.showToastNearBottom(
                            this@WallpaperDetailActivity,
                            resources.getString(R.string.theme_ads_error_text)
                        )
                    }
                } catch (e: Exception) {
                    logTag.logW(
                        ">>>>onAdFailed err = $e"
                    )
                }
            }

            override fun onAdClose(isReward: Boolean) {
                try {
                    isLoadAds = false
                    adLoadingDialog?.cancel()
                    // Only a rewarded close unlocks the wallpaper: the bar switches to the
                    // download state, the reward is reported, and the file is applied if already
                    // on disk or downloaded otherwise. A close without reward shows a toast
                    // instead.
                    if (isReward) {
                        val wallpaperInfo = currentInfo ?: return
                        logTag.logD(
                            "wallpaperInfo.id = ${wallpaperInfo.id()} >>>id = $wallpaperId"
                        )
                        // The reward only applies to the wallpaper that is still shown.
                        if (wallpaperInfo.id() == wallpaperId) {
                            showDownloadState()
                            ThemeReportHelper.reportAdGet(
                                this@WallpaperDetailActivity,
                                wallpaperInfo.name(),
                                wallpaperInfo.id(),
                                wallpaperInfo.operType(),
                                wallpaperInfo.themeTag(),
                                wallpaperInfo.type(),
                                wallpaperInfo.themeTagId()
                            )

                            if (WallpaperUtils.hasWallpaper(
                                    this@WallpaperDetailActivity,
                                    wallpaperInfo.id(),
                                    wallpaperInfo.name()
                                )
                            ) {
                                WallpaperDetailUtils.setWallpaper(
                                    this@WallpaperDetailActivity, currentInfo, isLiveWallpaper
                                )
                            } else {
                                downloadTheme(wallpaperInfo)
                            }
                        }
                    } else {
                        ToastUtil2.showToastNearBottom(
                            this@WallpaperDetailActivity,
                            resources.getString(R.string.theme_ads_reward_text)
                        )
                    }
                } catch (e: Exception) {
                    // Exceptions inside the ad callbacks are logged and not rethrown.
                    logTag.logW(
                        ">>>>onAdClose err = $e"
                    )
                }
            }
        })
    }


    /**
     * Wires every bar control to its handler; the price and discount buttons share onPayClick with
     * a flag, and all four favourite icons go to onCollectClick.
     */
    fun initListeners() {
        mBinding.imageBlur.setOnClickListener { v -> onBlurClick(v) }
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Changes made from code, such as toggleBlur setting progress 12, are ignored
                // here; toggleBlur applies its radius directly.
                if (!fromUser) {
                    Logger.debug(logTag, "onProgressChanged is not from user")
                    return
                }
                Logger.debug(logTag, "onProgressChanged is progress = $progress")
                // Debounce: each drag step cancels the pending maxItems message, so only the
                // last progress value from a 100 ms burst is handled.
                if (handler.hasMessages(maxItems)) {
                    handler.removeMessages(maxItems)
                }
                val message = Message.obtain()
                message.arg1 = progress
                message.what = maxItems
                // e.g. drag values 5, 9 and 14 within 100 ms: only 14 reaches handleImageBlur, 100
                // ms after the last change.
                handler.sendMessageDelayed(message, 100)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        mBinding.toolbarLayout.backImage.setOnClickListener { v -> onBackClick(v) }
        mBinding.leftCancleContainer.setOnClickListener { v -> onDownloadThemeClick(v) }
        mBinding.uninstallThemeImage.setOnClickListener { v -> onApplyLocalClick(v) }
        mBinding.setWallpaperText.setOnClickListener { v -> onApplyClick(v) }
        mBinding.adsBtnLayout.setOnClickListener { v -> onAdsClick(v) }
        mBinding.vipPayBtn.setOnClickListener { v -> onDownloadClick(v) }
        mBinding.vipBtn.setOnClickListener { v -> onVipClick(v) }
        mBinding.payBtn.setOnClickListener { v -> onPayClick(v, false) }
        mBinding.payDiscountBtn.setOnClickListener { v -> onPayClick(v, true) }
        val favoriteIcons = arrayOf(mBinding.collectThemeImage, mBinding.collectThemeAdsImage, mBinding.collectThemePayImage, mBinding.collectThemeVipImage)
        for (x in favoriteIcons) {
            x.setOnClickListener { v -> onCollectClick(v) }
        }
    }

    // 显示应用状态
    fun showApplyState() {
        // Bar after a completed download: apply label, delete icon and blur button. Padding is
        // cleared in the same case that hides the favourite icon.
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.VISIBLE
        mBinding.llUninstall.visibility = View.VISIBLE
        mBinding.uninstallThemeImage.visibility = View.VISIBLE
        mBinding.leftCancleContainer.visibility = View.GONE
        mBinding.progressBar.progress = 100
        mBinding.setWallpaperText.setTextColor(resources.getColor(R.color.white))
        mBinding.setWallpaperText.text = resources.getString(R.string.theme_apply_text)
        mBinding.collectThemeImage.visibility = if (ThemeClubUtils.isNewLauncherUser() && fromType != 12)
            View.VISIBLE
        else
            View.GONE
        if (!ThemeClubUtils.isNewLauncherUser() || fromType == 12)
            mBinding.llUninstall.setPadding(0, 0, 0, 0)
        mBinding.imageBlur.visibility = View.VISIBLE
        mBinding.imageBlur.setImageResource(R.drawable.image_blur_default_icon)
    }

    /**
     * Asks before deleting downloadFile; the dialog has an empty title, and DeleteConfirmCallback
     * receives the file, this activity and the bean to act on. The CommonViewDialog view is shown
     * inside an AdLoadingDialog.
     */
    fun showDeleteWallpaperDialog(downloadFile: File, currentInfo: InfoBean) {
        val title = ""
        val content = resources.getString(R.string.wallpaper_delete_text)
        val dialogCallback = DeleteConfirmCallback(downloadFile, this@WallpaperDetailActivity, currentInfo)
        val positionBtn = CommonViewDialog(this@WallpaperDetailActivity,
                title, content, dialogCallback)
        AdLoadingDialog(this@WallpaperDetailActivity, positionBtn, false, false).show()
    }

    /**
     * 显示下载中状态
     */
    fun showDownloadingState() {
        // Bar while a download runs: progress 0 with a 0% label in the downloading colour and a
        // cancel control. Code 1 matches no branch in onApplyClick, so tapping the label does
        // nothing meanwhile.
        mBinding.progressBar.progress = 0
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.VISIBLE
        mBinding.llUninstall.visibility = View.GONE
        mBinding.leftCancleContainer.visibility = View.VISIBLE
        mBinding.setWallpaperText.setTextColor(resources.getColor(R.color.theme_down_text))
        mBinding.setWallpaperText.text = "0%"
        mViewModel.pageLiveData.postValue(1)
    }

    // 显示网络失败
    fun showNetworkFailure() {
        // After the failure toast, the pay check rebuilds the bar for the current bean in place of
        // the progress view.
        ToastUtil2.showToastNearBottom(this@WallpaperDetailActivity, resources.getString(com.tallalix.ringtone.R.string.ringtone_set_network_fail))
        if (currentInfo != null)
            checkPayStatus(currentInfo!!)
    }

    // 更新下载进度
    fun updateDownloadProgress(newProgress: Int) {
        // The label shows the percentage, e.g. 37%. Above 48 it turns white and stays white until
        // showDownloadingState resets the colour.
        mBinding.progressBar.progress = newProgress
        mBinding.setWallpaperText.text = "" + newProgress + "%"
        if (newProgress > 48) {
            mBinding.setWallpaperText.setTextColor(resources.getColor(R.color.white))
        }
    }

    fun prepareWindow() {
        // Opens the theme club screen; onBackPressed calls it before finishing when the activity
        // came from a deep link.
        Router.openThemeClub(this@WallpaperDetailActivity)
    }

    // 显示下架状态
    fun showTakeOffState() {
        // Bar used by handleApply when the bean's orderInfo has themeStatus false: a fixed label,
        // no apply or delete controls, and code 0 so onApplyClick ignores taps.
        mBinding.setLayout.visibility = View.VISIBLE
        mBinding.llPayContent.visibility = View.GONE
        mBinding.llVipContent.visibility = View.GONE
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.VISIBLE
        mBinding.setWallpaperText.setTextColor(resources.getColor(R.color.white))
        mBinding.setWallpaperText.text = resources.getString(R.string.theme_club_take_off_text)
        mBinding.leftCancleContainer.visibility = View.GONE
        mBinding.llUninstall.visibility = View.GONE
        mBinding.progressBar.progress = 100
        mViewModel.pageLiveData.postValue(0)
        mBinding.imageBlur.visibility = View.GONE
        mBinding.blurLayout.visibility = View.GONE
    }

    fun toggleBlur() {
        // Opening the blur panel starts the seek bar and blur at radius 12; closing clears the
        // blur before hiding the panel. The direct handleImageBlur calls are needed because the
        // seek bar listener skips progress set from code.
        if (mBinding.blurLayout.visibility == View.GONE) {
            mBinding.blurLayout.visibility = View.VISIBLE
            mBinding.imageBlur.setImageResource(R.drawable.image_blur_icon)
            mBinding.seekBar.progress = 12
            handleImageBlur(12)
        } else {
            handleImageBlur(0)
            mBinding.blurLayout.visibility = View.GONE
            mBinding.imageBlur.setImageResource(R.drawable.image_blur_default_icon)
        }
    }

    fun collectTheme(isCollect: Boolean) {
        // Needs a current bean and an active network; isCollect is the toggle state, so true sends
        // state 0 through updateThemeFavoriteData.
        val infoBean = currentInfo
        if (infoBean != null) {
            if (!NetWorkUtils.isActiveNetworkAvailable(this@WallpaperDetailActivity)) {
                ToastUtil2.showToastNearBottom(this@WallpaperDetailActivity, resources.getString(R.string.theme_network_error_text))
                return
            }
            updateThemeFavoriteData(infoBean.id(), isCollect)
        }
    }

    fun updateFavoriteIcons(currentStatus: Boolean) {
        // The status is kept in mIsCollectChecked, and all four favourite icons always show this same
        // state.
        mIsCollectChecked = currentStatus
        val favoriteIcons = arrayOf(mBinding.collectThemeImage, mBinding.collectThemeAdsImage, mBinding.collectThemePayImage, mBinding.collectThemeVipImage)
        for (i in favoriteIcons.indices) {
            val favoriteIcon = favoriteIcons[i]
            if (mIsCollectChecked) {
                favoriteIcon.setImageResource(R.drawable.favorite_select_icon)
            } else {
                favoriteIcon.setImageResource(R.drawable.favorite_default_white_icon)
            }
        }
    }

    /**
     * Builds the screen in a fixed order: binding and inset listeners, then every view model, then
     * the recycler before observers that fill its adapter, the listeners, the status view before
     * requestData uses it, and finally the VIP observer.
     */
    private fun initActivity(savedInstanceState:Bundle?) {
        mBinding = ActivityWallpaperDetailLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        ViewCompat.setOnApplyWindowInsetsListener(mBinding.toolbarLayout.root) { v, insets ->
            applyStatusBarInsets(v, insets)
        }

        ViewCompat.setOnApplyWindowInsetsListener(mBinding.setLayout) { v, insets ->
            applyNavBarInsets(v, insets)
        }

        mViewModel = ViewModelProvider(this)[WallpaperDetailViewModel::class.java]
        mSimilarVm = ViewModelProvider(this)[ThemeSimilarVm::class.java]
        mPayVM = ViewModelProvider(this)[CheckPayResultViewModel::class.java]
        mDownloadVm = ViewModelProvider(this)[WallpaperDownloadVm::class.java]
        mCategoryVm = ViewModelProvider(this)[CategoryDetailsVm::class.java]
        mRecordsVm = ViewModelProvider(this)[ThemeDownRecordsVm::class.java]
        mMinePayVm = ViewModelProvider(this)[PayedThemeViewModel::class.java]
        mSearchVm = ViewModelProvider(this)[ThemeSearchViewModel::class.java]
        mAuthorVm = ViewModelProvider(this)[ThemeAuthorVm::class.java]
        mCollectVm = ViewModelProvider(this)[BannerCollectViewModel::class.java]
        mThemeFavoriteVm = ViewModelProvider(this)[ThemeFavoriteVm::class.java]
        mBrowsingHistoryVm = ViewModelProvider(this)[BrowsingHistoryVm::class.java]
        mDiscountVm = ViewModelProvider(this)[DiscountViewModel::class.java]

        // The detail view model observes the activity lifecycle.
        lifecycle.addObserver(mViewModel)

        // On recreation the view models survive and LiveData replays its last value to new
        // observers, so the pay flags and last favourite result are cleared first to keep them
        // from firing again.
        if (savedInstanceState != null) {
            mPayVM.actionData.value = false
            mPayVM.successData.value = false
            mPayVM.dialogData.value = false
            mPayVM.resultData.value = false
            mThemeFavoriteVm.updateCollectBean.value = null
        }

        initWallpaperRecycler()
        observeData()
        initListeners()
        initEmptyView()
        requestData()
        observeVipState()
    }

    /**
     * Re-checks pay status 200 ms after focus returns, provided the window still has focus then;
     * operType 1 and 2 are skipped, the same pair checkPayStatus sends straight to checkView.
     */
    private fun windowChangeCheckPay() {
        lifecycleScope.launch {
            delay(200)
            if(this@WallpaperDetailActivity.hasWindowFocus()){
                currentInfo?.let {
                    if (it.operType() == 2 || it.operType() == 1) return@launch
                    mPayVM.checkPayStatus(it.id())
                }
            }
        }
    }

    /**
     * Requests the next page for the current source; the pre-increment means pageIndex already
     * names the requested page when the observer or updatePageIndex runs. Types 1, 5, 11 and 13
     * have no branch and never page.
     */
    private fun loadMore() {
        Logger.debug(logTag, ">>>loadMore ===========${fromType}")
        when (fromType) {
            2, 15 -> {
                mViewModel.requestWallpaperData(2, themeId, assemblyId, ++pageIndex)
            }

            3, 6 -> {
                mSimilarVm.requestSimilarRemList(wallpaperId, 2, ++pageIndex, 2)
            }

            4 -> {
                mCategoryVm.requestCategoryDetailsData(2, categoryId, 2, ++pageIndex)
            }

            7 -> {
                mMinePayVm.requestPayedData(2, PayedThemeRequest.wallpaperPayType())
            }

            8 -> {
                mSearchVm.requestThemeSearchData(this,2,pageSource, 2, ++pageIndex)
            }

            9 -> {
                mAuthorVm.requestThemeAuthorData("",authorId, 2, ++pageIndex, 2)
            }

            10 -> {
                // The group index is raised before the bounds check, e.g. with 3 groups pageIndex
                // 2 becomes 3 and no request is sent.
                pageIndex += 1
                if(collectGroups.size>pageIndex){
                    mCollectVm.requestThemeBatch(this, collectGroups[pageIndex], 2, pageIndex)
                }
            }

            12 -> {
                mThemeFavoriteVm.getComThemeFavoriteData(2, 2,++pageIndex)
            }

            14 -> {
                mDiscountVm.getDiscountList(2, ++pageIndex, 2)
            }

            else -> {}
        }
    }

    /**
     * Status view over the data layout; its retry reruns requestData and its settings action does
     * nothing.
     */
    private fun initEmptyView(){
        statusView = StatusView.Builder(this, mBinding.dataLayout)
            .setEmptyText(getString(R.string.no_data_text))
            .setOnRetryListener {
                requestData()
            }
            .setOnSettingListener {
            }
            .build()
    }

    /**
     * Bar for non-VIP users with operType 0: llVipContent with its spacer shown and the formatted
     * price on vipPayBtn.
     */
    private fun showPriceState(infoBean: InfoBean) {
        mBinding.setLayout.visibility=View.VISIBLE

        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE
        mBinding.llVipContent.visibility = View.VISIBLE

        mBinding.centerViewVipSpace.visibility =View.VISIBLE
        val priceTip: String = resources.getString(R.string.theme_download_price_text)
        val price = String.format(priceTip, (ThemeTagUtils.formatTwoDecimals(infoBean.price().toFloat())))
        mBinding.vipPayBtn.text = price
        mBinding.llAfterContent.visibility = View.GONE
        mBinding.imageBlur.visibility = View.GONE
        mBinding.blurLayout.visibility = View.GONE
    }

    /**
     * Same llVipContent and vipPayBtn price as showPriceState, without showing the spacer; used
     * for VIP users with operType 0 whose file is not on disk.
     */
    private fun showPaidDownloadState(infoBean: InfoBean) {

        mBinding.setLayout.visibility=View.VISIBLE

        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.GONE
        mBinding.llVipContent.visibility = View.VISIBLE
        mBinding.llAfterContent.visibility = View.GONE
        val priceTip: String = resources.getString(R.string.theme_download_price_text)
        val price = String.format(priceTip, ThemeTagUtils.formatTwoDecimals(infoBean.price().toFloat()))

        mBinding.vipPayBtn.text = price
        mBinding.imageBlur.visibility = View.GONE
        mBinding.blurLayout.visibility = View.GONE
    }

    /**
     * Sets up the horizontal pager: a CustomLinearLayoutManager whose scrollable flag startPay and
     * the pay observer toggle, a PagerSnapHelper for one page at a time, and the scroll listener
     * that loads more and tracks the current bean.
     */
    fun initWallpaperRecycler() {
        // mAdapter is created on first use here; hScrollListener must already be assigned, or the first
        // access throws UninitializedPropertyAccessException.
        mBinding.wallpaperRecy.adapter = mAdapter
        layoutManager = CustomLinearLayoutManager(this)
        layoutManager!!.orientation = RecyclerView.HORIZONTAL
        mBinding.wallpaperRecy.layoutManager = layoutManager
        layoutManager?.scrollable = true
        snapHelper.attachToRecyclerView(mBinding.wallpaperRecy)
        mBinding.wallpaperRecy.addOnScrollListener(hScrollListener)
        ThemeNavigator.enlargeRecyclerViewTouchSlop(mBinding.wallpaperRecy)
    }

    /**
     * The login gate wraps the request; isChecked true sends state 0 and false sends 1, and the
     * result returns through updateCollectBean, where type 0 is read as added.
     */
    fun updateThemeFavoriteData(themeId: Int, isChecked: Boolean) {
        ThemeClubUtils.runAfterLogin(this) {
            Logger.debug(logTag, "updateThemeFavoriteData: =======isChecked=$isChecked>>themeId=$themeId")
            val state = if (isChecked) 0 else 1
            mThemeFavoriteVm.updateWallpaperFavoriteData(themeId, state)
        }
    }

    // Wires every view-model stream to the wallpaper pager and its status view.
    private fun observeData() {
        // Codes 1 to 6 come from the similar sheet (WallpaperSimilarFragment): 1 delete, 2 pay,
        // 3 ads, 4 favourite changed, 5 blur, 6 apply; any other value is ignored. Codes 2, 4 and 6
        // need a current bean and do nothing without one. Code 4 additionally runs only for
        // new-launcher users.
        mViewModel.refreshTypeLiveData.observe(this) {
            Logger.log(TAG, ">>>stateWalpaper it = $it")
            when (it) {
                1 -> handleDownloadedWallpaper()
                // Pays with formatPrice's amount, the same price choice the successData repay path
                // makes.
                2 -> currentInfo?.let { startPay(formatPrice(it), it) }
                3 -> showAds()
                4 -> {
                    // Code 4 re-reads the favourite state of the current bean.
                    if (ThemeClubUtils.isNewLauncherUser()){
                        currentInfo?.let { mThemeFavoriteVm.checkWallpaperFavoriteData(it.id()) }
                    }
                }
                5 -> toggleBlur()
                6-> {
                    currentInfo?.let { applyWallpaper(it) }
                }
                else -> {
                }
            }
        }
        // Results of mViewModel's page requests for types 2 and 15; state 1 is success and any
        // other state is a failure.
        mViewModel.recommendLiveData.observe(this) {
            if (it.state == 1) {
                Logger.log(logTag, ">>>>wCurrentPos = ${currentPos}")
                when (it.refreshState) {
                    // refreshState 1 replaces the whole list and resets the current bean. 2
                    // appends a further page to the mAdapter.
                    1 -> {
                        var wallpapers: MutableList<InfoBean> = mutableListOf()
                        // Type 15 keeps only the items InfoIdMatcher accepts and skips the
                        // placeholder step.
                        if (fromType == 15) {
                            val infoFilter = InfoIdMatcher(this)
                            wallpapers.addAll(it.themeList.stream().filter { infoFilter(it) }.collect(Collectors.toList()))
                        } else {
                            // Other types pass the id list to doIdExist, which either moves
                            // currentPos to the opened id or inserts a placeholder at currentPos.
                            val ids: List<Int>? = mViewModel.themeIdsLiveData.value?.filterNotNull()
                            wallpapers.addAll(it.themeList)
                            wallpapers = doIdExist(ids, wallpapers)
                        }
                        if (wallpapers.size > 0) {
                            statusView?.showContent()
                            // currentPos is used as is, so it must already be a valid position
                            // in this page.
                            setWallpaperBean(wallpapers[currentPos])
                            // scrollToPosition only records a pending position for the next layout
                            // pass, and that pass runs after setList with the new list.
                            mBinding.wallpaperRecy.scrollToPosition(currentPos)
                            mAdapter.setList(wallpapers)
                        } else {
                            statusView?.showEmpty()
                        }
                    }
                    2 -> {
                        Logger.log(logTag, ">>>it.themeList = ${it.themeList.size}")
                        if (it.themeList.isEmpty()) {
                            ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                        } else {
                            mAdapter.addData(it.themeList)
                        }
                    }
                }
            } else {
                // On failure, no network shows the network error view; otherwise the page number
                // is rolled back, a failed first page shows the empty view, and a toast is shown.
                if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
                    statusView?.showNetworkError()
                } else {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView?.showEmpty()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        // Similar list for types 3 and 6, handled like the list above but without the id lookup.
        mSimilarVm.recommendLiveData.observe(this) {
            if (it.state == 1) {
                when (it.refreshState) {
                    1 -> {
                        if (it.themeList.size > 0) {
                            statusView?.showContent()
                            // Type 6 drops any copy of the passed-in bean and puts it first, e.g.
                            // [A, X, B] with X passed in gives [X, A, B].
                            if (fromType == 6) {
                                val mRecommendList: MutableList<InfoBean> = mutableListOf()
                                for (i in it.themeList.indices){
                                    if (extraInfo == null || it.themeList[i].id() != extraInfo?.id()){
                                        mRecommendList.add(it.themeList[i])
                                    }
                                }
                                // For type 6, extraInfo must be non-null at this point.
                                // Items sharing its id were skipped above, so it appears exactly
                                // once, at position 0, and becomes the current bean.
                                mRecommendList.add(0, extraInfo!!)
                                setWallpaperBean(extraInfo)
                                mAdapter.setList(mRecommendList)
                            } else {
                                // Other types keep the list order as received and open at
                                // currentPos, which must already be a valid position in this
                                // first page.
                                setWallpaperBean(it.themeList[currentPos])
                                mAdapter.setList(it.themeList)
                            }
                            mBinding.wallpaperRecy.scrollToPosition(currentPos)
                        } else {
                            statusView?.showEmpty()
                        }
                    }
                    2 -> {
                        if (it.themeList.isEmpty()) {
                            ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                        } else {
                            mAdapter.addData(it.themeList)
                        }
                    }
                }
            } else {
                if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
                    statusView?.showNetworkError()
                } else {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView?.showEmpty()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        // Category list for type 4, passed through doIdExist like the type 2 list.
        mCategoryVm.detailsLiveData.observe(this) {
            if (it.state == 1) {
                when (it.refreshState) {
                    1 -> {
                        val ids: List<Int>? = mCategoryVm.themeIdsLiveData.value
                        var wallpapers: MutableList<InfoBean> = mutableListOf()
                        wallpapers.addAll(it.themeList)
                        wallpapers = doIdExist(ids, wallpapers)
                        if (wallpapers.size > 0) {
                            statusView?.showContent()
                            setWallpaperBean(wallpapers[currentPos])
                            mBinding.wallpaperRecy.scrollToPosition(currentPos)
                            mAdapter.setList(wallpapers)
                        } else {
                            statusView?.showEmpty()
                        }
                    }
                    2 -> {
                        if (it.themeList.isEmpty()) {
                            ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                        } else {
                            mAdapter.addData(it.themeList)
                        }
                    }
                }
            } else {
                if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
                    statusView?.showNetworkError()
                } else {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView?.showEmpty()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        // Author list for type 9; currentPos is used unchanged as the opening index.
        mAuthorVm.getRecommendLiveData().observe(this) {
            if (it.state == 1) {
                when (it.refreshState) {
                    1 -> {
                        if (it.themeList.size > 0) {
                            statusView?.showContent()
                            setWallpaperBean(it.themeList[currentPos])
                            mBinding.wallpaperRecy.scrollToPosition(currentPos)
                            mAdapter.setList(it.themeList)
                        } else {
                            statusView?.showEmpty()
                        }
                    }
                    2 -> {
                        if (it.themeList.isEmpty()) {
                            ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                        } else {
                            mAdapter.addData(it.themeList)
                        }
                    }
                }
            } else {
                if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
                    statusView?.showNetworkError()
                } else {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView?.showEmpty()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        // Paid list for type 7, opened at currentPos unchanged.
        mMinePayVm.payedDetails.observe(this) {
            if (it.state == 1) {
                when (it.refreshState) {
                    1 -> {
                        if (it.themeList.size > 0) {
                            statusView?.showContent()
                            setWallpaperBean(it.themeList[currentPos])
                            mBinding.wallpaperRecy.scrollToPosition(currentPos)
                            mAdapter.setList(it.themeList)
                        } else {
                            statusView?.showEmpty()
                        }
                    }
                    2 -> {
                        if (it.themeList.isEmpty()) {
                            ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                        } else {
                            mAdapter.addData(it.themeList)
                        }
                    }
                }
            } else {
                if (!NetWorkUtils.isActiveNetworkAvailable(this)) {
                    statusView?.showNetworkError()
                } else {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView?.showEmpty()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        // Search results for type 8. State 3 shows the network error view and any other failure
        // the generic error view, both only for a first page, after the page number is rolled
        // back.
        mSearchVm.resultLiveData.observe(this) {
            when (it.state) {
                1 -> {
                    when (it.refreshState) {
                        1 -> {
                            if (it.themeList.size > 0) {
                                statusView?.showContent()
                                setWallpaperBean(it.themeList[currentPos])
                                mBinding.wallpaperRecy.scrollToPosition(currentPos)
                                mAdapter.setList(it.themeList)
                            } else {
                                statusView?.showEmpty()
                            }
                        }
                        2 -> {
                            if (it.themeList.isEmpty()) {
                                ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                            } else {
                                mAdapter.addData(it.themeList)
                            }
                        }
                    }
                }
                3 -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView?.showNetworkError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
                else -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView?.showError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        // Collect batch for type 10, with the same state handling as the search results.
        mCollectVm.recommendLiveData.observe(this) {
            when (it.state) {
                1 -> {
                    when (it.refreshState) {
                        1 -> {
                            if (it.themeList.size > 0) {
                                statusView?.showContent()
                                setWallpaperBean(it.themeList[currentPos])
                                mBinding.wallpaperRecy.scrollToPosition(currentPos)
                                mAdapter.setList(it.themeList)
                            } else {
                                statusView?.showEmpty()
                            }
                        }
                        2 -> {
                            if (it.themeList.isEmpty()) {
                                ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                            } else {
                                mAdapter.addData(it.themeList)
                            }
                        }
                    }
                }
                3 -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView?.showNetworkError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
                else -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView?.showError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        // Downloaded wallpapers: an empty list hides the pager without touching the status view.
        mDownloadVm.wallpapers.observe(this) {
            if (it.isEmpty()) {
                mBinding.wallpaperRecy.visibility = View.GONE
            } else {
                statusView?.showContent()
                // currentPos is not looked up by id here, so it must already lie within the
                // download list.
                setWallpaperBean(it[currentPos])
                mBinding.wallpaperRecy.scrollToPosition(currentPos)
                mAdapter.setList(it)
            }
        }
        // Download records for types 1 and 5. With wallpaperId set, the opening index is its place
        // in downloadIds, e.g. ids [7, 42, 9] and id 42 give 1; an unknown id gives 0 and id 0
        // keeps currentPos. An index past the end shows nothing. As the scroll listener keeps
        // wallpaperId current, the reload from onResume reopens on the bean last shown.
        mRecordsVm.downloadRecords.observe(this) {
            if (it.isEmpty()) return@observe
            val wallpaperIds = mRecordsVm.downloadIds.value
            Logger.log(TAG, ">>>downloadTheme wallpaperIds = $wallpaperIds >>>wWallpaperId = ${wallpaperId}")
            if (wallpaperIds != null && wallpaperIds.isNotEmpty()) {
                if (wallpaperId != 0) {
                    currentPos = wallpaperIds.indexOf(wallpaperId)
                    if (currentPos == -1) {
                        currentPos = 0
                    }
                }
            }

            if (currentPos > it.size - 1) return@observe
            setWallpaperBean(it[currentPos])
            mBinding.wallpaperRecy.scrollToPosition(currentPos)
            mAdapter.setList(it)
        }
        // Download progress as a pair: first 1 starts, 2 carries the percent in second, 4 switches
        // to the apply bar, 5 reports a network failure, 10 asks for a fresh pay check; other
        // codes are ignored.
        mViewModel.progressLiveData.observe(this) {
            Logger.log(TAG, ">>>downloadState first = ${it.first}")
            when (it.first) {
                1 -> {
                    showDownloadingState()
                }
                2 -> {
                    updateDownloadProgress(it.second)
                }
                4 -> {
                    showApplyState()
                    currentInfo?.let { bean ->
                        ThemeReportHelper.reportDown(
                            this,
                            bean.name(),
                            bean.id(),
                            bean.operType(),
                            bean.themeTag(),
                            bean.type(),
                            bean.themeTagId()
                        )
                    }
                    // Code 7 makes the apply label apply; saveDownloadInfo then runs in a
                    // lifecycle coroutine.
                    mViewModel.pageLiveData.postValue(7)
                    lifecycleScope.launch {
                        saveDownloadInfo()
                    }
                }
                5 -> {
                    showNetworkFailure()
                }
                10 -> {
                    currentInfo?.let { checkPayStatus(it) }
                }
                else -> {}
            }
        }
        // Pay result after startPay: success opens the success dialog; waiting or failed opens the
        // fail dialog with the discount for operType 4 and the price otherwise, regardless of VIP
        // state. Scrolling returns 1000 ms later for any result handled here.
        mPayVM.payStatusData.observe(this) {
            Logger.log(logTag, ">>>mPayVM.status mThemeInfo = ${currentInfo}")
            currentInfo?.let { themeInfo ->
                Logger.log(logTag, ">>>mPayVM.status HAS_GO_PAY = ${mPayVM.loading}")
                Logger.log(TAG, ">>>mPayVM.status id = ${themeInfo.id()}")
                // Pay results are acted on only while mPayVM.loading is set; results arriving at
                // other times are dropped.
                if (mPayVM.loading) {
                    Logger.log(logTag, ">>>mPayVM.status operType = ${themeInfo.operType()}")
                    Logger.log(logTag, ">>>mPayVM.status discount = ${themeInfo.discount()}")
                    if (it == CheckPayResult.getPayResultSuccess()){
                        ThemeNavigator.showPaySuccessDialog(
                            themeInfo.name(),
                            themeInfo.imageUrl(),
                            2,
                            supportFragmentManager
                        )
                    }else if (it == CheckPayResult.getWaitPay() || it == CheckPayResult.getPayResultFail()){
                        ThemeNavigator.showPayFailDialog(
                            1,
                            if (themeInfo.operType() == 4) themeInfo.discount()
                                .toString() else themeInfo.price().toString(),
                            themeInfo.operType(),
                            themeInfo.id(),
                            themeInfo.imageUrl(),
                            2,
                            supportFragmentManager
                        )
                    }
                    mBinding.wallpaperRecy.postDelayed({
                        layoutManager?.scrollable = true
                    }, 1000)
                }
            }
        }
        // A true successData pays again for the current bean, using the same price choice as
        // formatPrice.
        mPayVM.successData.observe(this) { repay ->
            if (repay) {
                currentInfo?.let { themeInfo ->
                    startPay(
                        if (themeInfo.operType() == 4) if (ThemeClubUtils.isVip()) themeInfo.discount()
                            .toString() else themeInfo.price()
                            .toString() else themeInfo.price().toString(), themeInfo
                    )
                }
            }
        }
        mPayVM.resultData.observe(this) { }
        // A true actionData rebuilds the bar, then applies the file if it exists or downloads it.
        mPayVM.actionData.observe(this) { apply ->
            if (apply) currentInfo?.let {
                checkView(it, false)
                if (WallpaperUtils.hasWallpaper(this, it.id(), it.name())) {
                    WallpaperDetailUtils.setWallpaper(this, it, isLiveWallpaper)
                } else {
                    downloadTheme(it)
                }
            }
        }
        // A true dialogData rebuilds the bar for the current bean.
        mPayVM.dialogData.observe(this, { close ->
            if (close) currentInfo?.let { checkView(it, false) }
        })
        // Browsing history for type 11, positioned by id the same way as the download records,
        // including the reload from onResume.
        mBrowsingHistoryVm.historyInfoLiveData.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            val wallpaperIds = mBrowsingHistoryVm.historyIdsLiveData.value
            Logger.log(
                TAG, ">>>bHistoryData wallpaperIds = $wallpaperIds >>>wWallpaperId = ${wallpaperId}"
            )
            if (wallpaperIds != null && wallpaperIds.isNotEmpty()) {
                if (wallpaperId != 0) {
                    currentPos = wallpaperIds.indexOf(wallpaperId)
                    if (currentPos == -1) {
                        currentPos = 0
                    }
                }
            }

            if (currentPos > it.size - 1) return@observe
            setWallpaperBean(it[currentPos])
            mBinding.wallpaperRecy.scrollToPosition(currentPos)
            mAdapter.setList(it)
        }
        // Favourite change result. On success type 0 counts as added: the toast says so, the icons
        // turn selected and the toggle becomes false, so the next tap sends state 1. A null value,
        // as set on recreation, is skipped.
        mThemeFavoriteVm.updateCollectBean.observe(this) { bean ->
                Logger.log(logTag, ">>>>mThemeCollectVm.updateThemeState = $bean")
                bean?.let {
                    if (it.isSuccess) {
                        setCollectToggle(it.type != 0)
                        showCollectToast(it.type == 0)
                        updateFavoriteIcons(it.type == 0)
                    } else {
                        ToastUtil2.showToastNearBottom(this, resources.getString(R.string.theme_favorite_fail_text))
                    }
                }
            }
        // Favourite check result: the icons are re-enabled whatever the outcome, and only code 200
        // updates the icons and sets the toggle to the inverse of isCollect, so the next tap flips
        // it.
        mThemeFavoriteVm.checkCollectBean.observe(this){
            Logger.log(logTag, ">>>>mThemeCollectVm.checkThemeState = $it")
            setCollectEnable(true)
            if (it.checkBean.code == 200){
                setCollectToggle(!it.checkBean.data.isCollect)
                updateFavoriteIcons(it.checkBean.data.isCollect)
            }
        }
        // Favourite list for type 12; the opened id must still be in collectedIds, else the screen
        // shows a toast and finishes after a 200 delay.
        mThemeFavoriteVm.recommendThemeData.observe(this) {
            when (it.state) {
                1 -> {
                    when (it.refreshState) {
                        1 -> {
                            val wallpaperIds = mThemeFavoriteVm.collectedIds.value
                            Logger.log(logTag, ">>>themeCollectData wallpaperIds = $wallpaperIds >>>wWallpaperId = ${wallpaperId}")
                            // Because && binds tighter than ||, the lookup runs when the collected
                            // ids are null or empty, or when ids exist and wallpaperId is
                            // non-zero. Null or empty ids always give -1, so the page closes. When
                            // ids are present and the id is 0, the current index is kept as it
                            // was.
                            if (wallpaperIds.isNullOrEmpty() || wallpaperIds.isNotEmpty() && wallpaperId != 0) {
                                currentPos = wallpaperIds?.indexOf(wallpaperId) ?: -1
                                if (currentPos == -1) {
                                    ToastUtil2.showToastNearBottom(this, resources.getString(R.string.theme_cancel_collect_success))
                                    ThreadUtils.postAsyncDelayed(
                                        {
                                            finish()
                                        },200
                                    )
                                    return@observe
                                }
                            }

                            // An index past the end of the list returns without showing anything,
                            // as with the download records.
                            if (currentPos > it.themeList.size - 1) return@observe
                            if (it.themeList.size > 0) {
                                statusView?.showContent()
                                setWallpaperBean(it.themeList[currentPos])
                                mBinding.wallpaperRecy.scrollToPosition(currentPos)
                                mAdapter.setList(it.themeList)
                            } else {
                                statusView?.showEmpty()
                            }
                        }
                        2 -> {
                            if (it.themeList.isEmpty()) {
                                ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                            } else {
                                mAdapter.addData(it.themeList)
                            }
                        }
                    }
                }
                3 -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView?.showNetworkError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
                else -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView?.showError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
        // Discount list for type 14. Unlike the other id lookups, the index is always taken from
        // discountThemeIds, even for id 0, and a miss or a missing list opens at 0.
        mDiscountVm.recommendThemes.observe(this) {
            Logger.log("getDiscountList", "discountList state = ${it.state}")
            when (it.state) {
                1 -> {
                    when (it.refreshState) {
                        1 -> {
                            val wallpaperIds = mDiscountVm.discountThemeIds.value
                            currentPos = wallpaperIds?.indexOf(wallpaperId) ?: -1
                            if (currentPos == -1) {
                                currentPos = 0
                            }

                            if (it.themeList.size > 0) {
                                statusView?.showContent()
                                setWallpaperBean(it.themeList[currentPos])
                                mBinding.wallpaperRecy.scrollToPosition(currentPos)
                                mAdapter.setList(it.themeList)
                            } else {
                                statusView?.showEmpty()
                            }
                        }
                        2 -> {
                            if (it.themeList.isEmpty()) {
                                ToastUtil2.showToastNearBottom(this, "\u6ca1\u6709\u66f4\u591a\u6570\u636e")
                            } else {
                                mAdapter.addData(it.themeList)
                            }
                        }
                    }
                }
                3 -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView?.showNetworkError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
                else -> {
                    updatePageIndex(it.refreshState)
                    if (it.refreshState == 1) statusView?.showError()
                    ToastUtil2.showToastNearBottom(this, "\u6570\u636e\u8bf7\u6c42\u5931\u8d25")
                }
            }
        }
    }
    /**
     */

    override fun onTouch(
        v: View,
        event: MotionEvent,
        position: Int,
        adapter: BaseQuickAdapter<InfoBean, BaseViewHolder>
    ) {
        // A current bean with id 0 ignores touches, so no similar sheet opens for it.
        if (currentInfo != null && currentInfo!!.id() == 0) { //不响应滑动
            return
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            mDownY = event.rawY
        }
        if (event.action == MotionEvent.ACTION_UP) {
            mDisplayScale = event.rawY

            Logger.log(logTag, "onTouch: event = " + (mDownY - mDisplayScale))
            // An upward swipe of more than 50 px opens the similar sheet, e.g. down at raw Y 900
            // and up at 820 gives 80. The sheet gets the touched item, favourite and blur state,
            // the live flag and fromType.
            if (mDownY - mDisplayScale > 50) { //上滑
                //弹出相似theme的UI
                val wallpaperBean =
                    adapter.getItem(position)
                Logger.log(logTag, "onTouch: mWallpaperInfo = " + currentInfo?.size() + ">>" + currentInfo?.name())
                Logger.log(logTag, "onTouch: wallpaperBean = " + wallpaperBean.size() + ">>" + wallpaperBean.name())
                Logger.log(logTag, "onTouch: mIsCollectChecked = $mIsCollectChecked")
                mWallpaperSimilarDialog = WallpaperSimilarFragment()
                //创建bundle对象
                val bundle = Bundle()
                //往bundle中放入数据，格式是key-value
                bundle.putSerializable("wallpaper_bean", wallpaperBean)
                bundle.putBoolean("check_collect_type", mIsCollectChecked)
                bundle.putBoolean("wallpaper_blur_type", mBinding.blurLayout.getVisibility() == View.VISIBLE)
                bundle.putBoolean("Wallpaper_Scoll_Type", isLiveWallpaper)
                bundle.putInt("wallpaper_from_type", fromType)
                //把bundle放入fragment中
                mWallpaperSimilarDialog?.setArguments(bundle)
                mWallpaperSimilarDialog?.show(supportFragmentManager, "dialog_fragment")
                ThemeStatistics.onEvent(this, "wallpaper_details_in_show")
            }
        }
    }

    /**
     * Ad bar for non-VIP users with operType 1 whose file is missing; when the ads favourite icon
     * is hidden (not a new-launcher user, or type 12) the ads group gets right padding.
     */
    fun setLikeOrAd() {
        mBinding.setLayout.setVisibility(View.VISIBLE)
        //广告
        mBinding.llAdsContent.setVisibility(View.VISIBLE)
        mBinding.centerViewVipSpace.setVisibility(View.GONE)
        mBinding.llPayContent.setVisibility(View.GONE)
        //去开通vip内容
        mBinding.llVipContent.setVisibility(View.GONE)
        mBinding.llAfterContent.setVisibility(View.GONE)
        mBinding.collectThemeAdsImage.setVisibility(if (ThemeClubUtils.isNewLauncherUser() && fromType!=12) View.VISIBLE else View.GONE)
        if (!ThemeClubUtils.isNewLauncherUser() || fromType==12) {
            mBinding.llAdsContent.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.theme_ads_btn_padding), 0)
        }

        mBinding.imageBlur.setVisibility(View.GONE)
        mBinding.blurLayout.setVisibility(View.GONE)
    }

    /**
     * Download bar with code 8, so onApplyClick downloads. Unlike showDownloadState it shows the
     * favourite icon for every type except 12 without the new-launcher check, and pads
     * llAfterContent rather than llUninstall.
     */
    fun setDownloadFlag() {
        mBinding.setLayout.setVisibility(View.VISIBLE)
        //广告
        mBinding.llAdsContent.setVisibility(View.GONE)
        mBinding.llPayContent.setVisibility(View.GONE)
        //去开通vip内容
        mBinding.llVipContent.setVisibility(View.GONE)
        mBinding.llAfterContent.setVisibility(View.VISIBLE)
        mBinding.setWallpaperText.setTextColor(resources.getColor(R.color.white))
        mBinding.setWallpaperText.setText(resources.getString(R.string.theme_download_text))
        mBinding.leftCancleContainer.setVisibility(View.GONE)
        mBinding.llUninstall.setVisibility(View.VISIBLE)
        mBinding.uninstallThemeImage.setVisibility(View.GONE)
        mBinding.collectThemeImage.setVisibility(if (fromType!=12) View.VISIBLE else View.GONE)
        if (fromType==12) {
            mBinding.llAfterContent.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.ranking_view_padding), 0)
        }

        mBinding.progressBar.setProgress(100)

        mViewModel.pageLiveData.postValue(8)


        mBinding.imageBlur.setVisibility(View.GONE)
        mBinding.blurLayout.setVisibility(View.GONE)
    }

    fun setApplyFlag(apply: Int) {
        // Apply bar: code 7 so onApplyClick applies, with the delete icon and blur button shown.
        mBinding.setLayout.setVisibility(View.VISIBLE)
        //广告
        mBinding.llAdsContent.setVisibility(View.GONE)
        mBinding.llPayContent.setVisibility(View.GONE)
        //去开通vip内容
        mBinding.llVipContent.setVisibility(View.GONE)
        mBinding.llAfterContent.setVisibility(View.VISIBLE)
        mBinding.setWallpaperText.setTextColor(resources.getColor(R.color.white))
        mBinding.progressBar.setProgress(100)
        mBinding.setWallpaperText.setText(resources.getString(R.string.theme_apply_text))
        mBinding.leftCancleContainer.setVisibility(View.GONE)
        mBinding.llUninstall.setVisibility(View.VISIBLE)
        mViewModel.pageLiveData.postValue(7)
        mBinding.uninstallThemeImage.setVisibility(View.VISIBLE)
        mBinding.collectThemeImage.setVisibility(if (ThemeClubUtils.isNewLauncherUser() && fromType!=12) View.VISIBLE else View.GONE)
        if (!ThemeClubUtils.isNewLauncherUser() || fromType==12) {
            mBinding.llUninstall.setPadding(0, 0, 0, 0)
        }

        mBinding.imageBlur.setVisibility(View.VISIBLE)
        mBinding.imageBlur.setImageResource(R.drawable.image_blur_default_icon)
    }


    /**
     * A deep-link launch, any intent with a scheme, goes to the theme club on back instead of the
     * previous screen.
     */
    public override fun onBackPressed() {
        if (intent != null && intent.scheme != null) {
            prepareWindow()
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Nothing is built unless the first protocol has been accepted; otherwise initialisation is
     * left to onPrivacyAccepted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setupWindow(window, true)
        if (ThemeClubUtils.isFirstProtocolOk()) {
            initActivity(savedInstanceState)
        }
    }

    /**
     * Clears the download task holder, releases the reward ad manager and removes queued blur
     * messages, whose what is 1001.
     */
    override fun onDestroy() {
        super.onDestroy()
        ThemeDownloadManager.DownloadTaskHolder.clear()
        RewardAdManager.release()
        // This drops pending messages whose what equals maxItems (1), so none run after
        // destruction.
        handler.removeMessages(maxItems)
    }

    /**
     * Coming back from an ad or another screen clears the ad guard and dialog. With the similar
     * sheet visible, types 1, 5 and 11 reload their lists and the others re-check pay status once
     * their list has loaded; type 7 has no branch.
     */
    override fun onResume() {
        super.onResume()
        isLoadAds = false
        adLoadingDialog?.cancel()
        Logger.debug(logTag, "onResume isVisible = ${mWallpaperSimilarDialog?.isVisible} >>>fromType = $fromType")
        if ((mWallpaperSimilarDialog?.isVisible == true)) {
            when (fromType) {
                FROM_HOME_RECOMMEND, FROM_TOP, 13 -> if (mViewModel.recommendLiveData.value != null) {
                    checkPay()
                }

                FROM_SEARCH -> if (mSearchVm.resultLiveData.value != null) {
                    checkPay()
                }

                6 -> if (mSimilarVm.recommendLiveData.value != null) {
                    checkPay()
                }

                1 -> mRecordsVm.loadAllDownloadData(2, 2, this)

                4 -> if (mCategoryVm.detailsLiveData.value != null) {
                    checkPay()
                }

                5 -> mRecordsVm.loadAllDownloadData(1, 2, this)

                3 -> if (mSimilarVm.recommendLiveData.value != null) {
                    checkPay()
                }

                9 -> if (mAuthorVm.getRecommendLiveData().value != null) {
                    checkPay()
                }

                10 -> if (mCollectVm.recommendLiveData.value != null) {
                    checkPay()
                }

                11 -> mBrowsingHistoryVm.loadBrowsingHistory(2, this)

                12 -> if (mThemeFavoriteVm.recommendThemeData.value != null) {
                    checkPay()
                }

                14 -> if (mDiscountVm.recommendThemes.value != null) {
                    checkPay()
                }
            }
        }
    }

    /**
     * On regaining focus, re-checks pay status once the source's list has loaded. fromType is 0
     * until requestData runs, so before initialisation no branch matches and no lateinit view
     * model is touched. Type 7 has no branch.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Logger.debug(logTag, "onWindowFocusChanged: hasFocus = $fromType")
        if (hasFocus) {
            when (fromType) {
                FROM_HOME_RECOMMEND, FROM_TOP, 13 -> if (mViewModel.recommendLiveData.value != null) {
                    windowChangeCheckPay()
                }

                FROM_SEARCH -> if (mSearchVm.resultLiveData.value != null) {
                    windowChangeCheckPay()
                }

                6 -> if (mSimilarVm.recommendLiveData.value != null) {
                    windowChangeCheckPay()
                }

                1 -> if (mRecordsVm.downloadRecords.value != null) {
                    windowChangeCheckPay()
                }

                4 -> if (mCategoryVm.detailsLiveData.value != null) {
                    windowChangeCheckPay()
                }

                5 -> if (mRecordsVm.downloadRecords.value != null) {
                    windowChangeCheckPay()
                }

                3 -> if (mSimilarVm.recommendLiveData.value != null) {
                    windowChangeCheckPay()
                }

                9 -> if (mAuthorVm.getRecommendLiveData().value != null) {
                    windowChangeCheckPay()
                }

                10 -> if (mCollectVm.recommendLiveData.value != null) {
                    windowChangeCheckPay()
                }

                11 -> if (mBrowsingHistoryVm.historyInfoLiveData.value != null) {
                    windowChangeCheckPay()
                }

                12 -> if (mThemeFavoriteVm.recommendThemeData.value != null) {
                    windowChangeCheckPay()
                }

                14 -> if (mDiscountVm.recommendThemes.value != null) {
                    windowChangeCheckPay()
                }
            }
        }
    }

    /**
     * Sets the bean as wallpaper behind a login gate that operType 1 and 2 skip. It acts only when
     * the file is on disk; with the blur panel open and a non-zero radius it applies the blurred
     * preview bitmap instead, returning without applying if the preview view or its drawable is
     * missing.
     */
    fun applyWallpaper(wallpaperInfo: InfoBean) {
        ThemeClubUtils.runAfterLogin(
            this,
            checkLogin = wallpaperInfo.operType() != 1 && wallpaperInfo.operType() != 2
        ) {
            if (WallpaperUtils.hasWallpaper(this@WallpaperDetailActivity, wallpaperInfo.id(), wallpaperInfo.name())) {
                // With the blur layer shown, the bitmap of the current preview is applied
                if (mBinding.blurLayout.isVisible && mBinding.seekBar.progress != 0) {
                    val position = mAdapter.getItemPosition(currentInfo)
                    val imageView =
                        mAdapter.getViewByPosition(position, R.id.theme_preview)
                    if (imageView == null) {
                        return@runAfterLogin
                    } else if (imageView is ImageView) {
                        imageView.drawable?.also { drawable ->
                            val bitmap = drawable.toBitmap()
                            if (bitmap != null) {
                                // A recycled bitmap cannot be drawn, so that case returns without
                                // applying.
                                if (!bitmap.isRecycled) {
                                    WallpaperDetailUtils.setWallpaper(
                                        this@WallpaperDetailActivity,
                                        wallpaperInfo,
                                        bitmap,
                                        isLiveWallpaper
                                    )
                                }
                                return@runAfterLogin
                            }
                        }
                    }

                    return@runAfterLogin
                }

                WallpaperDetailUtils.setWallpaper(
                    this@WallpaperDetailActivity,
                    wallpaperInfo,
                    isLiveWallpaper
                )
            }
        }
    }

    /**
     * Bar choice by order status and file: a bean whose orderInfo has themeStatus false gets the
     * take-off bar; otherwise apply when the file exists, else the download bar.
     */
    fun handleApply(info: InfoBean) {
        if (info.orderInfo() != null && !info.orderInfo().themeStatus) {
            showTakeOffState()
            return
        }

        if (WallpaperUtils.hasWallpaper(this, info.id(), info.name())) {
            setApplyFlag(info.useType())
        } else {
            showDownloadState()
        }
    }

    /**
     * Like windowChangeCheckPay but without the focus test or the operType filter: 200 ms later
     * the current bean's pay status is queried.
     */
    fun checkPay() {
        lifecycleScope.launch {
            delay(200)
            currentInfo?.also { info ->
                mPayVM.checkPayStatus(info.id())
            }
        }
    }

    /**
     * Settles the bar for themeInfo. New-launcher users first get the favourite icons disabled and
     * a favourite check. operType 1 and 2 skip the pay query; other types query asynchronously,
     * mapping success to isNotPay false and waiting or failed to true, while any other result
     * leaves the bar as it was.
     */
    fun checkPayStatus(themeInfo: InfoBean) {
        val isNewUser = ThemeClubUtils.isNewLauncherUser()
        if (isNewUser) {
            setCollectEnable(false)
            mThemeFavoriteVm.checkWallpaperFavoriteData(themeInfo.id())
        }
        if (themeInfo.operType() == 1 || themeInfo.operType() == 2) {
            checkView(themeInfo, false)
        } else {
            mPayVM.checkPayStatusWithCallback(themeInfo.id()) { payStatus ->
                Logger.debug(logTag, "checkPayStatus payStatus = $payStatus")
                if (payStatus == CheckPayResult.getPayResultSuccess()) {
                    checkView(themeInfo, false)
                } else if (payStatus == CheckPayResult.getWaitPay() || payStatus == CheckPayResult.getPayResultFail()) {
                    checkView(themeInfo, true)
                }
            }
        }
    }

    /**
     * 根据会员状态、付费类型和本地是否已有壁纸切换底部显示
     */
    fun checkView(bean: InfoBean?, isNotPay: Boolean) {
        if (bean != null) {
            val isHasWallpaper = WallpaperUtils.hasWallpaper(this, bean.id(), bean.name())
            Logger.debug(logTag, ">>>checkView isHasWallpaper = $isHasWallpaper")
            // VIP users: operType 0, 1 and 2 ignore isNotPay and apply when the file exists, else
            // show the VIP price bar, the download flag or the download state; 3 and 4 apply only
            // when paid and downloaded, else show the single price or the struck-through discount.
            // Unknown types hide the bar.
            if (ThemeClubUtils.isVip()) {
                Logger.debug(logTag, "checkView vip operType = ${bean.operType()}>>isNotPay = $isNotPay")
                when (bean.operType()) {
                    0 -> if (isHasWallpaper) setApplyFlag(bean.useType()) else showPaidDownloadState(bean)
                    1 -> if (isHasWallpaper) setApplyFlag(bean.useType()) else setDownloadFlag()
                    2 -> if (isHasWallpaper) setApplyFlag(bean.useType()) else showDownloadState()
                    3 -> if (isNotPay) {
                        showPrice(bean.price())
                    } else if (isHasWallpaper) {
                        setApplyFlag(bean.useType())
                    } else {
                        showPrice(bean.price())
                    }
                    4 -> if (isNotPay) {
                        showStrikePriceView(bean)
                    } else if (isHasWallpaper) {
                        setApplyFlag(bean.useType())
                    } else {
                        showStrikePriceView(bean)
                    }
                    else -> mBinding.setLayout.visibility = View.GONE
                }
            } else {
                // Non-VIP users: operType 0, 3 and 4 apply only when paid and downloaded, else
                // show the VIP price bar, the single price or both prices; 1 shows the ad bar when
                // not downloaded and records the bean's id for the reward check; 2 matches the VIP
                // case. E.g. operType 4, paid, not on disk: showPriceView.
                Logger.debug(logTag, "checkView not vip operType = ${bean.operType()}>>isNotPay = $isNotPay")
                when (bean.operType()) {
                    0 -> if (isNotPay) {
                        showPriceState(bean)
                    } else if (isHasWallpaper) {
                        setApplyFlag(bean.useType())
                    } else {
                        showPriceState(bean)
                    }
                    1 -> if (isHasWallpaper) {
                        setApplyFlag(bean.useType())
                    } else {
                        wallpaperId = bean.id()
                        setLikeOrAd()
                    }
                    2 -> if (isHasWallpaper) setApplyFlag(bean.useType()) else showDownloadState()
                    3 -> if (isNotPay) {
                        showPrice(bean.price())
                    } else if (isHasWallpaper) {
                        setApplyFlag(bean.useType())
                    } else {
                        showPrice(bean.price())
                    }
                    4 -> if (isNotPay) {
                        showPriceView(bean)
                    } else if (isHasWallpaper) {
                        setApplyFlag(bean.useType())
                    } else {
                        showPriceView(bean)
                    }
                    else -> mBinding.setLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Re-enables the bar buttons when the pager rests; disableClick is its counterpart while
     * scrolling.
     */
    fun enableClick() {
        mBinding.payBtn.isClickable = true
        mBinding.payDiscountBtn.isClickable = true
        mBinding.vipBtn.isClickable = true
        mBinding.vipPayBtn.isClickable = true
        mBinding.adsBtnLayout.isClickable = true
        mBinding.setWallpaperText.isClickable = true
    }

    fun disableClick() {
        mBinding.payBtn.isClickable = false
        mBinding.payDiscountBtn.isClickable = false
        mBinding.vipBtn.isClickable = false
        mBinding.vipPayBtn.isClickable = false
        mBinding.adsBtnLayout.isClickable = false
        mBinding.setWallpaperText.isClickable = false
    }

    /**
     * Offers deletion only when the current bean's file exists at its wallpaper path.
     */
    fun handleDownloadedWallpaper() {
        val info = currentInfo
        if (info != null) {
            val path = WallpaperUtils.getWallpaperPath(this, info.id(), info.name())
            val file = File(path)
            if (file.exists()) {
                showDeleteWallpaperDialog(file, info)
            }
        }
    }

    /**
     * Both buttons for non-VIP operType 4: full price on payBtn and discount on payDiscountBtn,
     * each formatted to two decimals.
     */
    fun showPriceView(bean: InfoBean) {
        mBinding.setLayout.visibility = View.VISIBLE
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.VISIBLE
        mBinding.centerViewPaySpace.visibility = View.VISIBLE
        mBinding.payDiscountBtn.visibility = View.VISIBLE
        val priceTypeText = String.format(
            resources.getString(R.string.theme_download_price_text),
            ThemeTagUtils.formatTwoDecimals(bean.price().toFloat())
        )
        mBinding.payBtn.setText(priceTypeText)

        val disPriceTypeText = String.format(
            resources.getString(R.string.theme_download_dis_price_text),
            ThemeTagUtils.formatTwoDecimals(bean.discount())
        )
        mBinding.payDiscountBtn.setText(disPriceTypeText)
        mBinding.llVipContent.visibility = View.GONE

        mBinding.llAfterContent.visibility = View.GONE
        mBinding.imageBlur.visibility = View.GONE
        mBinding.blurLayout.visibility = View.GONE
    }

    /**
     * Discount button for VIP operType 4: the discount price, then the full price at 14 dp, struck
     * through and in a translucent colour, then a suffix string; payBtn is hidden. The spans cover
     * only the full-price part, as it is a separate string appended after the discount text.
     */
    fun showStrikePriceView(bean: InfoBean) {
        mBinding.setLayout.visibility = View.VISIBLE
        mBinding.llAdsContent.visibility = View.GONE
        mBinding.llPayContent.visibility = View.VISIBLE
        mBinding.payBtn.visibility = View.GONE
        mBinding.centerViewPaySpace.visibility = View.GONE
        val priceTypeText = resources.getString(
            R.string.theme_price_type_text, ThemeTagUtils
                .formatTwoDecimals(bean.price().toFloat())
        )
        val spannableString = SpannableString(priceTypeText)
        spannableString.setSpan(AbsoluteSizeSpan(14, true), 0, spannableString.length, 33)
        spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, 33)
        val textColor = Color.parseColor("#80000000")
        val foregroundColorSpan = ForegroundColorSpan(textColor)
        spannableString.setSpan(
            foregroundColorSpan,
            0, spannableString.length, 33
        )
        val disPriceTypeText = resources.getString(
            R.string.theme_price_type_text, ThemeTagUtils
                .formatTwoDecimals(bean.discount())
        )
        val disVipSpannableString = SpannableString(disPriceTypeText)

        val spannable = SpannableStringBuilder()
        spannable.append(disVipSpannableString)
        spannable.append(spannableString)
        spannable.append(resources.getString(R.string.theme_download_dis_price))

        mBinding.payDiscountBtn.setText(spannable)
        mBinding.payDiscountBtn.visibility = View.VISIBLE

        mBinding.llVipContent.visibility = View.GONE
        mBinding.llAfterContent.visibility = View.GONE
        mBinding.imageBlur.visibility = View.GONE
        mBinding.blurLayout.visibility = View.GONE
    }

    /**
     * 壁纸ID不在列表中时插入占位bean，否则更新当前位置
     */
    fun doIdExist(ids: List<Int>?, list: MutableList<InfoBean>): MutableList<InfoBean> {
        Logger.debug(logTag, ">>>>doIdExist wWallpaperId = $wallpaperId")
        Logger.debug(logTag, ">>>>doIdExist wallpaperIds = $ids")
        var wallpaperList = list
        // Nothing happens unless an id list exists and wallpaperId is non-zero. A known id moves
        // currentPos to its index, e.g. ids [5, 8, 13] and id 8 give 1. An unknown id inserts a
        // WallpaperBean placeholder at currentPos, or just before the last item when currentPos is
        // at or past the end; the passed list is changed in place and returned.
        if (!ids.isNullOrEmpty() && wallpaperId != 0) {
            //壁纸ID不存在
            if (!ids.contains(wallpaperId)) {
                //壁纸包添加占位的bean
                if (currentPos < wallpaperList.size) {
                    wallpaperList.add(currentPos, WallpaperBean("", 2))
                } else {
                    wallpaperList.add(wallpaperList.size - 1, WallpaperBean("", 2))
                }
            } else {
                currentPos = ids.indexOf(wallpaperId)
                Logger.debug(logTag, ">>>>doIdExist wCurrentPos = $currentPos")
            }
            return wallpaperList
        }
        return list
    }

    /**
     * Any change to the VIP expiry LiveData rebuilds the bar for the current bean with isNotPay
     * false; a null LiveData means no observer.
     */
    fun observeVipState(){
        val unionVipManager = CommunicationManager
        val liveData = unionVipManager.getMealExpireLiveData("com.tallalix.launcher.theme")
        liveData?.observe(this) {
            val bean = currentInfo
            if (bean != null) {
                checkView(bean, false)
            }
        }
    }

    /**
     * Only writer of isLoading; the favourite observers pass the inverse of the favourite state.
     */
    private fun setCollectToggle(collect: Boolean) {
        isLoading = collect
    }

    /**
     * After the VIP check, the discount button runs ItemDiscountClickAction and the price button
     * ItemPriceClickAction for the current bean.
     */
    fun onPayClick(v: View, discount: Boolean) {
        currentInfo?.let { infoBean ->
            ThemeClubUtils.runAfterVipCheck(this,
                if (discount) ItemDiscountClickAction(this, infoBean) else ItemPriceClickAction(this, infoBean))
        }
    }
}
