package com.tallalix.launcher

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The app as a user walks it: started from its launcher intent, then real touches (down and up
 * dispatched at the window at a view's centre). [faults] lists the controls of the window on top
 * that are 0 px, off the screen or that a touch at their centre does not reach.
 */
object ScreenWalk {
    /** The launcher activity from its MAIN/LAUNCHER intent, with its consent dialog. */
    fun start(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        return open(launch.setClassName(app, app.packageManager.queryIntentActivities(launch, 0).first().activityInfo.name))
    }

    fun id(name: String): Int = RuntimeEnvironment.getApplication().let { it.resources.getIdentifier(name, "id", it.packageName) }

    /** The window on top: the latest dialog that shows, else the activity's. */
    fun window(activity: Activity): View {
        val fragmentDialog = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()?.lastOrNull { it.dialog?.isShowing == true }?.dialog
        val dialog: Dialog? = fragmentDialog ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.ownerActivity == activity }
        return dialog?.window?.decorView ?: activity.window.decorView
    }

    /** Touches the view at its centre; fails if the touch does not reach it. Returns the screen on top after it. */
    fun touch(activity: Activity, view: View): Activity {
        val root = view.rootView
        check(reached(root, view, MotionEvent.ACTION_UP)) { "touch does not reach ${describe(view)}" }
        settle()
        val next = shadowOf(activity).nextStartedActivity ?: return activity
        return open(next)
    }

    /** Touches the first visible view whose text is [text] (a tab, a row, a button). */
    fun touchText(activity: Activity, text: String): Activity =
        touch(activity, all(window(activity)).first { it.isShown && it is TextView && it.text.toString() == text }.let(::clickableOf))

    private fun clickableOf(view: View): View {
        var v: View? = view
        while (v != null && !v.isClickable) v = v.parent as? View
        return v ?: view
    }

    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        settle()
        // A screen that only forwards (starts another, then finishes) leads to the one it started.
        if (activity.isFinishing) shadowOf(activity).nextStartedActivity?.let { return open(it) }
        return activity
    }

    /** Lets background requests answer and their results be shown. */
    fun settle() {
        repeat(20) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(30)
        }
    }

    /** Sends down then [end] (up: a click; cancel: none) at the view's centre; whether the view got them. */
    private fun reached(root: View, view: View, end: Int): Boolean {
        val at = centre(root, view)
        val info = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(view)
        val field = info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }
        val old = field.get(info) as View.OnTouchListener?
        var got = false
        field.set(info, View.OnTouchListener { v, e -> got = true; old?.onTouch(v, e) ?: false })
        try {
            val time = SystemClock.uptimeMillis()
            for (action in listOf(MotionEvent.ACTION_DOWN, end)) {
                val event = MotionEvent.obtain(time, time, action, at[0].toFloat(), at[1].toFloat(), 0)
                root.dispatchTouchEvent(event)
                event.recycle()
            }
        } finally {
            field.set(info, old)
        }
        return got
    }

    private fun centre(root: View, view: View): IntArray {
        val r = place(view)
        // The part that its lists and pages do not clip; a row scrolled under a bar is touched where it shows.
        val visible = Rect().takeIf { view.getGlobalVisibleRect(it) } ?: Rect(r).apply { intersect(0, 0, root.width, root.height) }
        return intArrayOf(visible.centerX(), visible.centerY())
    }

    /** The view's place in its window. */
    fun place(view: View): Rect {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    private fun scrolls(view: View) = view is RecyclerView || view is AbsListView || view is ScrollView ||
        view is NestedScrollView || view is HorizontalScrollView || view is ViewPager ||
        view.javaClass.name.startsWith("com.scwang.smart.refresh")

    private fun inScroller(view: View): Boolean {
        var p = view.parent
        while (p is View) { if (scrolls(p)) return true; p = p.parent }
        return false
    }

    /** A control that code reads or the user touches: shown with an id, and clickable, worded or pictured. */
    private fun control(v: View) = v.isShown && v.id != View.NO_ID &&
        (v.isClickable || (v is TextView && v.text.isNotBlank()) || (v is ImageView && v.drawable != null))

    /** On the screen; in a list or pager, only the part its scrolling parents do not clip (a row scrolled under a bar is not shown). */
    private fun shows(v: View, r: Rect, bounds: Rect) = if (inScroller(v)) v.getGlobalVisibleRect(Rect()) else Rect(r).intersect(bounds)

    /** What is wrong with the controls of the window on top. */
    fun faults(activity: Activity): List<String> {
        val root = window(activity)
        val bounds = Rect(0, 0, root.width, root.height)
        return all(root).filter(::control).mapNotNull { v ->
            val r = place(v)
            when {
                v.width <= 0 || v.height <= 0 -> "0 px: ${describe(v)}"
                !inScroller(v) && !Rect(bounds).apply { inset(-1, -1) }.contains(r) -> "off the screen: ${describe(v)}"
                v.isClickable && v.isEnabled && shows(v, r, bounds) && !reached(root, v, MotionEvent.ACTION_CANCEL) ->
                    "not reached by a touch: ${describe(v)}"
                else -> null
            }
        }
    }

    fun describe(v: View): String {
        val name = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("${v.id}") else ""
        val text = (v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"$it\"" } ?: ""
        return "${v.javaClass.simpleName}#$name$text at ${place(v).toShortString()}"
    }

    /** Prints every shown view of the window on top with its size and place, and writes target/walk-[name].png. */
    fun dump(activity: Activity, name: String) {
        val root = window(activity)
        println("WALK screen '$name' (${activity.javaClass.name}) ${root.width}x${root.height}")
        all(root).filter { it.isShown }.forEach { v ->
            var depth = 0; var p = v.parent
            while (p is View && p != root) { depth++; p = p.parent }
            println("WALK " + "  ".repeat(depth) + describe(v) + (if (v.isClickable) " clickable" else ""))
        }
        shot(root, "walk-$name.png")
    }

    /** Draws the view (laid out at 1080 px wide first if it has no size yet) into target/[file]. */
    fun shot(view: View, file: String): File {
        // Robolectric's views have no scroll-bar drawable; drawing a fading one fails, so the bars
        // are set to their resting (off) state first.
        all(view).forEach { it.isScrollbarFadingEnabled = true }
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return File("target", file).also { out -> out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
