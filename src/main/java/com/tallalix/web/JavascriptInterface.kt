package com.tallalix.web

import android.app.Activity
import app.webview.WebLogger

/**
 * Registered as window.injectedObject by MyWebViewActivity; its page scripts (state 1) call these
 * for a tapped image, a tapped list item and the page source.
 */
class JavascriptInterface(private val activity: Activity) {

    @android.webkit.JavascriptInterface
    fun imageClick(src: String?) {
        WebLogger.logVerboseWithTag("imageClick", "$src in ${activity.localClassName}")
    }

    @android.webkit.JavascriptInterface
    fun textClick(type: String?, itemPk: String?) {
        WebLogger.logVerboseWithTag("textClick", "type=$type item_pk=$itemPk")
    }

    @android.webkit.JavascriptInterface
    fun showSource(html: String?) {
        WebLogger.logVerboseWithTag("showSource", html ?: "")
    }
}
