package com.ixvirex.unionvipfusionclientlib.util

import android.view.View

object ViewUtils {
    fun focus(view: View) {
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }
}
