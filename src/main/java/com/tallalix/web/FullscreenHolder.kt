/*
 * Black FrameLayout that claims every touch event its children leave unhandled, so those events
 * never reach views behind it.
 */
package com.tallalix.web

import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.widget.FrameLayout

class FullscreenHolder(context: Context) : FrameLayout(
    context
) {
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true
    }

    init {
        setBackgroundColor(Color.BLACK)
    }
}
