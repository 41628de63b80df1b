/*
 * Shows a titled three-column grid of recommended items, using a layout it inflates into itself
 * once the framework finishes inflating this view from XML. Inflation creates the binding, then
 * the adapter and its click handling, so both lateinit fields exist only after onFinishInflate.
 * setViewData must come after that: it fills the header from the first item and the grid from the
 * whole list. Item clicks are routed by the item's type() value, and the header's more button
 * hands off to the first item's onMoreClick.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ReThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ViewRecommendGridRecyLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeTagUtils

class RecommendGridView  (context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    lateinit var mBinding: ViewRecommendGridRecyLayoutBinding
    lateinit var mReThemeAdapter: ReThemeAdapter

    /**
     * This runs only when the view is inflated from XML. A view built in code must call
     * inflateGridBinding itself before any other method uses mBinding or mReThemeAdapter.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateGridBinding()
    }

    fun inflateGridBinding() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        mBinding = ViewRecommendGridRecyLayoutBinding.inflate(inflater, this, true)
        initGridRecycler()
    }

    fun initGridRecycler() {
        val imageSize = ThemeSizeCalculator.getGridImageSize(context)
        mReThemeAdapter = ReThemeAdapter(R.layout.components_item_layout, imageSize.first.toInt(), imageSize.second.toInt())
        val layoutManager = GridLayoutManager(context, 3)
        mBinding.verticalThemeRecy.layoutManager = layoutManager
        // The decoration's span count of 3 is kept equal to the layout manager's three columns.
        mBinding.verticalThemeRecy.addItemDecoration(
            RecycItemDecoration(
                3,
                resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.v_item_padding_left),
                false
            )
        )
        mBinding.verticalThemeRecy.adapter = mReThemeAdapter
        // The item is read back from the adapter by position when clicked, so it reflects the most
        // recent setList. Items whose type() is 2 open the wallpaper detail screen through
        // ThemeNavigator, and every other item handles its own click with 0 and the position.
        mReThemeAdapter.setOnItemClickListener { adapter, _, position ->
            val info = adapter.getItem(position) as InfoBean
            if (info.type() == 2) {
                ThemeNavigator.openWallpaperDetail(context, info)
            } else {
                info.onClick(context, 0, position)
            }
        }
    }

    /**
     * The list must not be empty. Its first element supplies the header title, subtitle and more
     * action for the whole block, and an empty list throws before the adapter is updated.
     */
    fun setViewData(infoList: MutableList<InfoBean>) {
        setMoreTitleData(infoList[0])
        mReThemeAdapter.setList(infoList)
    }

    private fun setMoreTitleData(bean: InfoBean) {
        //获取多语言Title
        val title = ThemeTagUtils.getLocalizedTagName(context, bean.assemblyTitle())
        // The localized title is kept in a local, so the more button passes the same text the
        // header shows.
        mBinding.verticalThemeMore.moreTitleText.text = title
        // Only the subtitle is forced visible here. The more button keeps whatever visibility the
        // layout gives it, unlike in the horizontal view.
        mBinding.verticalThemeMore.moreSubTitleText.visibility = View.VISIBLE
        mBinding.verticalThemeMore.moreSubTitleText.text = ThemeTagUtils.getLocalizedTagName(context, bean.assemblySubTitle())
        mBinding.verticalThemeMore.moreSkipBtn.setOnClickListener {
            bean.onMoreClick(context, 1, title)
        }
    }
}
