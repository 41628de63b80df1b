/*
 * Gives dialog fragments shared window setup. When the fragment starts, the dialog's cancel rules
 * come from two overridable hooks, its background is made transparent, and setWindowLayout applies
 * animation, gravity, size, dim and padding. Subclasses override the hooks, or call
 * setWindowLayout again with their own values after super.onStart. showDialog shows the fragment
 * under a tag taken from the class name.
 */
package com.tallalix.lite.ui.dialog

import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.FloatRange
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.tallalix.lite.privacy.R

/**
 * layoutRes 0 means no layout is passed to the dialog fragment. (AppCompat 1.3, the newest whose
 * resources Debian's aapt reads, has no layout constructor on AppCompatDialogFragment.)
 */
abstract class BaseDialogFragment(@LayoutRes layoutRes: Int = 0) : DialogFragment(layoutRes) {
    open fun isCanceledOnTouchOutsideEnabled(): Boolean {
        return true
    }

    open fun isCancelableDialog(): Boolean {
        return true
    }

    /**
     * Detaches the dismiss and key listeners from the dialog before the normal dismissal, so the
     * dismissal does not run them; dismissAllowingStateLoss does the same.
     */
    override fun dismiss() {
        if (dialog != null) {
            dialog?.setOnDismissListener(null)
            dialog?.setOnKeyListener(null)
        }
        super.dismiss()
    }

    override fun dismissAllowingStateLoss() {
        if (dialog != null) {
            dialog?.setOnDismissListener(null)
            dialog?.setOnKeyListener(null)
        }
        super.dismissAllowingStateLoss()
    }

    /**
     * Simple class name, so every instance of one subclass shares the same fragment manager tag.
     */
    val dialogTag = javaClass.simpleName


    override fun onStart() {
        super.onStart()
        dialog?.run {
            setCanceledOnTouchOutside(isCanceledOnTouchOutsideEnabled())
            setCancelable(isCancelableDialog())
            window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        }
        setWindowLayout()
    }


    open fun setWindowLayout(
        @StyleRes windowAnimations: Int = R.style.dialog_animation,
        gravity: Int = Gravity.CENTER,
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, @FloatRange(from = 0.0, to = 1.0)
        dimAmount: Float = 0.5f,
        paddingBottom: Int = 0
    ) {
        dialog?.window?.run {
            setDimAmount(dimAmount)
            setWindowAnimations(windowAnimations)
            setGravity(gravity)
            setLayout(width, height)
            // Left and right decor padding become zero, the top is kept, and the bottom takes
            // paddingBottom.
            decorView.setPadding(0, decorView.paddingTop, 0, paddingBottom)
            Log.d("PrivacyDialog", "${decorView.paddingLeft} ${decorView.paddingRight} $width")
        }
    }


    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, dialogTag)
    }

}
