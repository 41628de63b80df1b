package com.tallalix.freemelite.themeclub.activity

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import com.tallalix.freemelite.ad.AdsUtils
import com.tallalix.freemelite.ad.RewardAdsInfo
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.WallpaperDetailAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.model.PayedThemeRequest
import com.tallalix.freemelite.themeclub.databinding.ActivityWallpaperDetailLayoutBinding
import com.tallalix.freemelite.themeclub.utils.CustomLinearLayoutManager
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeReportHelper
import com.tallalix.freemelite.themeclub.utils.WallpaperDetailUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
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
import com.tallalix.utils.LauncherPrefs
import kotlinx.coroutines.launch
import loading.AdLoadingDialog
import logging.logD
import logging.logE
import logging.logW
import reward.RewardAdManager
import widget.StatusView

class WallpaperDetailActivity : PrivacyBaseActivity(), WallpaperDetailAdapter.OnTouchCallback {
    private val logTag: String = javaClass.simpleName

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

    private var statusView: StatusView? = null

    private var layoutManager: CustomLinearLayoutManager? = null

    private var adLoadingDialog: AdLoadingDialog? = null

    private var isLoadAds = false

    private var blurLoaded = false

    private var isLiveWallpaper = false

    private var currentPos = 0

    private var wallpaperId = 0

    private var fromType = 0

    private var categoryId: Int = 0

    private var authorId = 0

    private var pageIndex: Int = 1

    private var themeId: String = ""

    private var assemblyId: String = ""

    private var pageSource: String = ""

    private var collectIds: String = ""

    private val collectGroups: MutableList<IntArray> = ArrayList()

    private var currentInfo: InfoBean? = null

    private var extraInfo: InfoBean? = null

    var snapHelper: PagerSnapHelper? = null


    private fun requestData() {
        // Without a network nothing is read from the intent, and only the error state is shown.
        if (!NetWorkUtils.isActiveNetworkAvailable(this@WallpaperDetailActivity)) {
            statusView?.showNetworkError()
            return
        }
        // Missing extras give 0, so pageIndex becomes 0 and replaces its initial value of 1.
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
            val wallpaperIdStr = intent.data?.getQueryParameter("wallpaperId") ?: ""
            logTag.logE(
                ">>>>>requestData wallpaperIdStr = $wallpaperIdStr"
            )
            if (!TextUtils.isEmpty(wallpaperIdStr)) {
                // A non-numeric wallpaperId throws NumberFormatException. A valid one switches to
                // type 13, so only that single wallpaper is requested.
                wallpaperId = Integer.parseInt(wallpaperIdStr)
                fromType = 13
            }
        }

        // Each source type loads its wallpaper list through its own view model.
        when (fromType) {
            // Types 1 and 5 differ only in the first argument, 2 versus 1.
            1, 5 -> {
                if (fromType == 1) {
                    mRecordsVm.requestDownloadRecords(2, 2, this)
                } else {
                    mRecordsVm.requestDownloadRecords(1, 2, this)
                }
            }

            // Types 2 and 15 share one request. Missing ids are sent as empty strings.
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

                mViewModel.requestWallpaperList(1, themeId, assemblyId, pageIndex)
            }

            3 -> {
                mSimilarVm.requestSimilarWallpapers(wallpaperId, 2, pageIndex, 1)
            }

            4 -> {
                // Types 4 and 9 both read the "categroy_id" key, so the sender must use the same
                // spelling.
                categoryId = intent.getIntExtra("categroy_id", 0)
                mCategoryVm.requestCategoryDetails(1, categoryId, 2, pageIndex)
            }

            6 -> {
                // The safe cast yields null when the extra is missing or not an InfoBean, and the
                // id then falls back to 0.
                extraInfo = intent.getSerializableExtra("wallpaper_bean") as? InfoBean
                wallpaperId = extraInfo?.id() ?: 0
                mSimilarVm.requestSimilarWallpapers(wallpaperId, 2, pageIndex, 1)
            }

            7 ->{
                mMinePayVm.requestPayedThemes(1, PayedThemeRequest.wallpaperType)
            }

