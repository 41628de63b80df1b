/*
 * A FrameLayout that wraps an auto-rotating image banner. The banner's size, rotation interval and
 * click routing come from a list of BannerBean. The layout is inflated in onFinishInflate, so it
 * must come from XML before setBanner, startBanner or stopBanner is called, or the lateinit
 * binding throws. A tap logs the bean's contentType, records a statistics event for the three
 * known page/assembly pairs, and hands the bean to BannerActions.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import banner.BannerActions
import banner.BannerBean
import com.tallalix.freemelite.themeclub.databinding.ViewBannerLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.ringtone.utils.BannerSizeUtils
import com.tallalix.ringtone.utils.GlideImageLoader
import app.logging.Logger

class BannerView : FrameLayout {
    private lateinit var mBinding: ViewBannerLayoutBinding
    val TAG: String = "BannerView"


    /**
     * The rotation interval, passed as a Long to setLoopTime in initBinding.
     */
    private val interval = 4000


    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    private fun initBinding() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewBannerLayoutBinding.inflate(inflater, this, true)

        val bannerSize = BannerSizeUtils.getBannerSize(context)
        mBinding.banner.apply {
            // Reuses the params created by inflation and reassigns them, so the new width and
            // height (first and second of the pair) take effect.
            val layoutParams = layoutParams as ViewGroup.LayoutParams
            layoutParams.width = bannerSize.first
            layoutParams.height = bannerSize.second
            this.layoutParams = layoutParams
        }
        mBinding.banner.setLoopTime(interval.toLong())
    }

    /**
     * Posting defers the call to the banner's message queue, after any pending layout. stopBanner
     * does the same.
     */
    fun startBanner() {
        mBinding.banner.post { mBinding.banner.start() }
    }

    fun stopBanner() {
        mBinding.banner.post { mBinding.banner.stop() }
    }

    /**
     * Only inflation from XML calls this. The one constructor takes attrs, which fits that path.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initBinding()
    }

    /**
     * Only image URLs reach the banner. An empty list gives an empty image list, and no bean can
     * be looked up.
     */
    fun setBanner(bannerList: List<BannerBean>) {
        val imagList: MutableList<String> = ArrayList()
        if (bannerList.isNotEmpty()) {
            for (bannerBean in bannerList) {
                imagList.add(bannerBean.imageUrl)
            }
        }

        mBinding.banner.setImageLoader(GlideImageLoader())
        mBinding.banner.setImages(imagList)

        // The listener reads the captured bannerList by index, so out-of-range positions are
        // ignored instead of throwing.
        mBinding.banner.setOnBannerListener { position ->
            if (position < 0 || position >= bannerList.size) return@setOnBannerListener
            val bannerBean = bannerList[position]
            // Each pageId and assemblyId pair picks one event name. Any other pair records no
            // event but still logs and triggers the action.
            if (bannerBean.pageId == "SYS001" && bannerBean.assemblyId == "SYS001ZJP001") {
                ThemeStatistics.onClickEvent(context, "home_rec_banner_click", bannerBean.name)
            } else if (bannerBean.pageId == "SYT001" && bannerBean.assemblyId == "SYT001ZJP001") {
                ThemeStatistics.onClickEvent(context, "home_theme_banner_click", bannerBean.name)
            } else if (bannerBean.pageId == "SYP001" && bannerBean.assemblyId == "SYP001ZJP001") {
                ThemeStatistics.onClickEvent(
                    context,
                    "home_wallpaper_banner_click",
                    bannerBean.name
                )
            }
            Logger.log(TAG, ">>>>bannerBean.contentType = " + bannerBean.contentType)
            BannerActions.onBannerClick(context, bannerBean)
        }

        // Starts directly, without the post used by startBanner.
        mBinding.banner.start()
    }
}
