package app.webview

import android.graphics.Bitmap
import android.view.View
import com.tallalix.web.WebViewWrapper
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/** Page events of the wrapper's X5 WebView: progress bar, error view, and the screen's listener. */
class CustomWebViewClient(private val wrapper: WebViewWrapper) : WebViewClient() {
    private var listener: PageEventListener? = null

    fun setListener(listener: PageEventListener) {
        this.listener = listener
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
        url != null && listener?.shouldOverrideUrl(url) == true

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // A new load shows the page again after an earlier error hid it.
        view?.visibility = View.VISIBLE
        listener?.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        wrapper.getProgress()?.hide()
        listener?.onPageFinished(view, url)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        wrapper.showErrorView()
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        if (listener?.onReceivedSslError(view, handler, error) != true) {
            handler?.cancel()
        }
    }
}