            8 ->{
                pageSource = intent.getStringExtra("search_key") ?: ""
                mSearchVm.search(this,1,pageSource,2,pageIndex)
            }

            9 ->{
                authorId = intent.getIntExtra("categroy_id", 0)
                logTag.logD(">>requestData mDevId = $authorId")
                mAuthorVm.requestAuthorWorks("",authorId,2,pageIndex,1)
            }

            10 ->{
                collectIds = intent.getStringExtra("wallpaper_collect_id") ?: ""
                // An empty extra skips the request. Splitting "" would give one empty entry, which
                // fails toInt.
                if (collectIds.length > 0) {
                    // Every comma-separated entry must be an integer, or toInt throws
                    // NumberFormatException.
                    val ids = collectIds.split(",").map { it.toInt() }.toIntArray()
                    // 按每组12个进行分组
                    val groupSize = 12
                    // Splits the ids into groups of 12, so 30 ids give groups of 12, 12 and 6.
                    // pageIndex then selects a group and must be smaller than the group count.
                    for (i in 0..ids.size - 1 step groupSize) {
                        val endIndex = minOf(i + groupSize, ids.size)
                        collectGroups.add(ids.copyOfRange(i, endIndex))
                    }
                    mCollectVm.requestCollectWallpapers(this,collectGroups[pageIndex],1,pageIndex)
                }
            }

            11 ->{
                mBrowsingHistoryVm.requestBrowsingHistory(2, this)
            }

            12 ->{
                mThemeFavoriteVm.requestFavorites(1,2,pageIndex)
            }

            13 -> {
                mViewModel.requestWallpaperDetail(wallpaperId,"")
            }

