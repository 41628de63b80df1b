/*
 * Spaces grid items apart with half the spacing on each side, so two neighbours end up a full
 * spacing apart, and adds a top gap after the first row.
 */
package com.tallalix.freemelite.themeclub.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecycItemStaggeredDecoration(val topSpacing: Int, val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)

        outRect.left = spacing / 2
        outRect.right = spacing / 2
        // Positions 0 and 1 get no top gap, and neither does a view with no adapter position (-1).
        if (itemPosition >= 2) {
            outRect.top = topSpacing
        }
    }
}
