package app.webview

import android.graphics.Bitmap
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView

/** Page events CustomWebViewClient hands to the screen that owns the WebView. */
interface PageEventListener {
    /** True when the screen took the url itself; false lets the WebView load it. */
    fun shouldOverrideUrl(url: String): Boolean

    fun onPageFinished(webView: WebView?, url: String?)

    fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?)

    /** True when the screen answered the handler itself; false leaves it to the client (cancel). */
    fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?): Boolean = false
}