            14 ->{
                mDiscountVm.requestDiscounts(1,pageIndex,2)
            }
        }
    }

    private fun startPay(infoUrl: String, infoBean: InfoBean) {
        // Loading and check state are set before the pay page opens.
        mPayVM.setLoading(true)
        mPayVM.setCheckState(1)
        val payReportInfo = ThemeReportHelper.buildBuyReport(
            this@WallpaperDetailActivity, infoBean
        )
        // Scrolling is disabled so the pager stays on the wallpaper being paid for.
        layoutManager?.setScrollable(false)
        ThemeNavigator.openPayOrder(
            this@WallpaperDetailActivity, infoUrl, infoBean.id(), infoBean.name(), payReportInfo
        )
    }

    private fun setCollectEnable(isEnable: Boolean) {
        logTag.logD(">>>>>>>>setCollectEnable isEnable = $isEnable")
        // All four collect images change together, whichever of them is visible.
        arrayOf(
            mBinding.collectThemeImage,
            mBinding.collectThemeAdsImage,
            mBinding.collectThemePayImage,
            mBinding.collectThemeVipImage
        ).forEach {
            it.setEnabled(isEnable)
        }
    }

    private fun handleImageBlur(radius: Int) {
        logTag.logD("handleImageBlur =  $radius")
        // Returns without blurring when the item's preview view is not currently bound.
        val holder = detailAdapter.getItemPosition(currentInfo)
        val previewView = detailAdapter.getViewByPosition(holder, R.id.theme_preview)
        if (previewView == null) return
        // Default wallpapers blur the bundled drawable, not a URL. With no currentInfo the
        // resource is null.
        val resource: Any? = if (currentInfo?.isDefault() == true) {
            R.drawable.wallpaper_default_album_image
        } else {
            currentInfo?.imageUrl()
        }
        // Checked before applyBlur so no image is loaded into a finishing or destroyed activity.
        if (isFinishing || isDestroyed) {
            logTag.logW(
                "activity is destroy, return"
            )
            return
        }
        detailAdapter.applyBlur(previewView as ImageView, radius, resource)
    }

    /**
     * Order matters here. The blur is cleared with radius 0 before currentInfo is replaced, so the
     * reset hits the previously shown item's view.
     */
    private fun setWallpaperBean(info: InfoBean?) {
        mBinding.blurLayout.setVisibility(View.GONE)
        mBinding.blurImage.setImageResource(R.drawable.image_blur_default_icon)
        handleImageBlur(0)
        blurLoaded = false
        currentInfo = info
        mViewModel.updateWallpaperBean(info)
        currentInfo?.let {
            "WallpaperDetailTag".logD(">>>setWallpaperBean id = ${it.id()}")
            // A useType of 1 marks a live wallpaper, which later calls pass on.
            isLiveWallpaper = (it.useType() == 1)
            logTag.logD(
                "onScrollStateChanged: ${it.imageUrl()}"
            )
            mBinding.toolbarLayoutBinding.titleText.text = it.name()
            ThemeReportHelper.reportExposure(
                this@WallpaperDetailActivity,
                it.name(),
                it.id(),
                it.operType(),
                it.themeTag(),
                it.type(),
                it.themeTagId()
            )
            handleThemeAction(it)

            // The detail load runs in lifecycleScope, so it is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                loadWallpaperBeanDetail(it, this@WallpaperDetailActivity)
            }
        }
    }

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

    private fun showAds() {
        logTag.logD(">>>showAds isLoadAds = $isLoadAds")
        // Only one reward ad runs at a time. The flag is cleared when a ready ad carries no
        // reward, on failure and on close.
        if (isLoadAds) return
        isLoadAds = true
        adLoadingDialog = AdsUtils.showLoadingView(
            this@WallpaperDetailActivity,
            getString(R.string.ad_loadding_tip_text)
        )
        RewardAdManager.showRewardAd(this@WallpaperDetailActivity, object : RewardAdManager.RewardAdListener {
            override fun onAdReady(rewardAdsInfo: RewardAdsInfo) {
                // A rewarding ad keeps the loading dialog open until onAdClose.
                if (!rewardAdsInfo.isReward()) {
                    isLoadAds = false
                    adLoadingDialog?.cancel()
                }
            }

            override fun onAdFailed() {
                // Exceptions raised in this callback are logged and not rethrown.
                try {
                    isLoadAds = false
                    adLoadingDialog?.cancel()
                    // The failure toast is shown only when LauncherPrefs reports an accurate
                    // clock.
                    if (LauncherPrefs.isClockAccurate) {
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
                // Exceptions raised in this callback are logged and not rethrown.
                try {
                    isLoadAds = false
                    adLoadingDialog?.cancel()
                    if (isReward) {
                        // Without a current wallpaper the reward is dropped, with no report and no
                        // download.
                        val wallpaperInfo = currentInfo ?: return
                        logTag.logD(
                            "wallpaperInfo.id = ${wallpaperInfo.id()} >>>id = $wallpaperId"
                        )
                        // The reward only applies to the wallpaper that is still shown.
                        if (wallpaperInfo.id() == wallpaperId) {
                            bindShowDownloadState()
                            ThemeReportHelper.reportAdGet(
                                this@WallpaperDetailActivity,
                                wallpaperInfo.name(),
                                wallpaperInfo.id(),
                                wallpaperInfo.operType(),
                                wallpaperInfo.themeTag(),
                                wallpaperInfo.type(),
                                wallpaperInfo.themeTagId()
                            )

                            // An already downloaded wallpaper is applied directly. Otherwise it is
                            // downloaded first.
                            if (WallpaperUtils.hasWallpaper(
                                    this@WallpaperDetailActivity,
                                    wallpaperInfo.id(),
                                    wallpaperInfo.name()
                                )
                            ) {
                                WallpaperDetailUtils.setWallpaperNoBitmap(
                                    this@WallpaperDetailActivity, currentInfo, isLiveWallpaper
                                )
                            } else {
                                bindDownloadTheme(wallpaperInfo)
                            }
                        }
                    } else {
                        ToastUtil2.showToastNearBottom(
                            this@WallpaperDetailActivity,
                            resources.getString(R.string.theme_ads_reward_text)
                        )
                    }
                } catch (e: Exception) {
                    logTag.logW(
                        ">>>>onAdClose err = $e"
                    )
                }
            }
        })
    }

}
