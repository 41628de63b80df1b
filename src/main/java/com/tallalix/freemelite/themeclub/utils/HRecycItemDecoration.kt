/*
 * Works like BRecycItemDecoration but does not treat the first item differently. Each item gets
 * spacing / 2 on its left, and items other than the last get spacing / 2 on their right. The last
 * item gets the R.dimen.main_ranking_view_padding inset on its right, and all items are offset
 * down by topOffset.
 */
package com.tallalix.freemelite.themeclub.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tallalix.freemelite.themeclub.R

/**
 *  横向间距设置的特殊处理
 *  RecyclerView.ItemDecoration
 * */

class HRecycItemDecoration(
    /**
     * 顶部偏移
     */
    private val topOffset : Int,
    /**
     * 条目间距，左右各取一半
     */
    private val spacing : Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //最后一项右手边需要间隔
        val itemPosition = parent.getChildAdapterPosition(view)
        // Holds the last index, not the count: with 5 items it is 4.
        val itemCount = (parent.adapter?.itemCount ?: 1) - 1
        //逢尾必加
        if (itemPosition == itemCount) {
            outRect.left = spacing / 2
            outRect.right = parent.context.resources.getDimensionPixelOffset(R.dimen.main_ranking_view_padding)
        }//不用管
        else {
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }
        outRect.top = topOffset
    }
}
