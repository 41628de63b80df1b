package com.tallalix.freemelite.themeclub.activity

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import com.ixvirex.unionvipfusionclientlib.CommunicationManager
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.WallpaperDetailAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.bean.WallpaperBean
import com.tallalix.freemelite.themeclub.databinding.ActivityWallpaperDetailLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeClubUtils
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils
import com.tallalix.freemelite.themeclub.utils.WallpaperUtils
import com.tallalix.freemelite.themeclub.viewmodel.ThemeAuthorVm
import com.tallalix.freemelite.themeclub.viewmodel.WallpaperDownloadVm
import app.logging.Logger
import java.io.File

class WallpaperDetailActivity : PrivacyBaseActivity(), WallpaperDetailAdapter.OnTouchCallback {

    private val logTag: String = this.javaClass.simpleName

    private lateinit var binding: ActivityWallpaperDetailLayoutBinding

    private var themeId: String? = null

    private var currentInfo: InfoBean? = null

    private var wallpaperId = 0

    private var currentPos = 0

    private var displayScale = 1.0f

    private lateinit var authorVm: ThemeAuthorVm

    private var currentWallpaperIndex = 0

    private lateinit var downloadVm: WallpaperDownloadVm

    /**
     * 根据会员状态、付费类型和本地是否已有壁纸切换底部显示
     */
    fun checkView(bean: InfoBean?, isNotPay: Boolean) {
        // A null bean leaves the bottom bar as it is.
        if (bean != null) {
            val isHasWallpaper = WallpaperUtils.isHasWallpaper(this, bean.id(), bean.name())
            Logger.debug(logTag, ">>>checkView isHasWallpaper = $isHasWallpaper")
            if (ThemeClubUtils.isVip()) {
                Logger.debug(logTag, "checkView vip operType = ${bean.operType()}>>isNotPay = $isNotPay")
                when (bean.operType()) {
                    0 -> if (isHasWallpaper) showApplyState(bean.useType()) else showPaidDownloadState(bean)
                    1 -> if (isHasWallpaper) showApplyState(bean.useType()) else showDownloadState2()
                    2 -> if (isHasWallpaper) showApplyState(bean.useType()) else showDownloadState()
                    // When isNotPay is set, the price is shown even if the wallpaper is already on
                    // the device, so the apply state only appears once payment is no longer
                    // pending.
                    3 -> if (isNotPay) {
                        showPrice(bean.price())
                    } else if (isHasWallpaper) {
                        showApplyState(bean.useType())
                    } else {
                        showPrice(bean.price())
                    }
                    4 -> if (isNotPay) {
                        showStrikePriceView(bean)
                    } else if (isHasWallpaper) {
                        showApplyState(bean.useType())
                    } else {
                        showStrikePriceView(bean)
                    }
                    else -> binding.setLayout.visibility = View.GONE
                }
            } else {
                Logger.debug(logTag, "checkView not vip operType = ${bean.operType()}>>isNotPay = $isNotPay")
                when (bean.operType()) {
                    0 -> if (isNotPay) {
                        showPriceState(bean)
                    } else if (isHasWallpaper) {
                        showApplyState(bean.useType())
                    } else {
                        showPriceState(bean)
                    }
                    1 -> if (isHasWallpaper) {
                        showApplyState(bean.useType())
                    } else {
                        // Records which wallpaper the ads flow is for. This is set only on this
                        // branch; other states leave the previous value.
                        currentWallpaperIndex = bean.id()
                        showAdsState()
                    }
                    2 -> if (isHasWallpaper) showApplyState(bean.useType()) else showDownloadState()
                    3 -> if (isNotPay) {
                        showPrice(bean.price())
                    } else if (isHasWallpaper) {
                        showApplyState(bean.useType())
                    } else {
                        showPrice(bean.price())
                    }
                    4 -> if (isNotPay) {
                        showPriceView(bean)
                    } else if (isHasWallpaper) {
                        showApplyState(bean.useType())
                    } else {
                        showPriceView(bean)
                    }
                    else -> binding.setLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * This must cover the same six buttons as disableClick, or some would stay unclickable after
     * re-enabling.
     */
    fun enableClick() {
        binding.payBtn.isClickable = true
        binding.payDiscountBtn.isClickable = true
        binding.vipBtn.isClickable = true
        binding.vipDiscountBtn.isClickable = true
        binding.adsBtn.isClickable = true
        binding.setWallpaperBtn.isClickable = true
    }

    fun disableClick() {
        binding.payBtn.isClickable = false
        binding.payDiscountBtn.isClickable = false
        binding.vipBtn.isClickable = false
        binding.vipDiscountBtn.isClickable = false
        binding.adsBtn.isClickable = false
        binding.setWallpaperBtn.isClickable = false
    }

    fun handleDownloadedWallpaper() {
        val info = currentInfo
        // The delete dialog appears only when the wallpaper file for the current item exists on
        // disk.
        if (info != null) {
            val path = WallpaperUtils.getWallpaperPath(this, info.id(), info.name())
            val file = File(path)
            if (file.exists()) {
                showDeleteWallpaperDialog(file, info)
            }
        }
    }

    fun showPriceView(bean: InfoBean) {
        // Both the full price and the discounted price buttons are shown, each formatted to two
        // decimals.
        binding.setLayout.visibility = View.VISIBLE
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.VISIBLE
        binding.centerViewPaySpace.visibility = View.VISIBLE
        binding.payDiscountBtn.visibility = View.VISIBLE
        val priceTypeText = String.format(
            resources.getString(R.string.theme_download_price_text),
            ThemeTagUtils.formatTwoDecimals(bean.price().toFloat())
        )
        binding.payBtn.setText(priceTypeText)

        val disPriceTypeText = String.format(
            resources.getString(R.string.theme_download_dis_price_text),
            ThemeTagUtils.formatTwoDecimals(bean.discount())
        )
        binding.payDiscountBtn.setText(disPriceTypeText)
        binding.llVipContent.visibility = View.GONE

        binding.llAfterContent.visibility = View.GONE
        binding.imageBlur.visibility = View.GONE
        binding.blurLayout.visibility = View.GONE
    }

    fun showStrikePriceView(bean: InfoBean) {
        binding.setLayout.visibility = View.VISIBLE
        binding.llAdsContent.visibility = View.GONE
        binding.llPayContent.visibility = View.VISIBLE
        // Only the discount button stays visible here, and it also carries the struck original
        // price.
        binding.payBtn.visibility = View.GONE
        binding.centerViewPaySpace.visibility = View.GONE
        val priceTypeText = resources.getString(
            R.string.theme_price_type_text, ThemeTagUtils
                .formatTwoDecimals(bean.price().toFloat())
        )
        val spannableString = SpannableString(priceTypeText)
        // Flag 33 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. The size is 14 dip because the second
        // argument is true.
        spannableString.setSpan(AbsoluteSizeSpan(14, true), 0, spannableString.length, 33)
        spannableString.setSpan(StrikethroughSpan(), 0, spannableString.length, 33)
        // Half-transparent black dims the struck-through original price.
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

        // The order is discounted price, then struck original price, then the discount label.
        val spannable = SpannableStringBuilder()
        spannable.append(disVipSpannableString)
        spannable.append(spannableString)
        spannable.append(resources.getString(R.string.theme_download_dis_price))

        binding.payDiscountBtn.setText(spannable)
        binding.payDiscountBtn.visibility = View.VISIBLE

        binding.llVipContent.visibility = View.GONE
        binding.llAfterContent.visibility = View.GONE
        binding.imageBlur.visibility = View.GONE
        binding.blurLayout.visibility = View.GONE
    }

    /**
     * 壁纸ID不在列表中时插入占位bean，否则更新当前位置
     */
    fun doIdExist(ids: List<Int>?, list: MutableList<InfoBean>): MutableList<InfoBean> {
        Logger.debug(logTag, ">>>>doIdExist wWallpaperId = $wallpaperId")
        Logger.debug(logTag, ">>>>doIdExist wallpaperIds = $ids")
        var wallpaperList = list
        // A null or empty id list, or wallpaperId 0, returns the list untouched.
        if (!ids.isNullOrEmpty() && wallpaperId != 0) {
            //壁纸ID不存在
            if (!ids.contains(wallpaperId)) {
                //壁纸包添加占位的bean
                if (currentPos < wallpaperList.size) {
                    wallpaperList.add(currentPos, WallpaperBean("", 2))
                } else {
                    // If currentPos is past the end, the placeholder goes before the last item.
                    // For example, with size 5 and currentPos 7 it is inserted at index 4.
                    wallpaperList.add(wallpaperList.size - 1, WallpaperBean("", 2))
                }
            } else {
                // currentPos becomes the index within ids, not within the list.
                currentPos = ids.indexOf(wallpaperId)
                Logger.debug(logTag, ">>>>doIdExist wCurrentPos = $currentPos")
            }
            return wallpaperList
        }
        return list
    }

    fun observeVipState(){
        val unionVipManager = CommunicationManager
        val liveData = unionVipManager.getMealExpireLiveData("com.tallalix.launcher.theme")
        // A null LiveData means nothing is observed. Observing with this activity stops updates
        // once it is destroyed.
        liveData?.observe(this) {
            val bean = currentInfo
            if (bean != null) {
                // After a membership change the bottom bar is rebuilt with isNotPay false, so only
                // the VIP state, operType and local file decide the view.
                checkView(bean, false)
            }
        }
    }
}
