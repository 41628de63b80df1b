package com.tallalix.freemelite.themeclub.activity

import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.WallpaperDetailAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ActivityWallpaperDetailLayoutBinding
import com.tallalix.freemelite.themeclub.fragment.WallpaperSimilarFragment
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.viewmodel.PayedThemeViewModel
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperDetailViewModel
import com.tallalix.themeclub.ThemeDownloadManager
import helper.RewardAdManager
import helper.StatusBarHelper
import app.logging.Logger

class WallpaperDetailActivity : PrivacyBaseActivity(), WallpaperDetailAdapter.OnTouchCallback {
    private val logTag = "WallpaperDetailActivity-"
    private lateinit var mBinding: ActivityWallpaperDetailLayoutBinding
    private var isLiveWallpaper = false

    private var mDownY = 0f
    private var mCurrentInfo: InfoBean? = null
    private var minePayVm: PayedThemeViewModel? = null
    private var themeId: String? = null

    private lateinit var mViewModel: WallpaperDetailViewModel
    private var mIsCollectChecked = false //点击喜欢
    private var fromType = 0
    private var mDisplayScale = 0f
    private var mWallpaperSimilarDialog: WallpaperSimilarFragment? = null
    private val MAX_SIZE = 1
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity.
     */
    private val handler = Handler()

    override fun onTouch(
        v: View,
        event: MotionEvent,
        position: Int,
        adapter: BaseQuickAdapter<InfoBean, BaseViewHolder>
    ) {
        // Touches are ignored entirely when the current item's id is 0, so not even the down
        // position is recorded.
        if (mCurrentInfo != null && mCurrentInfo!!.id() == 0) { //不响应滑动
            return
        }
        if (event.action == MotionEvent.ACTION_DOWN) {
            mDownY = event.rawY
        }
        if (event.action == MotionEvent.ACTION_UP) {
            // This holds the raw Y of ACTION_UP and is compared with mDownY from ACTION_DOWN.
            mDisplayScale = event.rawY

            Logger.log(logTag, "onTouch: event = " + (mDownY - mDisplayScale))
            // Raw Y grows downward, so a positive difference means the finger moved up. For
            // example, down at 900 and up at 820 gives 80, which is over 50 and opens the
            // similar-wallpaper dialog.
            if (mDownY - mDisplayScale > 50) { //上滑
                //弹出相似theme的UI
                val wallpaperBean =
                    adapter.getItem(position)
                Logger.log(logTag, "onTouch: mWallpaperInfo = " + mCurrentInfo?.size() + ">>" + mCurrentInfo?.name())
                Logger.log(logTag, "onTouch: wallpaperBean = " + wallpaperBean.size() + ">>" + wallpaperBean.name())
                Logger.log(logTag, "onTouch: mIsCollectChecked = $mIsCollectChecked")
                // Each qualifying swipe builds a new fragment and replaces the earlier reference.
                mWallpaperSimilarDialog = WallpaperSimilarFragment()
                //创建bundle对象
                val bundle = Bundle()
                //往bundle中放入数据，格式是key-value
                bundle.putSerializable("wallpaper_bean", wallpaperBean)
                bundle.putBoolean("check_collect_type", mIsCollectChecked)
                // The dialog receives whether the blur layout is visible at the moment of the
                // swipe.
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

    fun setLikeOrAd() {
        mBinding.setLayout.setVisibility(View.VISIBLE)
        //广告
        mBinding.llAdsContent.setVisibility(View.VISIBLE)
        mBinding.centerViewVipSpace.setVisibility(View.GONE)
        mBinding.llPayContent.setVisibility(View.GONE)
        //去开通vip内容
        mBinding.llVipContent.setVisibility(View.GONE)
        mBinding.llAfterContent.setVisibility(View.GONE)
        mBinding.collectThemeAds.setVisibility(if (ThemeClubUtils.isNewLauncherUser() && fromType!=12) View.VISIBLE else View.GONE)
        // This is the exact negation of the condition above. When the collect button is hidden,
        // the ads row gets right padding instead.
        if (!ThemeClubUtils.isNewLauncherUser() || fromType==12) {
            mBinding.llAdsContent.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.theme_ads_btn_padding), 0)
        }

        mBinding.imageBlur.setVisibility(View.GONE)
        mBinding.blurLayout.setVisibility(View.GONE)
    }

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
        mBinding.collectTheme.setVisibility(if (fromType!=12) View.VISIBLE else View.GONE)
        // This matches the case where the collect button is hidden, and gives the row right
        // padding instead.
        if (fromType==12) {
            mBinding.llAfterContent.setPadding(0, 0, resources.getDimensionPixelOffset(R.dimen.ranking_view_padding), 0)
        }

        mBinding.progressBar.setProgress(100)

        // postValue delivers on the main thread later, so observers see 8 after this method
        // returns.
        mViewModel.pageLiveData.postValue(8)


        mBinding.imageBlur.setVisibility(View.GONE)
        mBinding.blurLayout.setVisibility(View.GONE)
    }

    fun setApplyFlag(apply: Int) {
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
        mBinding.collectTheme.setVisibility(if (ThemeClubUtils.isNewLauncherUser() && fromType!=12) View.VISIBLE else View.GONE)
        // This is the negation of the condition above. When the collect button is hidden, the
        // uninstall row loses its padding.
        if (!ThemeClubUtils.isNewLauncherUser() || fromType==12) {
            mBinding.llUninstall.setPadding(0, 0, 0, 0)
        }

        mBinding.imageBlur.setVisibility(View.VISIBLE)
        mBinding.imageBlur.setImageResource(R.drawable.image_blur_default_icon)
    }


    public override fun onBackPressed() {
        // When the activity was launched with a URI scheme, it prepares the window and finishes
        // directly instead of using default back handling.
        if (intent != null && intent.scheme != null) {
            prepareWindow()
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setupWindow(window, true)
        // initActivity runs only when isFirstProtocolOk() is true. Otherwise the lateinit fields
        // are never set, and calling the flag setters would throw
        // UninitializedPropertyAccessException.
        if (ThemeClubUtils.isFirstProtocolOk()) {
            initActivity(savedInstanceState)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ThemeDownloadManager.DownloadTaskHolder.clear()
        RewardAdManager.release()
        // This drops pending messages whose what equals MAX_SIZE (1), so none run after
        // destruction.
        handler.removeMessages(MAX_SIZE)
    }
}
