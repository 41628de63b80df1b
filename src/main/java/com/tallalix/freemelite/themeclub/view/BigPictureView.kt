/*
 * A FrameLayout that shows BannerBean items as a vertical list of large pictures. When inflated
 * from XML, it builds the binding and a BigPictureAdapter sized by ThemeSizeCalculator. setData
 * then replaces the adapter's list, so it must not run before onFinishInflate. Tapping an item
 * opens it through BannerActions and records a labelled statistics event.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.BigPictureAdapter
import com.tallalix.freemelite.themeclub.databinding.ViewBigPictureLayoutBinding
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import banner.BannerActions
import banner.BannerBean
import app.logging.Logger

class BigPictureView : FrameLayout {
    val TAG: String = "BigPictureView"
    private lateinit var mBinding: ViewBigPictureLayoutBinding
    private lateinit var mThemeAdapter: BigPictureAdapter

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    /**
     * The adapter gets the width and height from getBigPictureSize, in that order.
     */
    private fun initRecycler() {
        val bigImageSize = ThemeSizeCalculator.getBigPictureSize(context)
        mThemeAdapter = BigPictureAdapter(
            R.layout.big_pictrue_item_layout,
            bigImageSize.first,
            bigImageSize.second
        )
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        mBinding.bigThemeRecy.layoutManager = layoutManager
        mBinding.bigThemeRecy.adapter = mThemeAdapter

        // The adapter's item is cast to BannerBean, so the list must hold only BannerBean. The
        // action runs before the statistics event, which is labelled with topicsId as a string.
        mThemeAdapter.setOnItemClickListener { adt, _, position ->
            val bannerBean: BannerBean = adt.getItem(position) as BannerBean
            Logger.log(TAG, ">>>>bannerBean.contentType = " + bannerBean.contentType)
            BannerActions.onBannerClick(context, bannerBean)
            ThemeStatistics.onEventWithLabel(
                context,
                "home_rec_feature_click",
                bannerBean.topicsId.toString()
            )
        }
    }


    private fun initBinding() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewBigPictureLayoutBinding.inflate(inflater, this, true)
        initRecycler()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initBinding()
    }

    /**
     * Replaces the whole list. mThemeAdapter is lateinit and is set only during inflation.
     */
    fun setData(list: List<BannerBean>) {
        mThemeAdapter.setList(list)
    }

}
