/*
 * Horizontal strip of wallpaper cards with a title and a more button that opens a ranking list.
 * Construction inflates the layout into this FrameLayout and then builds the adapter and the
 * RecyclerView, so both lateinit fields are set before outside code can reach them. updateData
 * then fills in the title and the list and wires up the more button. Card taps and the more button
 * both pass the same fixed codes.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tallalix.freemelite.common.util.ScreenUtils
import com.tallalix.freemelite.themeclub.R
import com.tallalix.freemelite.themeclub.adapter.ThemeAdapter
import com.tallalix.freemelite.themeclub.bean.InfoBean
import com.tallalix.freemelite.themeclub.databinding.ViewWallpaperCategoryLayoutBinding
import com.tallalix.freemelite.themeclub.utils.HRecycItemDecoration
import com.tallalix.freemelite.themeclub.utils.ThemeNavigator

class WallpaperCateGoryView(context: Context):FrameLayout(context) {
    lateinit var mBinding: ViewWallpaperCategoryLayoutBinding
    lateinit var mThemeAdapter: ThemeAdapter

    init {
        inflateBinding()
    }


     /**
      * Throws if the adapter is null or the item is not an InfoBean; the adapter position is
      * passed on to the click handler.
      */
     fun  onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int){
        val item = adapter!!.getItem(position)
        val bean = item as InfoBean
        bean.onClick(context,"W_RXB","ZJT001",position);
    }

    private fun  onMoreClick(view: View){
        ThemeNavigator.openMoreRanking(context, "W_RXB", "ZJT001", 1);
    }

    /**
     * Three cards share the screen width minus 144 dp. For example, a 1080 px screen at density 3
     * leaves 1080 - 432 = 648 px, so each card is 216 px wide and 216 * 1.7926829 ≈ 387 px tall
     * after truncation.
     */
    fun initRecyclerView() {
        val itemCount = 3f
        val screenWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context,144f)
        val width = (screenWidth / itemCount)
        val height = width * 1.7926829f
        mThemeAdapter = ThemeAdapter(R.layout.components_item_layout,false,width.toInt(),height.toInt(),false)
        val linearLayoutManager  = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.wallpaperCategoryRecy.layoutManager = linearLayoutManager
        mBinding.wallpaperCategoryRecy.addItemDecoration(HRecycItemDecoration(resources.getDimensionPixelSize(R.dimen.h_item_padding_top),resources.getDimensionPixelSize(R.dimen.h_item_padding_left)))
        mBinding.wallpaperCategoryRecy.adapter = mThemeAdapter
        mThemeAdapter.setOnItemClickListener { adapter,view,pos ->
            onItemClick(adapter,view,pos)
        }
    }


    fun inflateBinding() {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        mBinding = ViewWallpaperCategoryLayoutBinding.inflate(inflater,this,true)
        initRecyclerView()
    }

     /**
      * Replaces the whole list instead of appending to it, and sets the more listener again on
      * every call.
      */
     fun updateData(infoList: List<InfoBean>, title: String) {
        mBinding.verticalThemeMore.moreTitleText.text = title
        mThemeAdapter.setList(infoList)
        mBinding.verticalThemeMore.moreSkipBtn.setOnClickListener(this::onMoreClick)
    }
}
