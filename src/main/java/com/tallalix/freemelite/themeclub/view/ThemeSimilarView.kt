/*
 * Shows a titled grid of InfoBean items, three per row, plus a button that reports "more" clicks
 * to a caller-supplied ItemCallback. onFinishInflate inflates the binding and builds the adapter,
 * and bindData fills them afterwards with the list, title, callback and source. Item clicks may
 * run before bindData: then the callback is null and sourceType is still its default.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ViewWallpaperSimilarLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator

class ThemeSimilarView : FrameLayout {

    private lateinit var mBinding: ViewWallpaperSimilarLayoutBinding
    private lateinit var mThemeAdapter: ThemeAdapter
    private var callback: ItemCallback? = null
    /**
     * Passed to InfoBean.onClick. It stays 1 until bindData sets it.
     */
    private var sourceType = 1

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun onMoreClick(v: View) {
        callback?.onMoreClick()
    }

    fun setupRecycler() {
        val size = ThemeSizeCalculator.getGridImageSize(context)
        mThemeAdapter = ThemeAdapter(R.layout.components_item_layout, false, size.first.toInt(), size.second.toInt())
        // The span count of 3 must match the 3 given to RecycItemDecoration below, or the spacing
        // will not line up with the columns.
        val layoutManager = GridLayoutManager(context, 3)
        mBinding.similarWallpaperRecy.layoutManager = layoutManager
        val topMargin = resources.getDimensionPixelSize(R.dimen.v_item_padding_top)
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.v_item_padding_left)
        mBinding.similarWallpaperRecy.addItemDecoration(RecycItemDecoration(3, topMargin, horizontalMargin))
        mBinding.similarWallpaperRecy.adapter = mThemeAdapter
        mThemeAdapter.setOnItemClickListener { adapter, _, i ->
            val infoBean = adapter.getItem(i) as InfoBean
            // Only items of type 0 or 1 handle their own click. The callback hears about every
            // click, once bindData has set one.
            if (infoBean.type() == 0 || infoBean.type() == 1) {
                infoBean.onClick(context, sourceType, i)
            }
            callback?.onItemClick(infoBean, i)
        }
    }

    fun inflateLayout() {
        val inflate = context.getSystemService("layout_inflater") as LayoutInflater
        // Attaches the inflated root to this view before building the recycler, since
        // setupRecycler reads mBinding.
        mBinding = ViewWallpaperSimilarLayoutBinding.inflate(inflate, this, true)
        setupRecycler()
        mBinding.changeLayout.setOnClickListener { onMoreClick(it) }
    }

    /**
     * Must run after onFinishInflate, because mThemeAdapter and mBinding are lateinit and set only
     * there. setList replaces whatever list was shown before.
     */
    fun bindData(title: String, infoList: List<InfoBean>, source: Int, callback: ItemCallback) {
        mThemeAdapter.setList(infoList)
        mBinding.cTitleText.text = title
        this.callback = callback
        sourceType = source
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        inflateLayout()
    }

    interface ItemCallback {
        fun onItemClick(data: InfoBean, index: Int)

        fun onMoreClick()
    }

}
