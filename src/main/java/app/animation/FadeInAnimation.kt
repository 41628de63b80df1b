/*
 * Supplies an item-entry animation for the adapter library's BaseAnimation hook: each call builds
 * a new linear 300 ms alpha fade that ends fully opaque.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

class FadeInAnimation @JvmOverloads constructor(private val startAlpha: Float = 0f) :
        BaseAnimation {
    override fun animators(view: View): Array<Animator> {
        // startAlpha defaults to 0, so the view fades in from invisible.
        return arrayOf<Animator>(ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).apply {
            duration = 300
            interpolator = LinearInterpolator()
        })
    }

    companion object
}
