package com.tallalix.freemelite.themeclub.activity

import android.os.Message
import android.view.View
import android.widget.SeekBar
import com.tallalix.freemelite.common.util.NetWorkUtils
import com.tallalix.freemelite.common.util.ToastUtil2
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.WallpaperDetailAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ActivityWallpaperDetailLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.view.CommonViewDialog
import com.tallalix.freemelite.themeclub.viewmodel.BannerCollectViewModel
import com.tallalix.freemelite.themeclub.viewmodel.BrowsingHistoryVm
import com.tallalix.freemelite.themeclub.viewmodel.CategoryDetailsVm
import com.tallalix.freemelite.themeclub.viewmodel.PayedThemeViewModel
import com.tallalix.freemelite.themeclub.viewmodel.ThemeDownRecordsVm
import com.tallalix.freemelite.themeclub.viewmodel.ThemeSearchViewModel
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperDetailViewModel
import dialog.AdLoadingDialog
import app.logging.Logger
import app.core.Router
import java.io.File

class WallpaperDetailActivity : PrivacyBaseActivity(), WallpaperDetailAdapter.OnTouchCallback {
    internal var wallpaperId: Int = 0
    internal var mBlurLoaded: Boolean = false
    internal lateinit var binding: ActivityWallpaperDetailLayoutBinding
    internal lateinit var viewModel: WallpaperDetailViewModel
    internal var categoryVm: CategoryDetailsVm? = null
    private var recordsVm: ThemeDownRecordsVm? = null
    internal var minePayVm: PayedThemeViewModel? = null
    internal var searchVm: ThemeSearchViewModel? = null
    private var collectVm: BannerCollectViewModel? = null
    internal var browsingHistoryVm: BrowsingHistoryVm? = null

    internal var themeId: String? = null
    internal var authorId: Int = 0

    internal var currentInfo: InfoBean? = null
    internal var fromType: Int = 0

    internal var collectIds: String? = null
    internal var currentWallpaperIndex: Int = 0

    internal var collectGroups: List<IntArray>? = null

    /**
     * Every click goes through binding, so this must run after binding is set, or the lateinit
     * access throws.
     */
    fun initListeners() {
        binding!!.blurIcon.setOnClickListener { v -> onBlurClick(v) }
        binding!!.blurSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Programmatic progress changes are ignored, so toggleBlur setting progress to 12
                // doesn't queue a second blur on top of its own direct call.
                if (!fromUser) {
                    Logger.debug(logTag, "onProgressChanged is not from user")
                    return
                }
                Logger.debug(logTag, "onProgressChanged is progress = $progress")
                // Debounce: each drag step cancels the pending ITEM_LIMIT message, so only the
                // last progress value from a 100 ms burst is handled.
                if (handler.hasMessages(ITEM_LIMIT)) {
                    handler.removeMessages(ITEM_LIMIT)
                }
                val message = Message.obtain()
                message.arg1 = progress
                message.what = ITEM_LIMIT
                handler.sendMessageDelayed(message, 100)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        binding!!.titleBar.back.setOnClickListener { v -> onBackClick(v) }
        binding!!.cancelDownload.setOnClickListener { v -> onCancelDownloadClick(v) }
        binding!!.uninstallButton.setOnClickListener { v -> onUninstallClick(v) }
        binding!!.applyButton.setOnClickListener { v -> onSetWallpaperClick(v) }
        binding!!.adButton.setOnClickListener { v -> onAdsClick(v) }
        binding!!.vipPayButton.setOnClickListener { v -> onVipPayClick(v) }
        binding!!.vipButton.setOnClickListener { v -> onVipClick(v) }
        binding!!.payButton.setOnClickListener { v -> onPayClick(v) }
        binding!!.payDiscountButton.setOnClickListener { v -> onPayDiscountClick(v) }
        val favoriteIcons = arrayOf(binding!!.collectTheme, binding!!.collectTheme2, binding!!.collectTheme3, binding!!.collectTheme4)
        for (x in favoriteIcons) {
            x.setOnClickListener { v -> onFavoriteClick(v) }
        }
    }

    // 显示应用状态
    fun showApplyState() {
        binding!!.llAd.visibility = View.GONE
        binding!!.llVip.visibility = View.GONE
        binding!!.llPay.visibility = View.GONE
        binding!!.llDownload.visibility = View.VISIBLE
        binding!!.llUninstall.visibility = View.VISIBLE
        binding!!.uninstallButton.visibility = View.VISIBLE
        binding!!.cancelDownload.visibility = View.GONE
        binding!!.downloadProgress.progress = 100
        binding!!.applyButton.setTextColor(resources.getColor(R.color.white))
        binding!!.applyButton.text = resources.getString(R.string.theme_apply_text)
        // The collect icon appears only for new launcher users outside fromType 12. The next lines
        // drop the uninstall padding in exactly the opposite case.
        binding!!.collectTheme.visibility = if (ThemeClubUtils.isNewLauncherUser && fromType != 12)
            View.VISIBLE
        else
            View.GONE
        if (!ThemeClubUtils.isNewLauncherUser || fromType == 12)
            binding!!.llUninstall.setPadding(0, 0, 0, 0)
        binding!!.blurIcon.visibility = View.VISIBLE
        binding!!.blurIcon.setImageResource(R.drawable.image_blur_default_icon)
    }

