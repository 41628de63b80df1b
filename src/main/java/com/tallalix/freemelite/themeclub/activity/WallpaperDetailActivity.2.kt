package com.tallalix.freemelite.themeclub.activity

import android.view.View
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.WallpaperDetailAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ActivityWallpaperDetailLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeDetailUtils
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import com.tallalix.freemelite.themeclub.viewmodel.ThemeAuthorVm
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperDetailViewModel

class WallpaperDetailActivity : PrivacyBaseActivity(), WallpaperDetailAdapter.OnTouchCallback {
    private lateinit var mBinding: ActivityWallpaperDetailLayoutBinding

    private var fromType: Int = 0

    private var pageIndex: Int = 0

    private lateinit var themeId: String

    private lateinit var mViewModel: WallpaperDetailViewModel

    private val adapter by lazy { WallpaperDetailAdapter() }

    private val maxItems: Int = 15
    private var authorId = 0
    private lateinit var authorVm: ThemeAuthorVm

    override fun onPrivacyAccepted() = initActivity(null)

    private fun downloadTheme(bean: InfoBean) {
        ThemeDetailUtils.downloadTheme(
            this,
            WallpaperUtils.getWallpaperFileName(bean.id, bean.name),
            bean.imageUrl,
            bean.id.toString() + bean.name,
            bean.operType,
        )
    }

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
        // A full bar marks the download as complete.
        mBinding.progressBar.progress = 100
        // postValue queues the update to observers on the main thread instead of setting it
        // directly.
        mViewModel.pageLiveData.postValue(View.GONE)
        val b = ThemeClubUtils.isNewLauncherUser && fromType != 12
        mBinding.collectTheme.visibility = if (b) View.VISIBLE else View.GONE
        // This is the exact negation of the collect-button condition above, so the right padding
        // is added only when collectTheme is hidden.
        if (!ThemeClubUtils.isNewLauncherUser || fromType == 12) mBinding.llUninstall.setPadding(
            0,
            0,
            resources.getDimensionPixelOffset(R.dimen.ranking_view_padding),
            0
        )
        mBinding.imageBlur.visibility = View.GONE
        mBinding.blurLayout.visibility = View.GONE
    }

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
        mBinding.collectThemePay.visibility = if (v) View.VISIBLE else View.GONE
        // Padding is added only when collectThemePay is hidden (fromType 12), the same way as in
        // showDownloadState.
        if (fromType == 12) mBinding.llPayContent.setPadding(
            0, 0, resources.getDimensionPixelOffset(R.dimen.ranking_view_padding), 0
        )
    }

    private fun updatePageIndex(pageNumber: Int) {
        // Page 1 resets the index to 1. Any other page number moves it back by one, whatever value
        // was passed.
        if (pageNumber == 1) {
            pageIndex = 1
        } else {
            pageIndex -= 1
        }
    }

    private fun formatPrice(infoBean: InfoBean): String {
        // Only operType 4 distinguishes VIP users, who get the discount value instead of the
        // price. For example, price 3.0 with discount 1.5 gives "1.5" to a VIP and "3.0" to
        // others.
        return if (infoBean.operType == 4) {
            if (ThemeClubUtils.isVip) infoBean.discount.toString() else infoBean.price.toString()
        } else infoBean.price.toString()
    }
}
