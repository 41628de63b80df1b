/*
 * An EditText that shows a clear icon at its right end while focused and non-empty, and empties
 * itself when that icon is tapped. The widget is its own focus and text listener: focus changes,
 * and text edits while focused, toggle the right compound drawable. onTouchEvent clears the text
 * on a release inside the icon's area. The icon is the right drawable from the layout, or
 * vip_edit_close when none is set.
 */
package com.ixvirex.unionvipfusionclientlib.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import com.ixvirex.unionvipfusionclientlib.R

open class UnionClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) :
    AppCompatEditText(context, attrs, defStyleAttr), View.OnFocusChangeListener, TextWatcher {
    private var clearIcon: Drawable? = null
    /**
     * Mirrors the focus from onFocusChange, so text edits show the icon only while the field is
     * focused.
     */
    private var hasFocus: Boolean = false
    init {
        initClearIcon()
    }

    /**
     * Only the right slot changes; the left, top and bottom drawables are passed back as they are.
     */
    private fun setClearIconVisible(visible: Boolean) {
        val right = if (visible) clearIcon else null
        setCompoundDrawables(
            compoundDrawables[0], compoundDrawables[1], right,
            compoundDrawables[3]
        )
    }

    fun initClearIcon() {
        // Index 2 is the right drawable in the left, top, right, bottom order.
        var clearIcon: Drawable? = compoundDrawables[2]

        if (clearIcon == null) {
            clearIcon = ResourcesCompat.getDrawable(resources, R.drawable.vip_edit_close, null)
        }
        this.clearIcon = clearIcon

        if (this.clearIcon != null) {
            // setCompoundDrawables draws nothing without bounds, so the icon gets its intrinsic
            // size.
            this.clearIcon?.setBounds(
                0,
                0,
                this.clearIcon!!.intrinsicWidth,
                this.clearIcon!!.intrinsicHeight
            )
        }
        setClearIconVisible(false)
        // A View holds a single focus listener, so another setOnFocusChangeListener call would
        // replace this one.
        setOnFocusChangeListener(this)
        addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (hasFocus) {
            setClearIconVisible(s.isNotEmpty())
        }
    }

    override fun afterTextChanged(s: Editable) {
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        this.hasFocus = hasFocus
        if (hasFocus) {
            setClearIconVisible(text!!.isNotEmpty())
        } else {
            setClearIconVisible(false)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            if (compoundDrawables[2] != null) {
                val touchable: Boolean =
                    event.x > width - totalPaddingRight && event.x < width - paddingRight
                if (touchable) {
                    this.setText("")
                }
            }
        }
        // The event still goes to the superclass, so normal cursor and focus handling continue
        // after a clear.
        return super.onTouchEvent(event)
    }
}
