/*
 * Shows a three-column grid of items under a title, with a change button, and is meant to be
 * inflated from XML because its setup runs in onFinishInflate. Tapping an item dispatches to that
 * item's own onClick and logs its name. Tapping the change button calls the RefreshCallback from
 * the latest setData and logs a refresh event. setData fills the adapter and the title, and must
 * only be called after inflation, since the binding and the adapter are lateinit and would throw
 * if read earlier.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ViewThemeLikeLayoutBinding
import com.tallalix.freemelite.themeclub.utils.RecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeSizeCalculator
import com.tallalix.freemelite.themeclub.utils.ThemeStatistics

class ThemeLikeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private lateinit var mBinding: ViewThemeLikeLayoutBinding
    private var refreshCallback: RefreshCallback? = null

    private lateinit var mThemeAdapter: ThemeAdapter

    private fun initRecyclerView() {
        //调整屏幕尺寸
        val wh = ThemeSizeCalculator.getGridImageSize(context)
        // The item image width and height come from ThemeSizeCalculator as a pair and are
        // truncated to Int before they reach the adapter.
        mThemeAdapter = ThemeAdapter(R.layout.components_item_layout, false, wh.first.toInt(),wh.second.toInt())
        val layoutManager = GridLayoutManager(context, 3)
        mBinding.likeThemeRecy.layoutManager = layoutManager
        mBinding.likeThemeRecy.addItemDecoration(
            RecycItemDecoration(
                3, resources.getDimensionPixelSize(R.dimen.v_item_padding_top),
                resources.getDimensionPixelSize(R.dimen.v_item_padding_left)
            )
        )
        mBinding.likeThemeRecy.adapter = mThemeAdapter
        // Items whose type() is 2 are opened with fixed page and assembly ids; every other type
        // goes through the three-argument onClick with 0. Both paths pass the tapped position, and
        // both log the item name afterwards.
        mThemeAdapter.setOnItemClickListener { adapter, _, position ->
            val infoBean: InfoBean = adapter.getItem(position) as InfoBean
            if (infoBean.type() == 2) {
                infoBean.onClick(context,"WALLPAPER_CNXH","ZJT002",position)
            } else {
                infoBean.onClick(context,0,position)
            }
            ThemeStatistics.onClickEvent(context,"module_like_resource_click",infoBean.name())
        }
    }

    private fun initView() {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ViewThemeLikeLayoutBinding.inflate(mInflater, this, true)
        initRecyclerView()
        // Until setData supplies a callback, tapping here only logs the event.
        mBinding.changeLayout.setOnClickListener {
            refreshCallback?.onClick()
            ThemeStatistics.onEvent(context,"module_like_resource_refresh_click")
        }
    }

    /**
     * Each call replaces the list, the title and the refresh callback, and logs a show event, so
     * repeated calls log the event again.
     */
    fun setData(title: String, infoList: List<InfoBean>, callback: RefreshCallback) {
        mThemeAdapter.setList(infoList)
        mBinding.cTitleText.text = title
        refreshCallback = callback
        ThemeStatistics.onEvent(context,"module_like_show")
    }

    /**
     * All setup waits until the XML children are inflated, so the binding and adapter exist only
     * from here on.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    interface RefreshCallback {
        fun onClick()
    }
}
