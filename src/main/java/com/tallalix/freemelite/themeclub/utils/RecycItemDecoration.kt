/*
 * Spaces grid items in a RecyclerView. It gives each column a share of the horizontal spacing,
 * uses a fixed top gap for every row after the first, and uses a dimension resource for the first
 * row when includeEdge is set.
 */
package com.tallalix.freemelite.themeclub.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.themeclub.R

class RecycItemDecoration(
    private val spanCount: Int,
    private val topSpacing: Int,
    private val spacing: Int,
    private val includeEdge: Boolean = true) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) //当前Item在数据源中的位置
        val column = position % spanCount //当前Item的lane位置
        // With spanCount 3 and spacing 30, the columns get left/right offsets of 0/20, 10/10 and
        // 20/0. Each pair of adjacent items is therefore separated by exactly 30 px, and the outer
        // edges get none.
        outRect.left = column * spacing / spanCount            //Item左边偏移(px)
        outRect.right = spacing - (column + 1) * spacing / spanCount //Item右边偏移(px)
        if (position >= spanCount) {
            outRect.top = topSpacing //Item顶部偏移(px)
        } else if (includeEdge) {
            //第一行使用theme_item_padding_top作为顶部偏移(px)
            val paddingTop: Int = view.context.resources.getDimensionPixelOffset(R.dimen.theme_item_padding_top)
            outRect.top = paddingTop
        }
    }
}
