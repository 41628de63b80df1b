package com.tallalix.freemelite.themeclub.activity

import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.WallpaperDetailAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.data.model.CheckPayResult
import com.tallalix.freemelite.themeclub.databinding.ActivityWallpaperDetailLayoutBinding
import com.tallalix.freemelite.themeclub.fragment.WallpaperSimilarFragment
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperDetailUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import com.tallalix.freemelite.themeclub.viewmodel.BannerCollectViewModel
import com.tallalix.freemelite.themeclub.viewmodel.BrowsingHistoryVm
import com.tallalix.freemelite.themeclub.viewmodel.CategoryDetailsVm
import com.tallalix.freemelite.themeclub.viewmodel.CheckPayResultViewModel
import com.tallalix.freemelite.themeclub.viewmodel.DiscountViewModel
import com.tallalix.freemelite.themeclub.viewmodel.ThemeAuthorVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeDownRecordsVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeFavoriteVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeSearchViewModel
import com.tallalix.freemelite.themeclub.viewmodel.ThemeSimilarVm
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperDetailViewModel
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperDownloadVm
import dialog.AdLoadingDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.Logger

/**
 * Detail pager for wallpapers. fromType picks which view model's list is checked before the pay
 * status of the current item is queried again.
 */
class WallpaperDetailActivity : PrivacyBaseActivity(), WallpaperDetailAdapter.OnTouchCallback {

    companion object {
        const val FROM_HOME_RECOMMEND = 2
        const val FROM_SEARCH = 8
        const val FROM_TOP = 15
    }

    private val logTag: String = "WallpaperDetailActivity"

    private var isLoading: Boolean = false
    private var startTime: Long = 0
    private lateinit var mBinding: ActivityWallpaperDetailLayoutBinding
    private lateinit var mViewModel: WallpaperDetailViewModel
    private lateinit var mSimilarVm: ThemeSimilarVm
    private lateinit var mPayVM: CheckPayResultViewModel
    private lateinit var downloadVm: WallpaperDownloadVm
    private lateinit var mCategoryVm: CategoryDetailsVm
    private lateinit var mRecordsVm: ThemeDownRecordsVm
    private lateinit var mSearchVm: ThemeSearchViewModel
    private lateinit var mAuthorVm: ThemeAuthorVm
    private lateinit var mCollectVm: BannerCollectViewModel
    private lateinit var mBrowsingHistoryVm: BrowsingHistoryVm
    private lateinit var mThemeFavoriteVm: ThemeFavoriteVm
    private lateinit var mDiscountVm: DiscountViewModel

    private var fromType = 0
    private var categoryId = 0
    private lateinit var themeId: String
    private lateinit var pageSource: String
    private var adLoadingDialog: AdLoadingDialog? = null
    private var isLoadAds: Boolean = false

    private var similarFragment: WallpaperSimilarFragment? = null

