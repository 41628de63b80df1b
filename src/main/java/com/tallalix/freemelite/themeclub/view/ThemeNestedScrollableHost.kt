/*
 * Lets a scrollable child inside a ViewPager2 page keep or give up a drag, depending on direction.
 * onInterceptTouchEvent hands each event to handleInterceptTouch. That method finds the nearest
 * ViewPager2 ancestor to get its orientation, resolves the inner scrollable view through getChild,
 * and then calls requestDisallowInterceptTouchEvent on the parent, which ViewGroup passes up the
 * ancestor chain. The initialX/initialY fields carry the ACTION_DOWN position to later ACTION_MOVE
 * events, so each move is judged against the most recent down.
 */
package com.tallalix.freemelite.themeclub.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.tallalix.freemelite.themeclub.R
import kotlin.math.absoluteValue
import kotlin.math.sign

class ThemeNestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * System touch slop in pixels, scaled for the display. A move that stays below it on both
     * scaled axes leaves the current intercept decision unchanged.
     */
    var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Set on ACTION_DOWN and read on every later ACTION_MOVE. A move with no prior down is
     * measured from stale values or from zero.
     */
    var initialX: Float = 0.0f
    var initialY: Float = 0.0f

    /**
     * Gets the scrollable child of this host.
     */
    private fun getChild(): View? {
        // Only the first child counts. If it is one of the four known wrapper views, the inner
        // view found by id is used instead, so these ids must match those layouts. Any other child
        // is returned as it is, and an empty host gives null, which makes canChildScroll false.
        return if (childCount > 0) {
            var childView = getChildAt(0)
            if (childView is ComponentsHorizontalView) {
                childView = childView.findViewById(R.id.horizontal_theme_recy)
            } else if (childView is RecommendHorizontalView) {
                childView = childView.findViewById(R.id.horizontal_theme_recy)
            } else if (childView is BigPictureView) {
                childView = childView.findViewById(R.id.big_theme_recy)
            } else if (childView is ThemeTopicsView) {
                childView = childView.findViewById(R.id.theme_topics_recycler)
            }
            childView
        } else {
            null
        }
    }

    private fun getParentViewPager(): ViewPager2? {
        // Starts from the parent, not from this view. Returns null when no ancestor is a
        // ViewPager2, and handleInterceptTouch then does nothing.
        var view = parent as? View

        while (view != null && view !is ViewPager2) {
            view = view.parent as? View
        }

        return view as? ViewPager2
    }

    /**
     * Checks if the child of this host can scroll in a specific [orientation].
     */
    fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Turns the finger delta into a scroll direction. A drag to the right with delta +30 gives
        // -1, which asks whether the child can still scroll back toward its start. A delta of 0
        // gives 0.
        val direction = -delta.sign.toInt()

        // Any orientation other than the two ViewPager2 constants throws IllegalArgumentException.
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> getChild()?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    fun handleInterceptTouch(ev: MotionEvent) {
        val orientation = getParentViewPager()?.orientation ?: return
        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) &&
            !canChildScroll(orientation, 1f)
        ) {
            return
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev.x
                initialY = ev.y
                // Claims the gesture at once, so ancestors cannot take it before the first move is
                // judged.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - initialX
                val dy = ev.y - initialY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // movement along the pager's own axis counts half
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy =
                    dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                // Example with touchSlop 8 and a horizontal pager: dx 12 and dy 5 scale to 6 and
                // 5, both below slop, so nothing changes. With dx 20, scaledDx is 10, which
                // passes, and since dy is not larger, the child is asked whether it can scroll
                // that way.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // True when the larger axis is across the pager, and ancestors are then
                    // allowed to intercept. Otherwise the child keeps the gesture only while it
                    // can still scroll in the drag direction, and after that the pager gets it
                    // back.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }


    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouch(e)
        // Interception by the host itself stays at FrameLayout's default; this view only changes
        // what its ancestors may do.
        return super.onInterceptTouchEvent(e)
    }
}
