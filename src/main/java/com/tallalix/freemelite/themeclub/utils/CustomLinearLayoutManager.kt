/*
 * Lets callers switch off horizontal scrolling of a linear list at runtime; with scrollable true
 * it scrolls like its parent.
 */
package com.tallalix.freemelite.themeclub.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 可禁止横向滚动的 LinearLayoutManager
 * */
class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    var scrollable: Boolean = true

    override fun canScrollHorizontally(): Boolean {
        return scrollable && super.canScrollHorizontally()
    }

}
