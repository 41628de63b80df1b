package app.webview

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContracts
import com.tallalix.web.FullscreenHolder
import com.tallalix.web.WebViewWrapper
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

/**
 * Progress and title of the wrapper's X5 WebView, fullscreen video in a FullscreenHolder over the
 * activity, and the page's file chooser (the picker is registered with the result caller).
 */
class CustomWebChromeClient(
    private val wrapper: WebViewWrapper,
    resultCaller: ActivityResultCaller,
) : WebChromeClient() {
    private var listener: ProgressCallback? = null
    private var fullscreenHolder: FullscreenHolder? = null
    private var customView: View? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    private var fileCallback: ValueCallback<Array<Uri>>? = null
    private val filePicker = resultCaller.registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
        fileCallback?.onReceiveValue(it.toTypedArray())
        fileCallback = null
    }

    fun setProgressListener(listener: ProgressCallback) {
        this.listener = listener
    }

    fun isCustomViewShowing(): Boolean = customView != null

    fun getFullscreenHolder(): FullscreenHolder? = fullscreenHolder

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        wrapper.getProgress()?.setWebProgress(newProgress)
    }

    /** While the error view shows, the screen gets the wrapper's error title instead of the page's. */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        listener?.onReceivedTitle(if (wrapper.getErrorView()?.visibility == View.VISIBLE) wrapper.getErrorTitle() else title)
    }

    override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
        val activity = WebUtils.getActivity(wrapper.getWebView().context)
        if (customView != null || activity == null) {
            callback.onCustomViewHidden()
            return
        }
        val holder = FullscreenHolder(activity)
        holder.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        (activity.window.decorView as FrameLayout).addView(holder,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        fullscreenHolder = holder
        customView = view
        customViewCallback = callback
        wrapper.getWebView().visibility = View.INVISIBLE
    }

    override fun onHideCustomView() {
        if (customView == null) return
        fullscreenHolder?.let {
            it.removeAllViews()
            (it.parent as? ViewGroup)?.removeView(it)
        }
        fullscreenHolder = null
        customView = null
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        wrapper.getWebView().visibility = View.VISIBLE
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?
    ): Boolean {
        // A chooser still open for an earlier request gets no files.
        fileCallback?.onReceiveValue(null)
        fileCallback = filePathCallback
        filePicker.launch(params?.acceptTypes?.firstOrNull { it.isNotEmpty() } ?: "*/*")
        return true
    }
}