    fun showDeleteWallpaperDialog(downloadFile: File, currentInfo: InfoBean) {
        val title = ""
        val content = resources.getString(R.string.wallpaper_delete_text)
        val dialogCallback = DeleteWallpaperCallback(downloadFile, this@WallpaperDetailActivity, currentInfo)
        val positionBtn = CommonViewDialog(this@WallpaperDetailActivity,
                title, content, dialogCallback)
        AdLoadingDialog(this@WallpaperDetailActivity, positionBtn, false, false).show()
    }

    /**
     * 显示下载中状态
     */
    fun showDownloadingState() {
        binding!!.downloadProgress.progress = 0
        binding!!.llAd.visibility = View.GONE
        binding!!.llVip.visibility = View.GONE
        binding!!.llPay.visibility = View.GONE
        binding!!.llDownload.visibility = View.VISIBLE
        binding!!.llUninstall.visibility = View.GONE
        binding!!.cancelDownload.visibility = View.VISIBLE
        binding!!.applyButton.setTextColor(resources.getColor(R.color.theme_down_text))
        binding!!.applyButton.text = "0%"
        // Downloading posts 1 to the page live data and showTakeOffState posts 0. postValue
        // delivers on the main thread later, not immediately.
        viewModel!!.getPageLiveData().postValue(1)
    }

    // 显示网络失败
    fun showNetworkFailure() {
        ToastUtil2.showToastNearBottom(this@WallpaperDetailActivity, resources.getString(com.tallalix.ringtone.R.string.ringtone_set_network_fail))
        if (currentInfo != null)
            // With no current info there is nothing to restore, so only the toast is shown.
            // Otherwise the current info goes back through handleThemeAction.
            handleThemeAction(currentInfo!!)
    }

    // 更新下载进度
    fun updateDownloadProgress(newProgress: Int) {
        binding!!.downloadProgress.progress = newProgress
        binding!!.applyButton.text = "" + newProgress + "%"
        // The white colour is never switched back here. Once progress passes 48, the text stays
        // white until showDownloadingState resets the colour.
        if (newProgress > 48) {
            binding!!.applyButton.setTextColor(resources.getColor(R.color.white))
        }
    }

    fun prepareWindow() {
        Router.openThemeClub(this@WallpaperDetailActivity)
    }

    // 显示下架状态
    fun showTakeOffState() {
        binding!!.takeOffHint.visibility = View.VISIBLE
        binding!!.llPay.visibility = View.GONE
        binding!!.llVip.visibility = View.GONE
        binding!!.llAd.visibility = View.GONE
        binding!!.llDownload.visibility = View.VISIBLE
        binding!!.applyButton.setTextColor(resources.getColor(R.color.white))
        binding!!.applyButton.text = resources.getString(R.string.theme_club_take_off_text)
        binding!!.cancelDownload.visibility = View.GONE
        binding!!.llUninstall.visibility = View.GONE
        binding!!.downloadProgress.progress = 100
        viewModel!!.getPageLiveData().postValue(0)
        // A taken-off item hides both the blur icon and its layout, so blur cannot be toggled from
        // this state.
        binding!!.blurIcon.visibility = View.GONE
        binding!!.blurLayout.visibility = View.GONE
    }

    fun toggleBlur() {
        if (binding!!.blurLayout.visibility == View.GONE) {
            binding!!.blurLayout.visibility = View.VISIBLE
            binding!!.blurIcon.setImageResource(R.drawable.image_blur_icon)
            // The listener skips non-user changes, so the blur matching this progress is applied
            // explicitly on the next line.
            binding!!.blurSeekBar.progress = 12
            handleImageBlur(12)
        } else {
            // Blur is cleared to 0 before the layout is hidden, so the image doesn't stay blurred
            // with no visible control.
            handleImageBlur(0)
            binding!!.blurLayout.visibility = View.GONE
            binding!!.blurIcon.setImageResource(R.drawable.image_blur_default_icon)
        }
    }

    fun collectTheme(isCollect: Boolean) {
        val infoBean = currentInfo
        if (infoBean != null) {
            // A missing current info makes this a no-op. With no active network, it shows a toast
            // and sends no favourite update.
            if (!NetWorkUtils.isActiveNetworkAvailable(this@WallpaperDetailActivity)) {
                ToastUtil2.showToastNearBottom(this@WallpaperDetailActivity, resources.getString(R.string.theme_network_error_text))
                return
            }
            updateThemeFavoriteData(infoBean.id(), isCollect)
        }
    }

    fun updateFavoriteIcons(currentStatus: Boolean) {
        // The status is kept in mBlurLoaded, and all four favourite icons always show this same
        // state.
        mBlurLoaded = currentStatus
        val favoriteIcons = arrayOf(binding!!.collectTheme, binding!!.collectTheme2, binding!!.collectTheme3, binding!!.collectTheme4)
        for (i in favoriteIcons.indices) {
            val favoriteIcon = favoriteIcons[i]
            if (mBlurLoaded) {
                favoriteIcon.setImageResource(R.drawable.favorite_select_icon)
            } else {
                favoriteIcon.setImageResource(R.drawable.favorite_default_white_icon)
            }
        }
    }
}
