/*
 * Pads a scrolling sibling of an AppBarLayout so that content under the bar stays reachable. Each
 * time the bar moves, the behavior recomputes the bottom padding from the bar's position and lays
 * the child out again if the padding differs.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

// Keeps the child's bottom padding equal to the app bar's remaining scroll offset.
class FixScrollingFooterBehavior : AppBarLayout.ScrollingViewBehavior {
    var appBarLayout: AppBarLayout? = null

    constructor() : super()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (this.appBarLayout == null) {
            this.appBarLayout = dependency as AppBarLayout
        }

        val onDependentViewChanged = super.onDependentViewChanged(parent, child, dependency)
        val computeBottomOffset = computeBottomOffset(this.appBarLayout)
        val hasChangePaddingBottom = computeBottomOffset != child.paddingBottom

        if (hasChangePaddingBottom) {
            child.setPadding(
                child.paddingLeft,
                child.paddingTop,
                child.paddingRight,
                computeBottomOffset
            )
            child.requestLayout()
        }

        // True when the padding changed or the superclass moved the child.
        return hasChangePaddingBottom || onDependentViewChanged
    }

    fun computeBottomOffset(appBarLayout: AppBarLayout?): Int {
        // Example: with a range of 300 and the bar expanded (top 0) this gives 300; fully
        // collapsed (top -300) it gives 0.
        return appBarLayout!!.totalScrollRange + appBarLayout.top
    }
}
