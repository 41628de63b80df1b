package com.tallalix.ringtone.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.sign

class NestedScrollableHost(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    /**
     * Only the first child is consulted. With no child, every scroll check is false and the parent
     * pager behaves normally.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            var p = parent
            // Climbs past non-ViewPager2 ancestors. With no ViewPager2 ancestor this is null, and
            // touches are left alone.
            while (p is View && p !is ViewPager2) p = p.parent
            return p as? ViewPager2
        }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Finger and content move opposite ways: a positive delta (finger moving right or down)
        // asks about scrolling toward the start (-1).
        val direction = -delta.sign.toInt()
        when (orientation) {
            0 -> return child?.canScrollHorizontally(direction) ?: false
            1 -> return child?.canScrollVertically(direction) ?: false
        }
        // Only orientations 0 (horizontal) and 1 (vertical) are accepted.
        throw IllegalArgumentException()
    }

    private fun handleTouch(event: MotionEvent) {
        val parentPager = parentViewPager ?: return
        val orientation = parentPager.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            downX = event.x
            downY = event.y
            // Disallow parent to intercept touch events, until we know which direction the user is swiping.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            val dx = event.x - downX
            val dy = event.y - downY
            val isVpHorizontal = 0 == orientation

            // assuming ViewPager2 touch-slop is 2x touch-slop of child
            val scaleDx = abs(dx) * if (isVpHorizontal) .5f else 1f
            val scaleDy = abs(dy) * if (isVpHorizontal) 1f else .5f

            if (scaleDx > touchSlop || scaleDy > touchSlop) {
                if (isVpHorizontal == (scaleDy > scaleDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    val delta = if (isVpHorizontal) dx else dy
                    if (canChildScroll(orientation, delta)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouch(e)
        // The host never intercepts events itself; it only sets its parents' interception flag.
        return super.onInterceptTouchEvent(e)
    }
}
