/*
 * Wraps an X5 WebView placed inside a given FrameLayout and adds settings, a top progress bar, an
 * error overlay and back-key handling. Construction configures the settings and installs the page
 * client. The addJavascriptInterface, setPageCallback, setTitleProgressCallback and loadUrl calls
 * return the wrapper so they can be chained. As a lifecycle observer, onCreate adds the web view
 * and progress bar to the container and installs the chrome client, onResume and onPause resume or
 * pause the page and its timers, and onDestroy empties the container and destroys the web view.
 * The error view is inflated on first use over the web view and reloads the page when tapped.
 */
package com.tallalix.web

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultCaller
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.webview.CustomWebChromeClient
import app.webview.CustomWebViewClient
import app.webview.PageEventListener
import app.webview.ProgressCallback
import app.webview.WebJsExecutor
import app.webview.WebUtils
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

/**
 * resultCaller defaults to the activity found from the container's context, cast to
 * ActivityResultCaller, and is only passed on to the chrome client.
 */
@SuppressLint("JavascriptInterface")
class WebViewWrapper(
    private val container: FrameLayout,
    private val webView: WebView = WebView(container.context),
    private val errorLayoutRes: Int = R.layout.my_web_view_load_url_error,
    private val errorTitle: String = container.context.getString(R.string.my_web_view_string_network_err),
    private val showProgress: Boolean = true,
    @ColorInt private val progressColor: Int = 0,
    @ColorInt private val progressSecondaryColor: Int = 0,
    @Dimension(unit = Dimension.DP) private val progressHeightDp: Float = 3F,
    resultCaller: ActivityResultCaller = WebUtils.getActivity(container.context)!! as ActivityResultCaller,
) : DefaultLifecycleObserver {
    private val context: Context = container.context
    private var progress: WebProgress? = null
    /**
     * Both clients receive this wrapper and are created before the init block, since Kotlin runs
     * property initializers and init blocks in the order written; init relies on webClient already
     * existing.
     */
    private val chromeClient = CustomWebChromeClient(this, resultCaller)
    private val webClient = CustomWebViewClient(this)

    /**
     * Runs script in the same web view; the fragment uses it to inject click handlers after each
     * page load.
     */
    private val scriptRunner: WebJsExecutor = WebJsExecutor(webView)

    /**
     * Null until showErrorView first runs; after that the same view is reused and only switched
     * between visible and gone.
     */
    private var errorView: View? = null

    /**
     * Takes the name first but passes the object first to the web view, which expects that order.
     */
    fun addJavascriptInterface(interfaceName: String, interfaceObj: Any) : WebViewWrapper {
        webView.addJavascriptInterface(interfaceObj, interfaceName)
        return this
    }
    fun getErrorTitle(): String = errorTitle
    fun getErrorView(): View? = errorView
    fun getScriptRunner(): WebJsExecutor = scriptRunner
    fun getProgress(): WebProgress? = progress
    fun getProgressSecondaryColor(): Int = progressSecondaryColor
    fun getProgressHeightDp(): Float = progressHeightDp
    fun getProgressColor(): Int = progressColor
    fun getWebView(): WebView = webView

    init {
        configureSettings()
        webView.webViewClient = webClient
    }

    /**
     * Only keyCode decides; event is not examined, and any key other than back returns false
     * without side effects.
     */
    fun handleBackKey(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
        } else false
    }

    fun hideErrorView() {
        errorView?.visibility = View.GONE
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun configureSettings() {
        val webSettings = webView.settings
        //设置浏览器是否保存表单数据
        webSettings.saveFormData = true
        webSettings.setSupportZoom(true)
        //设置是否在webview内部放大缩小
        webSettings.builtInZoomControls = true
        //设置在webview里放大缩小时是否显示缩放按钮
        webSettings.displayZoomControls = false
        //启用应用程序缓存api  
        webSettings.setAppCacheEnabled(true)
        //这方法可以设置缓存模式
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        //将页面调整到适合WebView的大小
        webSettings.loadWithOverviewMode = true
        //尺寸将适应屏幕
        webSettings.useWideViewPort = true
        //支持JS
        webSettings.javaScriptEnabled = true
        //不阻止加载网络图片
        webSettings.blockNetworkImage = false
        //启用DOM storage
        webSettings.domStorageEnabled=(true)
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
    }

    fun addProgressBar(parentLayout: FrameLayout) {
        if (showProgress) {
            val progressView = WebProgress(context)
            // If both colours are set, both are used. If only progressColor is set, it fills both
            // slots; for example, the fragment's primary theme colour with a secondary of 0 gives
            // a single-colour bar. If progressColor is 0, the bar keeps its own colours even when
            // a secondary colour is set.
            if (progressColor != 0 && progressSecondaryColor != 0) {
                progressView.setColor(progressColor, progressSecondaryColor)
            } else if (progressColor != 0) {
                progressView.setColor(progressColor, progressColor)
            }
            progressView.setProgressHeight(progressHeightDp)
            // The layout height is converted from dp to pixels, while setProgressHeight receives
            // the dp value itself.
            val heightPx = WebUtils.dpToPx(parentLayout.context, progressHeightDp)
            // Starts hidden; loadUrl calls show() on it when a load begins.
            progressView.visibility = View.GONE
            parentLayout.addView(progressView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx))
            progress = progressView
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun handleBack(): Boolean {
        // Order matters: a fullscreen custom view, such as video, is closed before history is
        // used, so back first leaves fullscreen and only then navigates. A false result means
        // nothing was handled and the caller decides.
        when {
            chromeClient.isCustomViewShowing() -> {
                chromeClient.onHideCustomView()
                return true
            }
            webView.canGoBack() -> {
                // The error overlay is hidden so the previous page is not covered.
                hideErrorView()
                webView.goBack()
                return true
            }
            else -> return false
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The web view is added first at full size, so the progress bar added next is drawn above
        // it, because FrameLayout draws later children on top.
        container.addView(webView, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT))
        addProgressBar(container)

        // The chrome client is set here rather than in init, so it is only in place once the
        // lifecycle has reached created.
        webView.webChromeClient = chromeClient
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        webView.onResume()
        webView.resumeTimers()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        webView.onPause()
        webView.pauseTimers()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // The fullscreen holder is emptied first, then the container, which removes the web view,
        // the progress bar and any error view together.
        chromeClient.getFullscreenHolder()?.removeAllViews()
        // clear all
        container.removeAllViews()
        // destroy
        webView.run {
            removeAllViews()
            // A blank page is loaded, loading is stopped and the chrome client is dropped before
            // destroy(); by this point the web view is already out of the container.
            loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            stopLoading()
            webChromeClient = null
            destroy()
        }
    }

    fun loadUrl(url: String) = apply {
        // the result of the mp4 check is not used; every url is loaded the same way
        if (!TextUtils.isEmpty(url)) {
            url.contains("mp4", false)
        }
        // getProgress() stays null until onCreate has run addProgressBar, so the bar is shown only
        // for loads started after that.
        getWebView().loadUrl(url)
        getProgress()?.show()
        hideErrorView()
    }

    fun reload() {
        hideErrorView()
        webView.reload()
    }

    /** Pass in a pageCallback  */
    fun setPageCallback(onByWebClientCallback: PageEventListener) = apply {
        webClient.setListener(onByWebClientCallback)
    }

    /**
     * Pass in a title and progress callback
     */
    fun setTitleProgressCallback(onTitleProgressCallback: ProgressCallback) = apply {
        chromeClient.setProgressListener(onTitleProgressCallback)
    }

    fun showErrorView() {
        try {
            if (errorView == null) {
                // If the web view has no FrameLayout parent yet, this cast throws and the catch
                // below prints it, so no overlay appears.
                val parent = webView.parent as FrameLayout
                //通过容器重新填充
                errorView = LayoutInflater.from(parent.context).inflate(
                    if (errorLayoutRes == 0) R.layout.my_web_view_load_url_error else errorLayoutRes,
                    null
                )
                errorView?.run {
                    // Tapping anywhere on the overlay hides it and reloads the current page.
                    setOnClickListener { reload() }
                }
                parent.addView(errorView, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                )
            } else {
                errorView!!.visibility = View.VISIBLE
            }
            // INVISIBLE keeps the web view's layout space while the overlay covers it.
            webView.visibility = View.INVISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