    override fun onResume() {
        super.onResume()
        // Returning to the screen resets the ad flag and dismisses any ad loading dialog that is
        // still showing.
        isLoadAds = false
        adLoadingDialog?.cancel()
        Logger.debug(logTag, "onResume isVisible = ${similarFragment?.isVisible} >>>fromType = $fromType")
        // Pay status is re-checked only while the similar fragment is showing.
        if ((similarFragment?.isVisible == true)) {
            when (fromType) {
                // Type 13 shares recommendLiveData with home recommend and top.
                FROM_HOME_RECOMMEND, FROM_TOP, 13 -> if (mViewModel.recommendLiveData.value != null) {
                    checkPay()
                }

                FROM_SEARCH -> if (mSearchVm.resultLiveData.value != null) {
                    checkPay()
                }

                6 -> if (mSimilarVm.recommendLiveData.value != null) {
                    checkPay()
                }

                // For types 1, 5 and 11 the records are reloaded instead of calling checkPay. The
                // first argument is 2 here and 1 for type 5.
                1 -> mRecordsVm.loadAllDownloadData(2, 2, this)

                4 -> if (mCategoryVm.detailsLiveData.value != null) {
                    checkPay()
                }

                5 -> mRecordsVm.loadAllDownloadData(1, 2, this)

                3 -> if (mSimilarVm.recommendLiveData.value != null) {
                    checkPay()
                }

                9 -> if (mAuthorVm.recommendLiveData.value != null) {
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

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        Logger.debug(logTag, "onWindowFocusChanged: hasFocus = $fromType")
        // Unlike onResume, types 1, 5 and 11 here only check that their data is already loaded.
        // Nothing is reloaded.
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

                9 -> if (mAuthorVm.recommendLiveData.value != null) {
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

    fun applyWallpaper(wallpaperInfo: InfoBean) {
        ThemeClubUtils.runAfterLogin(
            this,
            needForceLog = wallpaperInfo.operType() != 1 && wallpaperInfo.operType() != 2
        ) {
            // If the wallpaper is not present locally, the login callback does nothing.
            if (WallpaperUtils.hasWallpaper(this@WallpaperDetailActivity, wallpaperInfo.id(), wallpaperInfo.name())) {
                // With the blur layer shown, the bitmap of the current preview is applied
                if (mBinding.blurLayout.isVisible && mBinding.seekBar.progress != 0) {
                    // The preview view is looked up by the adapter position of the current item,
                    // not by wallpaperInfo.
                    val position = adapter.getPositionOf(getCurrentInfo())
                    val imageView =
                        adapter.getChildView(position, R.id.theme_preview)
                    if (imageView == null) {
                        return@runAfterLogin
                    } else if (imageView is ImageView) {
                        imageView.drawable?.also { drawable ->
                            val bitmap = drawable.toBitmap()
                            if (bitmap != null) {
                                // A recycled bitmap is skipped but the block still returns, so it
                                // never falls back to setWallpaperNoBitmap.
                                if (!bitmap.isRecycled) {
                                    WallpaperDetailUtils.setWallpaper(
                                        this@WallpaperDetailActivity,
                                        wallpaperInfo,
                                        bitmap,
                                        fromRefresh = isRefreshing()
                                    )
                                }
                                return@runAfterLogin
                            }
                        }
                    }

                    // Reached when the blur is on but there is no ImageView drawable to use.
                    // Nothing is applied in that case.
                    return@runAfterLogin
                }

                // With no blur, or blur progress at 0, the wallpaper is applied without passing a
                // bitmap.
                WallpaperDetailUtils.setWallpaperNoBitmap(
                    this@WallpaperDetailActivity,
                    wallpaperInfo,
                    fromRefresh = isRefreshing()
                )
            }
        }
    }

    fun handleApply(info: InfoBean) {
        // A taken-off order state takes precedence over the download or apply state.
        if (info.orderInfo() != null && !info.orderInfo().themeStatus) {
            showTakeOffState()
            return
        }

        if (WallpaperUtils.hasWallpaper(this, info.id(), info.name())) {
            showApplyState(info.useType())
        } else {
            showDownloadState()
        }
    }

    fun checkPay() {
        // Launched in lifecycleScope, so the check is dropped if the activity is destroyed during
        // the 200 ms delay.
        lifecycleScope.launch {
            delay(200)
            // If there is no current item, no pay check is made.
            getCurrentInfo()?.also { info ->
                mPayVM.checkPayStatus(info.id())
            }
        }
    }

    fun checkPayStatus(themeInfo: InfoBean) {
        val isNewUser = ThemeClubUtils.isNewLauncherUser()
        if (isNewUser) {
            // For new launcher users, collect is disabled and the favorite state is queried before
            // the pay branch runs.
            setCollectEnable(false)
            mThemeFavoriteVm.checkWallpaperFavoriteData(themeInfo.id())
        }
        // operType 1 and 2 bypass the pay query and go straight to checkView.
        if (themeInfo.operType() == 1 || themeInfo.operType() == 2) {
            checkView(themeInfo, false)
        } else {
            mPayVM.checkPayStatusWithCallback(themeInfo.id()) { payStatus ->
                Logger.debug(logTag, "checkPayStatus payStatus = $payStatus")
                // Success binds the query view, and wait-pay or fail binds the toggle with a
                // favorite check. Any other status is ignored.
                if (payStatus == CheckPayResult.getPayResultSuccess()) {
                    bindQuery(themeInfo)
                } else if (payStatus == CheckPayResult.getWaitPay() || payStatus == CheckPayResult.getPayResultFail()) {
                    bindToggle(themeInfo, checkFavorite = true)
                }
            }
        }
    }
}
