/*
 * Gives grid items offsets that split horizontalSpacing across columns and put topSpacing above
 * every row after the first.
 */
package com.tallalix.ringtone.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacesItemDecoration(
    private val spanCount: Int,
    private val topSpacing: Int,
    private val horizontalSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val column = itemPosition % spanCount
        // With spanCount 2 and horizontalSpacing 20, column 0 gets left 0 and right 10, and column
        // 1 gets left 10 and right 0.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        if (itemPosition >= spanCount) {
            outRect.top = topSpacing
        }
    }
}
