/*
 * Sets spacing around each item of a horizontal RecyclerView. The first item gets the
 * R.dimen.main_ranking_view_padding inset on its left, and the last item gets it on its right.
 * Every gap between two items totals spacing, half from each side. Every item is pushed down by
 * topOffset.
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

class BRecycItemDecoration(
    /**
     * 顶部偏移
     */
    private val topOffset: Int,
    /**
     * 条目间距，左右各取一半
     */
    private val spacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //最后一项右手边需要间隔
        //第一项左手边需要间隔
        val itemPosition = parent.getChildAdapterPosition(view)
        // Without an adapter the count falls back to 1, so the last index is 0.
        val itemCount = parent.adapter?.itemCount ?: 1
        //逢首必取
        if (itemPosition == 0) {
            // With only one item this branch wins, so that item gets the padding on its left but
            // only spacing / 2 on its right.
            outRect.left = parent.context.resources.getDimensionPixelOffset(R.dimen.main_ranking_view_padding)
            outRect.right = spacing / 2
        }//逢尾必加
        else if (itemPosition == itemCount - 1) {
            outRect.left = spacing / 2
            outRect.right =
                parent.context.resources.getDimensionPixelOffset(R.dimen.main_ranking_view_padding)
        }
        //中间的
        else {
            outRect.left = spacing / 2
            outRect.right = spacing / 2
        }
        outRect.top = topOffset
    }
}
