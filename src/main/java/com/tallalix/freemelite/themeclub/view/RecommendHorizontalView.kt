/*
 * Shows a titled, horizontally scrolling row of recommended items, following the same setup order
 * as the grid variant: onFinishInflate creates the binding, then the adapter and its click
 * handling. Every item click first reports a recommendation event through ThemeStatistics and then
 * routes by type(), so the statistics fire in both branches. setViewData must come after inflation
 * and takes the header from the first item of a non-empty list.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ReThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ViewRecommendHorizontalRecyLayoutBinding
import com.tallalix.freemelite.themeclub.utils.HRecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils

class RecommendHorizontalView  (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var mBinding: ViewRecommendHorizontalRecyLayoutBinding
    lateinit var mReThemeAdapter: ReThemeAdapter

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateHorizontalBinding()
    }

    fun inflateHorizontalBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewRecommendHorizontalRecyLayoutBinding.inflate(inflater, this, true)
        initHorizontalRecycler()
    }

    fun initHorizontalRecycler() {
        // The adapter uses the same getGridImageSize dimensions as the grid view, so row and grid
        // cells receive identical sizes.
        val imageSize = ThemeSizeCalculator.getGridImageSize(context)
        mReThemeAdapter = ReThemeAdapter(R.layout.components_item_layout, imageSize.first.toInt(), imageSize.second.toInt())
        // LinearLayoutManager defaults to vertical, so the orientation is changed before the
        // manager is attached.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.horizontalThemeRecy.layoutManager = layoutManager
        // This decoration takes only the two paddings and no span count, unlike the
        // RecycItemDecoration used by the grid views.
        mBinding.horizontalThemeRecy.addItemDecoration(
            HRecycItemDecoration(
                resources.getDimensionPixelSize(R.dimen.h_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.h_item_padding_left)
            )
        )
        mBinding.horizontalThemeRecy.adapter = mReThemeAdapter
        mReThemeAdapter.setOnItemClickListener { adapter, _, position ->
            val info = adapter.getItem(position) as InfoBean
            // The event label is the item's name plus a fixed suffix. For example, a name of Ocean
            // gives Ocean_0, which is sent along with the item's assemblyId.
            val poster = "home_rec_block_click"
            val poster_name = info.name()+"_0"
            //统计推荐优化相关
            ThemeStatistics.onRecommendAssemblyEvent(
                context,
                poster,
                info.assemblyId(),
                poster_name
            )
            // The event above is sent before this branch, so it is recorded whether the click
            // opens the wallpaper detail (type() equal to 2) or calls the item's own onClick.
            if (info.type() == 2) {
                ThemeNavigator.openWallpaperDetail(context, info)
            } else {
                info.onClick(context,0, position)
            }
        }
    }

    /**
     * Index 0 is read first, so an empty list throws and the adapter keeps its old items.
     */
    fun setViewData(infoList: MutableList<InfoBean>) {
        setMoreTitleData(infoList[0])
        mReThemeAdapter.setList(infoList)
    }
    private fun setMoreTitleData(bean: InfoBean) {
        // The more button is made visible explicitly here, whereas the grid view leaves it as the
        // layout sets it.
        mBinding.horizontalThemeMore.moreSkipBtn.visibility = View.VISIBLE
        //获取多语言Title
        val title = ThemeTagUtils.getLocalizedTagName(context, bean.assemblyTitle())
        // The title is localized once and reused, so the more click sends exactly the text shown.
        mBinding.horizontalThemeMore.moreTitleText.text = title
        mBinding.horizontalThemeMore.moreSubTitleText.visibility = View.VISIBLE
        mBinding.horizontalThemeMore.moreSubTitleText.text = ThemeTagUtils.getLocalizedTagName(context, bean.assemblySubTitle())
        // The listener captures this bean and title, so each setViewData call retargets the more
        // button to the newest first item.
        mBinding.horizontalThemeMore.moreSkipBtn.setOnClickListener {
            bean.onMoreClick(context, 1, title)
        }
    }
}
